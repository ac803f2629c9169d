/*
 * Shows one centred, unscaled drawable in a row. The drawable is tinted by multiplying it with a
 * colour. The row's height comes from setHeight, in pixels, or from the parent until setHeight has
 * been called.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dordador.river.utility.LayoutHelper;

/**
 * A row of a given height in pixels that shows one tinted drawable in its centre.
 */
public class DrawableHolderCell extends FrameLayout {

    private final ImageView imageView;
    private int height;

    public DrawableHolderCell(Context context) {
        super(context);
        imageView = new ImageView(context);
        // CENTER draws the image at its own size without scaling, and crops it if it is larger
        // than the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(imageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setDrawableColor(int color) {
        // MULTIPLY keeps the drawable's shading and scales each channel by the colour; a white
        // source pixel takes on the colour exactly.
        imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    }

    public void setHeight(int height) {
        this.height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height of zero or less (the default) leaves the parent's spec in place, while a
        // positive height is forced exactly; for example, setHeight(120) gives a 120px row.
        super.onMeasure(widthMeasureSpec, height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
