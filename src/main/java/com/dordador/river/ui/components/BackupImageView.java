/*
 * A view that leaves all image work to one ImageReceiver. The setters pass it the location,
 * placeholder, round radius or a ready drawable, and window attach and detach are forwarded to it.
 * Each draw first stretches the receiver's coordinates to the view's measured size and then lets
 * it paint.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dordador.river.models.ProxyImageLocation;

/**
 * A View that shows one image through its ImageReceiver, filling the view.
 */
public class BackupImageView extends View {

    protected ImageReceiver imageReceiver;

    public BackupImageView(Context context) {
        super(context);
        imageReceiver = new ImageReceiver(this);
    }

    /**
     * thumb is shown until the image is loaded (an AvatarDrawable for avatars).
     */
    public void setImage(ProxyImageLocation imageLocation, String filter, Drawable thumb, Object parentObject) {
        imageReceiver.setImage(imageLocation, filter, thumb, null, parentObject, 0);
    }

    public void setImageDrawable(Drawable drawable) {
        imageReceiver.setImageBitmap(drawable);
    }

    public void setRoundRadius(int value) {
        imageReceiver.setRoundRadius(value);
        // Invalidated here so the new corner radius shows at once.
        invalidate();
    }

    public ImageReceiver getImageReceiver() {
        return imageReceiver;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Forwarded so the receiver follows the view's window lifecycle.
        imageReceiver.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        imageReceiver.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Coordinates are reset on every draw, so the image follows any change in the view's size
        // without a separate hook.
        imageReceiver.setImageCoords(0, 0, getMeasuredWidth(), getMeasuredHeight());
        imageReceiver.draw(canvas);
    }
}
