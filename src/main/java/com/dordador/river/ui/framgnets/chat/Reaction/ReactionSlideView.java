/*
 * Shows reaction emoji as a horizontally paged strip, five per page, with page dots drawn
 * underneath. The constructor builds one Page per five emoji from the repository's reaction list
 * and fills the pages through updateEmojiPages. It then hands the prebuilt pages to a ViewPager
 * through EmojiPagesAdapter. Every Page shares the one usedEmojies list, which marks used emoji
 * with a dot and decides whether a tap goes to Delegate.removeReaction or addReaction. While
 * attached, the view listens for emojiLoaded events and refills the pages, and it saves the
 * current page index to configs on each page change.
 */
package com.dordador.river.ui.framgnets.chat.Reaction;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.emoji.Emoji;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReactionSlideView extends FrameLayout {
    private ViewPager pager;
    private EmojiPagesAdapter adapter;
    /**
     * Prebuilt pages, one per five emoji; their count is fixed in the constructor and sets both
     * the adapter count and the number of indicator dots.
     */
    private ArrayList<Page> views = new ArrayList<>();
    private RectF rectF = new RectF();
    /**
     * Copy of the list given to the constructor, passed by reference to every Page so they all
     * read the same used set.
     */
    private ArrayList<String> usedEmojies = new ArrayList<>();
    /**
     * Holds the emojiLoaded subscription; cleared on detach and refilled on the next attach.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ReactionSlideView(Context context, ArrayList<String> userUsedEmojies, Delegate delegate) {
        super(context);
        ThemeManager.createDialogsResources(context);
        // FrameLayout skips onDraw by default; this turns it on so the page dots get drawn.
        setWillNotDraw(false);

        usedEmojies.clear();
        usedEmojies.addAll(userUsedEmojies);

        // Rounds up: 12 emoji give ceil(12 / 5f) = 3 pages, the last holding two.
        int totalEmojies = (int) Math.ceil(Repository.getInstance().reactions().getEmojiList().size() / 5f);
        for (int i = 0; i < totalEmojies; i++) {
            views.add(new Page(context, delegate, usedEmojies));
        }
        updateEmojiPages();

        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (getParent() != null) {
                    // Keeps the parent from taking the gesture whenever there is a page to the
                    // left; on the first page the parent may still intercept.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-1));
                }
                return super.onInterceptTouchEvent(ev);
            }

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                super.setCurrentItem(item, smoothScroll);
            }
        };

        pager.setClipToPadding(false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the dots, which depend on the current item.
                invalidate();
                RiverModule.getInstance().getConfigsInstance().setLastReactionSavedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new EmojiPagesAdapter();
        pager.setAdapter(adapter);
        // Index 0 puts the pager below any other child, and it fills the fixed 241 by 58 dp size
        // set in onMeasure.
        addView(pager, 0, LayoutHelper.createFrame(-1, -1, Gravity.TOP | Gravity.LEFT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Trampoline schedulers keep the work on the current thread, so updateEmojiPages runs on
        // the thread where emojiLoaded emits.
        disposables.add(EventManager.getInstance().emojiLoaded.observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] o) throws Exception {
                        updateEmojiPages();
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear, unlike dispose, leaves the container usable, so a later attach can subscribe
        // again.
        disposables.clear();
    }

    /**
     * Slices the repository list into runs of five and gives run i to views.get(i); with 12 emoji
     * the slices are 0-5, 5-10 and 10-12, each a subList view rather than a copy.
     */
    private void updateEmojiPages() {
        ArrayList<List<String>> pages = new ArrayList<>();

        for (int i = 0; i < Repository.getInstance().reactions().getEmojiList().size(); i += 5) {
            pages.add(Repository.getInstance().reactions().getEmojiList().subList(i, Math.min(i + 5, Repository.getInstance().reactions().getEmojiList().size())));
        }
        for (int i = 0; i < pages.size(); i++) {
            views.get(i).setPageEmojies(pages.get(i));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // page indicator dots, the current page drawn larger
        int size = views.size() * DisplayUtility.dp(3) + DisplayUtility.dp(3) + (views.size() - 1) * DisplayUtility.dp(3);

        // size is the row width: every dot at 3 dp, plus 3 dp extra for the larger current dot,
        // plus 3 dp gaps; 4 pages give 12 + 3 + 9 = 24 dp, centred by halving the leftover width.
        int start = (getMeasuredWidth() - size) / 2;
        int page = pager.getCurrentItem();
        // Dots sit in the bottom band: with the 58 dp height the row top is at 50 dp.
        int y = getMeasuredHeight() - DisplayUtility.dp(6) - DisplayUtility.dp(2);
        for (int a = 0; a < views.size(); a++) {
            int sz;
            if (a == page) {
                sz = DisplayUtility.dp(6);
            } else {
                sz = DisplayUtility.dp(3);
            }

            int top;

            if (a == page) {
                top = y;
            } else {
                // Small dots move down 1.5 dp so their centres line up with the 6 dp current dot
                // at y + 3 dp.
                top = y + DisplayUtility.dp(1.5f);
            }

            // The paint is a shared static, so its colour is set again before every dot.
            ThemeManager.dialogs_onlineCirclePaint.setColor(NewTheme.colors().gale());

            rectF.set(start, top, start + sz, top + sz);
            canvas.drawRoundRect(rectF, sz / 2f, sz / 2f, ThemeManager.dialogs_onlineCirclePaint);

            // Advances by this dot's size plus a 3 dp gap.
            start += sz + DisplayUtility.dp(3);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and always measures 241 by 58 dp.
        super.onMeasure(MeasureSpec.makeMeasureSpec(DisplayUtility.dp(241), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(58), MeasureSpec.EXACTLY));
    }

    /**
     * One page of five tappable emoji slots; slots beyond the given emoji stay blank and untagged.
     */
    private static class Page extends FrameLayout implements OnClickListener {
        private ArrayList<EmojiView> emojiViews = new ArrayList<>();
        private List<String> emojiList = new ArrayList<>();
        private ArrayList<String> usedEmojies;
        private Delegate delegate;

        public Page(Context context, Delegate delegate, ArrayList<String> usedEmojies) {
            super(context);
            this.usedEmojies = usedEmojies;
            this.delegate = delegate;

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);

            for (int a = 0; a < 5; a++) {
                EmojiView view = new EmojiView(context);
                emojiViews.add(view);
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                view.setGravity(Gravity.CENTER);
                // Each slot is 36 by 36 dp with equal weight inside the 209 dp row.
                linearLayout.addView(view, LayoutHelper.createLinear(36, 36, 1.0f, Gravity.CENTER_VERTICAL));
                view.setBackground(ThemeManager.getSelectorDrawable(false));
                view.setOnClickListener(this);
            }
            addView(linearLayout, LayoutHelper.createFrame(209, 36, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0));
        }

        /**
         * Fills slot a from emojies.get(a) or blanks it; the tag keeps the raw emoji string that
         * onClick reads, and the used flag comes from the shared list at the time of the call.
         */
        public void setPageEmojies(List<String> emojies) {
            emojiList = emojies;
            // The first slot's font metrics size the replaced emoji for every slot, since all
            // slots share the same 24 dp text size.
            TextPaint textPaint = emojiViews.get(0).getPaint();
            for (int a = 0; a < emojiViews.size(); a++) {
                EmojiView view = emojiViews.get(a);
                if (a < emojies.size()) {
                    String emoji = emojies.get(a);
                    CharSequence text = Emoji.replaceEmoji(SpannableString.valueOf(emoji), textPaint.getFontMetricsInt(), DisplayUtility.dp(40), false);
                    view.setIsUsed(usedEmojies.contains(emoji));
                    view.setText(text);
                    view.setTag(emoji);
                } else {
                    view.setIsUsed(false);
                    view.setText("");
                    view.setTag(null);
                }
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(DisplayUtility.dp(241), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(58), MeasureSpec.EXACTLY));
        }

        @Override
        public void onClick(View v) {
            if (emojiList == null) {
                return;
            }
            TextView textView = (TextView) v;
            // Blank slots have a null tag and empty text, so tapping them does nothing.
            if (textView.getTag() == null || textView.getText().length() == 0) {
                return;
            }

            String emoji = (String) textView.getTag();

            if (delegate != null) {
                // Toggles by the shared list: an emoji already in it is removed and any other is
                // added. Only the delegate is told; the list and the slot's dot are not changed
                // here.
                if (usedEmojies.contains(emoji)) {
                    delegate.removeReaction(emoji);
                } else {
                    delegate.addReaction(emoji);
                }
            }
        }

        /**
         * Emoji slot that draws a 3 dp accent dot above its text when marked used.
         */
        private static class EmojiView extends TextView {

            private boolean isUsed = false;
            private RectF rectF = new RectF();

            public EmojiView(Context context) {
                super(context);
                setWillNotDraw(false);
            }

            private void setIsUsed(boolean isUsed) {
                this.isUsed = isUsed;
                invalidate();
            }

            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);

                if (isUsed) {
                    // Centres the dot: with a 108 px width and a 9 px dot, left = (108 - 9) / 2 =
                    // 49 by integer division.
                    int left = (getWidth() - DisplayUtility.dp(3)) / 2;
                    int top = DisplayUtility.dp(2);

                    ThemeManager.dialogs_onlineCirclePaint.setColor(NewTheme.colors().accent());
                    rectF.set(left, top, left + DisplayUtility.dp(3), top + DisplayUtility.dp(3));
                    canvas.drawRoundRect(rectF, DisplayUtility.dp(3) / 2f, DisplayUtility.dp(3) / 2f, ThemeManager.dialogs_onlineCirclePaint);
                }
            }
        }
    }

    public interface Delegate {
        void removeReaction(String reaction);

        void addReaction(String reaction);
    }

    /**
     * Serves the prebuilt pages rather than creating new ones; destroyItem only detaches a page,
     * so it keeps its content when it comes back.
     */
    private class EmojiPagesAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // Ignores a null observer instead of passing it to the base class.
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }
    }
}
