/*
 * Draws a label as a white circle holding its outline icon, tinted with the label's colour. The
 * cell switches between a 42dp collapsed width and an 84dp selected width that also shows the
 * label's name underneath. setSelectedBackground drives the switch through toggleSelectedView,
 * which either animates width, text alpha and offset together or applies the end state at once.
 * onMeasure caches its size and recomputes it only after a label or selection change, or on every
 * pass while the width animation runs. ignoreLayout suppresses measure and layout work triggered
 * by the cell's own text and visibility edits.
 */
package com.dordador.river.ui.cells.keyboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Property;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.models.ProxyLabel;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.AnimationProperties;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.emoji.Emoji;

public class KeyboardLabelCell extends FrameLayout {
    private TextView labelNameTextView;
    /**
     * Mutated copies, so tinting one cell's outlines with a label colour does not tint other
     * drawables loaded from the same resource.
     */
    private Drawable labelOutlineDrawable;
    private Drawable labelOutlineDrawableSelected;

    /**
     * The running width animation, or null; it is cancelled before a new one starts and ended on
     * detach.
     */
    private AnimatorSet collapseAnimation;

    private boolean selectedBackground;
    private ProxyLabel currentLabel;

    /**
     * Cached measure result; zero means nothing has been measured yet, which forces a full
     * measure.
     */
    private int measuredWidth;
    private int measuredHeight;

    private boolean attachedToWindow = false;

    /**
     * Both flags are set by the setters and cleared only in the full branch of onMeasure.
     */
    private boolean labelChanged = false;
    private boolean selectChanged = false;

    /**
     * True from the start of collapseAnimation until its end or cancel; it forces onMeasure to
     * recompute on every animation frame.
     */
    private boolean animationRunning = false;
    /**
     * Raised around the cell's own text and visibility edits so the layout requests they cause
     * reuse the cached size and skip onLayout.
     */
    private boolean ignoreLayout = false;

    /**
     * Offset in dp by which the hidden text sits below its shown position; it slides up to 0 as
     * the cell expands.
     */
    private final int textTranslationY = 2;

    // Animates the cell width through its layout params
    public final Property<KeyboardLabelCell, Integer> WIDTH = new AnimationProperties.IntProperty<KeyboardLabelCell>("animationValue") {
        // Ignores the cell argument and writes to this cell's layout params, so each frame
        // triggers a new layout with the animated width.
        @Override
        public void setValue(KeyboardLabelCell cell, int width) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = width;
            setLayoutParams(layoutParams);
        }

        @Override
        public Integer get(KeyboardLabelCell cell) {
            return getMeasuredWidth();
        }
    };

    public KeyboardLabelCell(Context context) {
        super(context);
        setWillNotDraw(false);

        labelNameTextView = new TextView(context);
        labelNameTextView.setSingleLine(true);
        labelNameTextView.setMaxLines(1);
        labelNameTextView.setLines(1);
        labelNameTextView.setEllipsize(TextUtils.TruncateAt.END);
        labelNameTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        labelNameTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        labelNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        labelNameTextView.setPadding(0, 0, 0, 0);
        labelNameTextView.setTextColor(NewTheme.colors().hurricane());
        // Starts hidden, transparent and pushed down, matching the collapsed, unselected state.
        labelNameTextView.setAlpha(0.0f);
        labelNameTextView.setVisibility(GONE);
        labelNameTextView.setTranslationY(DisplayUtility.dp(textTranslationY));

        labelOutlineDrawable = context.getResources().getDrawable(R.drawable.label_outline_16).mutate();
        labelOutlineDrawableSelected = context.getResources().getDrawable(R.drawable.label_outline_18).mutate();

        addView(labelNameTextView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0, 0, 5));
    }

    /**
     * Flags a change when exactly one of the old and new labels is null, or both exist and their
     * ids or names differ; two nulls or an equal label leave the flag untouched. A null label
     * keeps the outlines' previous tint.
     */
    public void setLabel(ProxyLabel label) {
        ProxyLabel oldLabel = currentLabel;
        currentLabel = label;
        if (oldLabel == null && label != null) {
            labelChanged = true;
        } else if (label == null && oldLabel != null) {
            labelChanged = true;
        } else if (label != null && oldLabel != null && label.id != oldLabel.id) {
            labelChanged = true;
        } else if (label != null && oldLabel != null && (!label.name.equals(oldLabel.name))) {
            labelChanged = true;
        }

        if (labelChanged) {
            if (label != null) {
                // MULTIPLY keeps the outline's shape and scales its colour by label.color.
                labelOutlineDrawable.setColorFilter(label.color, PorterDuff.Mode.MULTIPLY);
                labelOutlineDrawableSelected.setColorFilter(label.color, PorterDuff.Mode.MULTIPLY);
            }
            requestLayout();
        }
    }

    private void toggleSelectedView(boolean animated) {
        // Cancelling a started set runs the listener's cancel path while collapseAnimation still
        // refers to it, clearing animationRunning; its end callback then finds null and returns.
        if (collapseAnimation != null) {
            collapseAnimation.cancel();
            collapseAnimation = null;
        }

        // Animates only when in-app animations are enabled in the module configs and the caller
        // asked for it.
        if (RiverModule.getInstance().getConfigsInstance().inAppAnimationsEnabled && animated) {
            ignoreLayout = true;
            // The text is made visible and set to the opposite of its target alpha so it can fade
            // either way; e.g. on selecting it goes from alpha 0 to 1 while rising 2dp to its rest
            // position.
            if (labelNameTextView.getVisibility() == GONE) {
                labelNameTextView.setVisibility(VISIBLE);
            }
            labelNameTextView.setAlpha(selectedBackground ? 0.0f : 1.0f);
            ignoreLayout = false;

            collapseAnimation = new AnimatorSet();

            collapseAnimation.playTogether(
                    ObjectAnimator.ofInt(this, WIDTH, DisplayUtility.dp(selectedBackground ? 84 : 42)),
                    ObjectAnimator.ofFloat(labelNameTextView, "alpha", selectedBackground ? 1.0f : 0.0f),
                    ObjectAnimator.ofFloat(labelNameTextView, "translationY", selectedBackground ? 0.0f : DisplayUtility.dp(textTranslationY))
            );
            collapseAnimation.setDuration(300);
            collapseAnimation.setInterpolator(new DecelerateInterpolator());
            collapseAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ignores callbacks from a set that was replaced or already cleared, so a
                    // stale animation cannot overwrite newer state.
                    if (collapseAnimation == null || !collapseAnimation.equals(animation)) {
                        return;
                    }
                    animationRunning = false;
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Applies exact end values, and hides the text only after a collapse finishes,
                    // so it stays visible while fading out.
                    layoutParams.width = DisplayUtility.dp(selectedBackground ? 84 : 42);
                    setLayoutParams(layoutParams);
                    collapseAnimation = null;

                    int newVisibility = selectedBackground ? VISIBLE : GONE;
                    if (labelNameTextView.getVisibility() != newVisibility) {
                        labelNameTextView.setVisibility(newVisibility);
                    }

                    labelNameTextView.setAlpha(selectedBackground ? 1.0f : 0.0f);
                    labelNameTextView.setTranslationY(selectedBackground ? 0.0f : DisplayUtility.dp(textTranslationY));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (collapseAnimation == null || !collapseAnimation.equals(animation)) {
                        return;
                    }
                    collapseAnimation = null;
                    animationRunning = false;
                }
            });

            animationRunning = true;
            collapseAnimation.start();
        } else {
            // Immediate path: applies the same end state as onAnimationEnd, with no animation.
            ignoreLayout = true;
            labelNameTextView.setVisibility(selectedBackground ? VISIBLE : GONE);
            labelNameTextView.setAlpha(selectedBackground ? 1.0f : 0.0f);
            labelNameTextView.setTranslationY(selectedBackground ? 0.0f : DisplayUtility.dp(textTranslationY));
            ignoreLayout = false;

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = DisplayUtility.dp(selectedBackground ? 84 : 42);
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Acts only when the selection actually changes; selectChanged makes the next measure
     * recompute.
     */
    public void setSelectedBackground(boolean select, boolean animated) {
        boolean oldSelected = selectedBackground;
        selectedBackground = select;
        if (oldSelected != select) {
            selectChanged = true;
            toggleSelectedView(animated);
        }
    }

    public ProxyLabel getCurrentLabel() {
        return currentLabel;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (collapseAnimation != null) {
            // end() jumps to the final values and runs onAnimationEnd, so a detached cell is left
            // at its final width and text state.
            collapseAnimation.end();
            collapseAnimation = null;
        }
        attachedToWindow = false;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reuses the cached size when no animation runs and either the cell is in its own edits or
        // nothing changed since a non-zero measure; during an animation every pass recomputes.
        if (!animationRunning && (ignoreLayout || !selectChanged && !labelChanged && measuredWidth != 0 && measuredHeight != 0)) {
            setMeasuredDimension(measuredWidth, measuredHeight);
            return;
        }

        selectChanged = labelChanged = false;
        // Height is always 60dp; width follows the spec, with 42dp as the fallback when the spec
        // size is 0.
        measuredHeight = DisplayUtility.dp(60);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (measuredWidth == 0) {
            measuredWidth = DisplayUtility.dp(42);
        }

        if (currentLabel != null && (currentLabel != null && currentLabel.name != null && currentLabel.name.length() > 0)) {
            int maxWidth = DisplayUtility.dp(30);
            ignoreLayout = true;
            // Emoji in the name are replaced to fit the text's font metrics at 12dp; ignoreLayout
            // is raised around setText so the layout request it makes reuses the cached size.
            CharSequence text = Emoji.replaceEmoji(currentLabel.name.toString(), labelNameTextView.getPaint().getFontMetricsInt(), DisplayUtility.dp(12), false);
            labelNameTextView.setText(text);
            ignoreLayout = false;
            // The text is measured at exactly the target width for the current selection, 84 or
            // 42dp, not at the animated width.
            labelNameTextView.measure(MeasureSpec.makeMeasureSpec(DisplayUtility.dp(selectedBackground ? 84 : 42), MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Skipped while the cell edits its own text or visibility, so children keep their previous
        // positions.
        if (ignoreLayout) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentLabel == null) {
            return;
        }

        int height = getHeight();
        int width = getWidth();
        int color = currentLabel.color;
        int circleY;
        Drawable drawable;
        int imageSize;

        // Selected: a 33dp circle in the theme's line colour sits behind the white one, its centre
        // at 6 + 16.5 = 22.5dp from the top, close to the white circle's 8 + 15 = 23dp.
        if (selectedBackground) {
            int circleSize = DisplayUtility.dp(33);
            ThemeManager.labelCirclePaint.setColor(NewTheme.colors().line());
            canvas.drawCircle(width / 2.0f, DisplayUtility.dp(6) + circleSize / 2, circleSize / 2.0f, ThemeManager.labelCirclePaint);
        }
        // Circle centre is 23dp from the top when selected, leaving room for the name below;
        // otherwise it is the vertical middle, 30dp in the 60dp cell.
        circleY = selectedBackground ? DisplayUtility.dp(8) + DisplayUtility.dp(30) / 2 : height / 2;

        int circleSize = DisplayUtility.dp(30);
        ThemeManager.labelCirclePaint.setColor(NewTheme.colors().white());
        canvas.drawCircle(width / 2.0f, selectedBackground ? DisplayUtility.dp(8) + circleSize / 2 : height / 2, circleSize / 2.0f, ThemeManager.labelCirclePaint);

        // The outline icon is 18dp when selected and 16dp otherwise, centred on the circle; at a
        // density of 1, a 42-wide cell and a 16 icon give x = 13.
        drawable = selectedBackground ? labelOutlineDrawableSelected : labelOutlineDrawable;
        int h = DisplayUtility.dp(selectedBackground ? 18 : 16);
        int w = DisplayUtility.dp(selectedBackground ? 18 : 16);
        int x = (width - w) / 2;
        int y = circleY - h / 2;
        drawable.setBounds(x, y, x + w, y + h);
        drawable.draw(canvas);

        super.onDraw(canvas);
    }
}
