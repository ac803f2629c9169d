/*
 * Draws five stars in a row and turns the touch position into a rating. Stars up to the rating are
 * filled with the accent color and the rest are outlined. Each star is 32 dp with 16 dp gaps
 * between them.
 */
package com.dordador.river.call.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

/**
 * Five stars for rating a call; touching or dragging over them sets the rating (1 to 5), and the
 * listener hears it when the finger is lifted.
 */
public class BetterRatingView extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(int rating);
    }

    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private OnRatingChangeListener listener;
    private int rating;

    public BetterRatingView(Context context) {
        super(context);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public int getRating() {
        return rating;
    }

    private int starSize() {
        return DisplayUtility.dp(32);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 5 × 32 + 4 × 16 = 224 dp wide and 32 dp tall.
        setMeasuredDimension(starSize() * STARS + DisplayUtility.dp(16) * (STARS - 1), starSize());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int step = starSize() + DisplayUtility.dp(16);
        // Each star plus its gap is one 48 dp slot; x is divided by the slot and clamped to 1 to
        // 5. For x = 100 dp, 100 / 48 = 2, giving rating 3; touches before the first star or past
        // the last clamp to 1 or 5.
        int newRating = Math.max(1, Math.min(STARS, (int) (event.getX() / step) + 1));
        if (newRating != rating) {
            rating = newRating;
            invalidate();
        }
        // Every touch event redraws when the rating changes, but the listener hears only the value
        // at lift.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onRatingChanged(rating);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        int step = size + DisplayUtility.dp(16);
        for (int a = 0; a < STARS; a++) {
            boolean filled = a < rating;
            paint.setColor(filled ? NewTheme.colors().accent() : NewTheme.colors().gale());
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(DisplayUtility.dp(2));
            float cx = a * step + size / 2f;
            float cy = size / 2f;
            // The 2 dp inset keeps the stroke inside the star's square.
            float outer = size / 2f - DisplayUtility.dp(2);
            float inner = outer * 0.45f;
            starPath.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points 36 degrees apart, starting straight up and alternating between the
                // outer radius and an inner radius of 45% of it, trace a five-pointed star.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            canvas.drawPath(starPath, paint);
        }
    }
}
