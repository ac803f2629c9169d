/*
 * Lays out a header of a theme-tinted logo with an optional subtitle beneath it, placing both
 * children by hand in onLayout. The logo is a fixed 66 by 24 dp box centered horizontally. When
 * visible, the subtitle sits 4 dp below it in a box sized to its own text, and the pair is
 * centered vertically as one block. setSubtitle hides the subtitle for empty text and requests
 * layout, so the logo moves back to the middle.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.SimpleTextView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

public class DialogsFragmentActionbar extends FrameLayout {
    private final ImageView logoImageView;
    private final SimpleTextView subtitleTextView;

    public DialogsFragmentActionbar(Context context) {
        super(context);

        logoImageView = new ImageView(context);
        logoImageView.setImageResource(R.drawable.logo_type);
        logoImageView.setColorFilter(NewTheme.colors().accent(), PorterDuff.Mode.MULTIPLY);
        logoImageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(logoImageView);

        subtitleTextView = new SimpleTextView(context);
        subtitleTextView.setGravity(Gravity.LEFT);
        subtitleTextView.setVisibility(View.VISIBLE);
        subtitleTextView.setTextColor(NewTheme.colors().gale());
        subtitleTextView.setTextSize(DisplayUtility.isTablet() ? 16 : 14);
        addView(subtitleTextView);
    }

    /**
     * The subtitle must be non-null, because isEmpty is called on it.
     */
    public void setSubtitle(String subtitle) {
        subtitleTextView.setText(subtitle, true);
        subtitleTextView.setVisibility(subtitle.isEmpty() ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        boolean subtitleIsVisible = subtitleTextView.getVisibility() == VISIBLE;

        int logoWidth = DisplayUtility.dp(66);
        int logoHeight = DisplayUtility.dp(24);

        // The box size comes from the text itself rather than from the child's measured size, so
        // the subtitle is centered on its visible text.
        int textWidth = subtitleIsVisible ? subtitleTextView.getTextWidth() : 0;
        int textHeight = subtitleIsVisible ? subtitleTextView.getTextHeight() : 0;

        int totalHeight = logoHeight + textHeight + (subtitleIsVisible ? DisplayUtility.dp(4) : 0);

        // For example, a 56 dp bar with 16 dp of subtitle text gives 24 + 16 + 4 = 44 dp and a top
        // of 6 dp; with no subtitle the top is (56 - 24) / 2 = 16 dp.
        int startTop = (height - totalHeight) / 2;

        int logoLeft = (width - logoWidth) / 2;
        logoImageView.layout(logoLeft, startTop, logoLeft + logoWidth, startTop + logoHeight);

        if (subtitleIsVisible) {
            int subtitleLeft = (width - textWidth) / 2;
            subtitleTextView.layout(subtitleLeft, startTop + logoHeight + DisplayUtility.dp(4), subtitleLeft + textWidth, startTop + logoHeight + DisplayUtility.dp(4) + textHeight);
        }
    }
}
