/*
 * A full-screen blocking screen: an opaque, clickable frame with a centred message and an update
 * button. show stores the link, sets the message and makes the view visible. The button then opens
 * the stored link through an ACTION_VIEW intent, and does nothing until show has given it a link.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * Covers the whole app while a forced update is due, with a button that opens the update link.
 */
public class BlockingUpdateView extends FrameLayout {

    private final TextView textView;
    private String url;

    public BlockingUpdateView(Context context) {
        super(context);
        setBackgroundColor(NewTheme.colors().white());
        // Being clickable, the frame consumes touches, so the views below it cannot be used while
        // it is shown.
        setClickable(true);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        // Centred vertically in the frame, with 24 dp margins on both sides.
        addView(container, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER, 24, 0, 24, 0));

        textView = new TextView(context);
        textView.setTextColor(NewTheme.colors().black());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        textView.setGravity(Gravity.CENTER);
        container.addView(textView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));

        TextView button = new TextView(context);
        button.setText(NewLocale.lang().UpdateNow());
        button.setTextColor(0xffffffff);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(DisplayUtility.dp(24), 0, DisplayUtility.dp(24), 0);
        button.setBackground(DisplayUtility.createCorderRadiusBackgrondDrawable(DisplayUtility.dp(4), NewTheme.colors().accent(), NewTheme.colors().accentPressed()));
        // The button is 48 dp high and sits 24 dp below the message.
        container.addView(button, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, 48, Gravity.CENTER_HORIZONTAL, 0, 24, 0, 0));
        button.setOnClickListener(v -> {
            // url stays null until show is called.
            if (url == null) {
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (Exception e) {
                // A failure, such as no app able to open the link, is only logged, and the screen
                // stays up.
                Logger.e(e);
            }
        });
    }

    public void show(String url) {
        // The link is stored before the view becomes visible, so a tap after show always finds it
        // set.
        this.url = url;
        textView.setText(NewLocale.lang().UpdateRiver());
        setVisibility(VISIBLE);
    }
}
