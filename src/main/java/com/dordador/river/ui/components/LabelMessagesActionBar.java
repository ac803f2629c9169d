/*
 * Action bar content for one label: a 42dp tag icon drawn over a circle in the label's color, the
 * label name as the title and its item count as the subtitle. onMeasure gives both texts the width
 * left after a 70dp reserve. onLayout centers the row within the action bar height, moves it down
 * by the status bar on API 21 and later when occupyStatusBar is set, and lowers the title when the
 * subtitle is hidden. setLabel pushes a label's color and texts into these views.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.SimpleTextView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

public class LabelMessagesActionBar extends LinearLayout {
    private SimpleTextView titleTextView;
    private SimpleTextView subtitleTextView;
    private ImageView tagImageView;
    /**
     * Its color comes from setLabel; before any label is set the circle uses the paint's default
     * color.
     */
    private Paint tagBackgroundCircle;
    private ProxyLabel currentLabel;
    private CharSequence lastSubtitle;

    private boolean occupyStatusBar = true;
    /**
     * Tracked so that setLabel only invalidates the icon while the view is attached.
     */
    private boolean attachedToWindow = false;

    public LabelMessagesActionBar(Context context) {
        super(context);

        tagImageView = new ImageView(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                // Radius is half the width around the center, so the 42dp icon gets a 21dp filled
                // circle; it is drawn before super so the icon sits on top.
                int cx = (getRight() - getLeft()) / 2;
                int cy = (getBottom() - getTop()) / 2;
                canvas.drawCircle(cx, cy, cx, tagBackgroundCircle);
                super.onDraw(canvas);
            }
        };
        tagBackgroundCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagImageView.setImageResource(R.drawable.label_outline_24);
        tagImageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(tagImageView);

        titleTextView = new SimpleTextView(context);
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setTextSize(18);
        titleTextView.setGravity(Gravity.LEFT);
        titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        titleTextView.setLeftDrawableTopPadding(-DisplayUtility.dp(1.3f));
        addView(titleTextView);

        subtitleTextView = new SimpleTextView(context);
        subtitleTextView.setTextColor(NewTheme.colors().gale());
        subtitleTextView.setTextSize(14);
        subtitleTextView.setGravity(Gravity.LEFT);
        addView(subtitleTextView);
    }

    public void setOccupyStatusBar(boolean value) {
        occupyStatusBar = value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The icon ends at 50dp and the text starts at 62dp; for example a 360dp width leaves
        // 290dp for each text.
        int availableWidth = width - DisplayUtility.dp(70);

        tagImageView.measure(MeasureSpec.makeMeasureSpec(DisplayUtility.dp(42), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(42), MeasureSpec.EXACTLY));
        titleTextView.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(24), MeasureSpec.AT_MOST));
        subtitleTextView.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(20), MeasureSpec.AT_MOST));
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int additionTop = 0;
        if (Build.VERSION.SDK_INT >= 21 && occupyStatusBar) {
            additionTop = DisplayUtility.statusBarHeight;
        }
        int actionBarHeight = ActionBar.getCurrentActionBarHeight();
        // Centers the 42dp icon vertically; for example a 56dp action bar gives a 7dp inset.
        int inset = (actionBarHeight - DisplayUtility.dp(42)) / 2;
        tagImageView.layout(DisplayUtility.dp(8), inset + additionTop, DisplayUtility.dp(50), inset + additionTop + DisplayUtility.dp(42));
        // With a subtitle the title sits 1.3dp below the inset; without one it moves to 11dp,
        // roughly centering the single line.
        if (subtitleTextView.getVisibility() == View.VISIBLE) {
            titleTextView.layout(DisplayUtility.dp(62), inset + additionTop + DisplayUtility.dp(1.3f), DisplayUtility.dp(62) + titleTextView.getMeasuredWidth(), inset + additionTop + titleTextView.getTextHeight() + DisplayUtility.dp(1.3f));
        } else {
            titleTextView.layout(DisplayUtility.dp(62), inset + additionTop + DisplayUtility.dp(11), DisplayUtility.dp(62) + titleTextView.getMeasuredWidth(), inset + additionTop + titleTextView.getTextHeight() + DisplayUtility.dp(11));
        }
        // Always laid out at 24dp, even when hidden; visibility alone decides whether it shows.
        subtitleTextView.layout(DisplayUtility.dp(62), inset + additionTop + DisplayUtility.dp(24), DisplayUtility.dp(62) + subtitleTextView.getMeasuredWidth(), inset + additionTop + subtitleTextView.getTextHeight() + DisplayUtility.dp(24));
    }

    /**
     * A null label is ignored and the previous texts and color stay. The subtitle is the item
     * count followed by the localized word.
     */
    public void setLabel(ProxyLabel label) {
        if (label == null) {
            return;
        }
        currentLabel = label;
        tagBackgroundCircle.setColor(label.color);
        // A detached icon picks up the new color the next time it is drawn.
        if (attachedToWindow) {
            tagImageView.invalidate();
        }
        titleTextView.setText(label.name);
        subtitleTextView.setText(label.itemsCount + " " + NewLocale.lang().LabelItems());
    }
}
