package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.utility.DisplayUtility;

/**
 * The round media button of message cells: a filled circle with an icon (0 play, 1 pause,
 * 2 download, 3 cancel, 5 file, others none) and, while loading, an arc for the progress. It is
 * drawn centred on the canvas origin, so callers translate to the button's centre first.
 */
public class RadialProgress2 {

    private final View parent;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ImageReceiver overlayImageView;
    private final RectF rect = new RectF();
    private final Path path = new Path();

    private int circleColor = 0xff000000;
    private int circlePressedColor = 0xff000000;
    private int iconColor = 0xffffffff;
    private int iconPressedColor = 0xffffffff;
    private Integer progressColor;
    private int circleRadius = DisplayUtility.dp(22);
    private int icon = 4;
    private float progress;
    private boolean pressed;
    private boolean hasOverlay;

    public RadialProgress2(View parentView) {
        parent = parentView;
        overlayImageView = new ImageReceiver(parentView);
        overlayImageView.setRoundRadius(circleRadius);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(DisplayUtility.dp(2));
        iconPaint.setStrokeWidth(DisplayUtility.dp(2));
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCircleRadius(int value) {
        circleRadius = value;
        overlayImageView.setRoundRadius(value);
        parent.invalidate();
    }

    public void setColors(int circle, int circlePressed, int iconColor, int iconPressed) {
        circleColor = circle;
        circlePressedColor = circlePressed;
        this.iconColor = iconColor;
        iconPressedColor = iconPressed;
        progressColor = null;
        parent.invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
    }

    public void setIcon(int icon, boolean ifSame, boolean animated) {
        if (this.icon == icon && !ifSame) {
            return;
        }
        this.icon = icon;
        parent.invalidate();
    }

    public int getIcon() {
        return icon;
    }

    public void setProgress(float value, boolean animated) {
        progress = Math.max(0, Math.min(1, value));
        parent.invalidate();
    }

    public void setProgress(double value, boolean animated) {
        setProgress((float) value, animated);
    }

    /**
     * Shows a thumbnail of the document inside the circle, under the icon; nulls remove it.
     */
    public void setImageOverlay(ProxyImageLocation location, DocumentInterface document, MessageInterface parentObject) {
        hasOverlay = location != null;
        if (hasOverlay) {
            overlayImageView.setImage(location, "50_50", null, null, parentObject, 0);
        } else {
            overlayImageView.clearImage();
        }
    }

    public void setPressed(boolean value, boolean overlay) {
        pressed = value;
        parent.invalidate();
    }

    public void onAttachedToWindow() {
        overlayImageView.onAttachedToWindow();
    }

    public void onDetachedFromWindow() {
        overlayImageView.onDetachedFromWindow();
    }

    public void draw(Canvas canvas) {
        int r = circleRadius;
        boolean overlayDrawn = false;
        if (hasOverlay) {
            overlayImageView.setImageCoords(-r, -r, r * 2, r * 2);
            overlayDrawn = overlayImageView.draw(canvas);
        }
        if (!overlayDrawn && icon != 4) {
            circlePaint.setColor(pressed ? circlePressedColor : circleColor);
            canvas.drawCircle(0, 0, r, circlePaint);
        }
        int color = pressed ? iconPressedColor : iconColor;
        iconPaint.setColor(color);
        float s = r * 0.4f;
        switch (icon) {
            case 0:
                path.reset();
                path.moveTo(-s * 0.6f, -s);
                path.lineTo(s, 0);
                path.lineTo(-s * 0.6f, s);
                path.close();
                iconPaint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, iconPaint);
                break;
            case 1:
                iconPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(-s * 0.7f, -s, -s * 0.2f, s, iconPaint);
                canvas.drawRect(s * 0.2f, -s, s * 0.7f, s, iconPaint);
                break;
            case 2:
                iconPaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(0, -s, 0, s, iconPaint);
                canvas.drawLine(-s * 0.6f, s * 0.4f, 0, s, iconPaint);
                canvas.drawLine(s * 0.6f, s * 0.4f, 0, s, iconPaint);
                break;
            case 3:
                iconPaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(-s * 0.7f, -s * 0.7f, s * 0.7f, s * 0.7f, iconPaint);
                canvas.drawLine(s * 0.7f, -s * 0.7f, -s * 0.7f, s * 0.7f, iconPaint);
                break;
            case 5:
                iconPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(-s * 0.7f, -s, s * 0.7f, s, iconPaint);
                break;
            default:
                break;
        }
        // the arc shows while something loads (the cancel icon) and the progress is not done
        if (icon == 3 && progress < 1) {
            progressPaint.setColor(progressColor != null ? progressColor : color);
            float inset = DisplayUtility.dp(3);
            rect.set(-r + inset, -r + inset, r - inset, r - inset);
            canvas.drawArc(rect, -90, Math.max(4, 360 * progress), false, progressPaint);
        }
    }
}
