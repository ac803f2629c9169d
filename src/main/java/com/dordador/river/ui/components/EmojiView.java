/*
 * Builds an emoji keyboard as a grid above a bar with two buttons. The constructor expands fixed
 * code-point ranges into single emoji strings and loads the recent list from the emoji
 * preferences. It then fills shownEmoji, the one list the adapter reads, with the recent emoji
 * followed by the full set. Picking a cell moves that emoji to the front of the recent list, saves
 * the list and tells the listener. The bar buttons only forward to the listener, so the recent
 * list is emptied only when clearRecentEmoji is called.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * The emoji keyboard: a grid with the recently used emoji first, then the faces, gestures,
 * hearts, animals and food of the Unicode emoji blocks, and a bar with "clear recent" and
 * backspace. Recent emoji are kept in the emoji preferences, newest first.
 */
public class EmojiView extends FrameLayout {

    /**
     * onEmojiSelected is called only after the picked emoji has been saved as recent.
     */
    public interface Listener {
        boolean onBackspace();

        void onEmojiSelected(String emoji);

        void onClearEmojiRecent();

        boolean isExpanded();
    }

    /**
     * The longest recent list that is kept; older entries fall off the end.
     */
    private static final int MAX_RECENT = 32;
    /**
     * Inclusive ranges of code points, 80 + 32 + 7 + 13 + 63 + 59 + 20 = 274 entries in all. Each
     * lies above U+FFFF, so Character.toChars turns it into a two-char surrogate pair.
     */
    private static final int[][] EMOJI_RANGES = {
            {0x1F600, 0x1F64F}, {0x1F910, 0x1F92F}, {0x1F44A, 0x1F450}, {0x1F493, 0x1F49F},
            {0x1F400, 0x1F43E}, {0x1F345, 0x1F37F}, {0x1F380, 0x1F393}};

    private final ArrayList<String> allEmoji = new ArrayList<>();
    private final ArrayList<String> recentEmoji = new ArrayList<>();
    /**
     * The recent emoji followed by all emoji, so a recent emoji shows both at the top and at its
     * usual place; grid positions index this list.
     */
    private final ArrayList<String> shownEmoji = new ArrayList<>();
    private final GridView gridView;
    private final EmojiAdapter adapter = new EmojiAdapter();
    private Listener listener;

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shownEmoji.size();
        }

        @Override
        public Object getItem(int position) {
            return shownEmoji.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are recycled: a new TextView is styled only when none is passed in, and a
            // reused one only gets new text.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtility.dp(44)));
            }
            textView.setText(shownEmoji.get(position));
            return textView;
        }
    }

    public EmojiView(Context context) {
        super(context);
        setBackgroundColor(NewTheme.colors().smoke());
        for (int[] range : EMOJI_RANGES) {
            for (int code = range[0]; code <= range[1]; code++) {
                allEmoji.add(new String(Character.toChars(code)));
            }
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP));

        gridView = new GridView(context);
        gridView.setColumnWidth(DisplayUtility.dp(44));
        gridView.setNumColumns(GridView.AUTO_FIT);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            String emoji = shownEmoji.get(position);
            // This changes recentEmoji only. shownEmoji is not rebuilt here, so the grid keeps its
            // order until onOpen or clearRecentEmoji, and the tapped position stays valid.
            addRecentEmoji(emoji);
            if (listener != null) {
                listener.onEmojiSelected(emoji);
            }
        });
        layout.addView(gridView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 0, 1.0f, Gravity.TOP));

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setBackgroundColor(NewTheme.colors().white());
        layout.addView(bottomBar, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 44));

        TextView clearView = createBarButton(context, NewLocale.lang().ClearButton());
        clearView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClearEmojiRecent();
            }
        });
        bottomBar.addView(clearView, LayoutHelper.createLinear(0, LayoutHelper.MATCH_PARENT, 1.0f, Gravity.CENTER_VERTICAL));

        TextView backspaceView = createBarButton(context, "\u232B");
        backspaceView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackspace();
            }
        });
        bottomBar.addView(backspaceView, LayoutHelper.createLinear(0, LayoutHelper.MATCH_PARENT, 1.0f, Gravity.CENTER_VERTICAL));

        loadRecentEmoji();
        updateShownEmoji();
    }

    private static TextView createBarButton(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(NewTheme.colors().gale());
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the grid from its top with the current recent emoji.
     */
    public void onOpen(boolean forceEmoji) {
        // Rebuilds the list so emoji picked since the last rebuild move to the top, then scrolls
        // back to the first cell.
        updateShownEmoji();
        gridView.setSelection(0);
    }

    public void clearRecentEmoji() {
        recentEmoji.clear();
        saveRecentEmoji();
        updateShownEmoji();
    }

    public void invalidateViews() {
        gridView.invalidateViews();
    }

    /**
     * The recent emoji are saved as they change, so there is nothing left to keep.
     */
    public void onDestroy() {
        // Dropping the listener keeps later clicks from reaching it.
        listener = null;
    }

    private void addRecentEmoji(String emoji) {
        // Removing first keeps each emoji only once, so picking one already listed moves it to the
        // front. Example: [A, B, C] plus B gives [B, A, C].
        recentEmoji.remove(emoji);
        recentEmoji.add(0, emoji);
        // Trims from the end, so when 32 entries are kept a new pick drops the oldest.
        while (recentEmoji.size() > MAX_RECENT) {
            recentEmoji.remove(recentEmoji.size() - 1);
        }
        saveRecentEmoji();
    }

    private void updateShownEmoji() {
        shownEmoji.clear();
        shownEmoji.addAll(recentEmoji);
        shownEmoji.addAll(allEmoji);
        adapter.notifyDataSetChanged();
    }

    private void loadRecentEmoji() {
        // The list is stored as one comma-joined string under "recents". A missing or empty value
        // means no recent emoji, and empty pieces between commas are skipped.
        String value = preferences().getString("recents", "");
        recentEmoji.clear();
        if (!TextUtils.isEmpty(value)) {
            for (String emoji : value.split(",")) {
                if (!emoji.isEmpty()) {
                    recentEmoji.add(emoji);
                }
            }
        }
    }

    private void saveRecentEmoji() {
        preferences().edit().putString("recents", TextUtils.join(",", recentEmoji)).apply();
    }

    private static SharedPreferences preferences() {
        return RiverModule.getInstance().getPreferencesManagerInstance().getEmojiPreferences();
    }
}
