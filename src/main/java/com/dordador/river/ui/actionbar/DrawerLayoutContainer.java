/*
 * Lays every child out full size from the top-left corner and keeps one chosen child, the drawer,
 * pushed off the left edge by a translationX of drawerPosition minus the drawer width.
 * drawerPosition is the state everything shares: setDrawerPosition clamps it, moves the drawer,
 * shows or hides it and redraws, so drawChild can dim the screen beside it. openDrawer and
 * closeDrawer both go through animateTo, which sets drawerOpened at once and then jumps or
 * animates the position. A touch that starts near the left edge is caught in
 * onInterceptTouchEvent, and onTouchEvent then moves the drawer with the finger and settles it
 * open or closed on release.
 */
package com.dordador.river.ui.actionbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dordador.river.ui.components.CubicBezierInterpolator;
import com.dordador.river.utility.DisplayUtility;

/**
 * Holds the screens and the side menu that slides in over them from the left: by the menu
 * button, or by a swipe from the left edge while opening is allowed.
 */
public class DrawerLayoutContainer extends FrameLayout {

    /**
     * Null until setDrawerLayout runs; until then setDrawerPosition and openDrawer return without
     * doing anything.
     */
    private View drawerLayout;
    private ActionBarLayout parentActionBarLayout;
    private boolean allowOpenDrawer;
    /**
     * Pixels of the drawer now on screen, from 0 (hidden) to drawerWidth() (fully open).
     */
    private float drawerPosition;
    /**
     * Set as soon as an open or close starts, not when its animation ends.
     */
    private boolean drawerOpened;
    private ValueAnimator currentAnimation;
    private final Paint scrimPaint = new Paint();
    /**
     * Set by an ACTION_DOWN near the left edge; startedTracking follows once the drag passes touch
     * slop, and only then does onTouchEvent move the drawer.
     */
    private boolean maybeStartTracking;
    private boolean startedTracking;
    private float startX;
    private float startY;
    private final int touchSlop;

    public DrawerLayoutContainer(Context context) {
        super(context);
        setWillNotDraw(false);
        // Least travel in pixels before a drag counts as a swipe rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDrawerLayout(View layout) {
        drawerLayout = layout;
        // Added after any existing children, so it is drawn above them; it starts invisible
        // because drawerPosition is still 0.
        addView(drawerLayout);
        drawerLayout.setVisibility(INVISIBLE);
    }

    public View getDrawerLayout() {
        return drawerLayout;
    }

    public void setParentActionBarLayout(ActionBarLayout layout) {
        parentActionBarLayout = layout;
    }

    public ActionBarLayout getParentActionBarLayout() {
        return parentActionBarLayout;
    }

    /**
     * Disallowing closes a drawer that is partly or fully open; allowing never opens it.
     */
    public void setAllowOpenDrawer(boolean value, boolean animated) {
        allowOpenDrawer = value;
        if (!allowOpenDrawer && drawerPosition != 0) {
            if (!animated) {
                setDrawerPosition(0);
                // setDrawerPosition leaves drawerOpened alone, so it is reset here.
                drawerOpened = false;
            } else {
                closeDrawer(true);
            }
        }
    }

    public boolean isAllowOpenDrawer() {
        return allowOpenDrawer;
    }

    public boolean isDrawerOpened() {
        return drawerOpened;
    }

    private int drawerWidth() {
        // 320dp at most, leaving at least 56dp of the screen uncovered: on a 360dp-wide screen
        // this is min(320, 304) = 304dp. Before the first measure the result is negative, so
        // setDrawerPosition clamps every value to 0.
        return Math.min(DisplayUtility.dp(320), getMeasuredWidth() - DisplayUtility.dp(56));
    }

    public float getDrawerPosition() {
        return drawerPosition;
    }

    public void setDrawerPosition(float value) {
        if (drawerLayout == null) {
            return;
        }
        // Example: width 900px and value 300 give translationX -600, so the drawer's right 300px
        // show.
        drawerPosition = Math.max(0, Math.min(value, drawerWidth()));
        drawerLayout.setTranslationX(drawerPosition - drawerWidth());
        drawerLayout.setVisibility(drawerPosition > 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    public void openDrawer(boolean fast) {
        if (!allowOpenDrawer || drawerLayout == null) {
            return;
        }
        DisplayUtility.hideKeyboard(findFocus());
        animateTo(drawerWidth(), fast, true);
    }

    public void closeDrawer(boolean fast) {
        animateTo(0, fast, false);
    }

    private void animateTo(float target, boolean fast, boolean opened) {
        // Listeners go before cancel, because cancel also fires onAnimationEnd, which would snap
        // the position to the old target and clear currentAnimation.
        if (currentAnimation != null) {
            currentAnimation.removeAllListeners();
            currentAnimation.cancel();
            currentAnimation = null;
        }
        drawerOpened = opened;
        // Also jumps before the first measure, when there is nothing on screen to animate.
        if (fast || getMeasuredWidth() == 0) {
            setDrawerPosition(target);
            return;
        }
        // Starts from the present position, so a half-dragged or interrupted drawer moves on
        // smoothly.
        currentAnimation = ValueAnimator.ofFloat(drawerPosition, target);
        currentAnimation.addUpdateListener(animation -> setDrawerPosition((Float) animation.getAnimatedValue()));
        currentAnimation.setInterpolator(CubicBezierInterpolator.EASE_OUT);
        currentAnimation.setDuration(250);
        currentAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentAnimation = null;
                // Lands exactly on the target after the interpolated steps.
                setDrawerPosition(target);
            }
        });
        currentAnimation.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == drawerLayout) {
                // Same width rule as drawerWidth(), at full height.
                child.measure(MeasureSpec.makeMeasureSpec(Math.min(DisplayUtility.dp(320), width - DisplayUtility.dp(56)), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Gravity is ignored; the drawer's horizontal place comes only from its translationX.
            child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + child.getMeasuredWidth(), lp.topMargin + child.getMeasuredHeight());
        }
        if (drawerLayout != null) {
            // Reapplied because a new width can change drawerWidth().
            drawerLayout.setTranslationX(drawerPosition - drawerWidth());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Drawn right after the child just below the drawer in drawing order, so the scrim covers
        // the screens but stays under the drawer, and only to the right of its edge.
        if (child != drawerLayout && drawerPosition > 0 && drawerLayout != null && indexOfChild(child) == indexOfChild(drawerLayout) - 1) {
            // Black whose alpha grows from 0 to 0x99 as the drawer opens: half open gives (int)
            // (153 * 0.5) = 76, so 0x4C000000.
            scrimPaint.setColor((int) (0x99 * (drawerPosition / drawerWidth())) << 24);
            canvas.drawRect(drawerPosition, 0, getMeasuredWidth(), getMeasuredHeight(), scrimPaint);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While open, a press on the uncovered area is taken from the children so onTouchEvent can
        // close the drawer.
        if (drawerOpened && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() > drawerPosition) {
            return true;
        }
        // A swipe can start only within 20dp of the left edge, while opening is allowed and the
        // drawer is closed.
        if (allowOpenDrawer && !drawerOpened && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() < DisplayUtility.dp(20)) {
            maybeStartTracking = true;
            startX = ev.getX();
            startY = ev.getY();
        } else if (maybeStartTracking && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - startX;
            // The move must go right past the slop and be more sideways than vertical; otherwise
            // the children keep getting the events.
            if (dx > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - startY)) {
                startedTracking = true;
                return true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            maybeStartTracking = false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startedTracking) {
                    // The position follows the finger's offset from the press: down at x=10 and
                    // now x=210 gives 200, then clamped.
                    setDrawerPosition(ev.getX() - startX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (startedTracking) {
                    startedTracking = false;
                    maybeStartTracking = false;
                    // Released past a third opens, else closes: with a 900px drawer the line is
                    // 300px.
                    if (drawerPosition > drawerWidth() / 3f) {
                        openDrawer(false);
                    } else {
                        closeDrawer(false);
                    }
                } else if (drawerOpened && ev.getX() > drawerPosition) {
                    closeDrawer(false);
                }
                return true;
        }
        // Other actions, such as ACTION_DOWN, are claimed while open or tracking so the rest of
        // the gesture comes here.
        return drawerOpened || startedTracking;
    }
}
