/*
 * Lets the user cut a square out of a photo and hands the result to a delegate. onFragmentCreate
 * loads the photo named in the arguments into imageToCrop and refuses to open the screen when that
 * fails. CropView fits the bitmap into the view, puts a square as wide as the photo's short side
 * over it, and lets a drag move the square only within the photo. Tapping done asks CropView for
 * the pixels under the square, passes them to the delegate if one is set, and then closes.
 * setDelegate must be called before done is tapped, or the crop is dropped.
 */
package com.dordador.river.ui.framgnets.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.utility.DisplayUtility;

/**
 * Crops a photo ("photoPath" or "photoUri") to a square: the square is dragged over the photo and
 * done hands the cropped bitmap to the delegate.
 */
public class PhotoCropActivity extends BaseFragment {
    /**
     * Menu id of the done item, checked in onItemClick; the back button reports -1.
     */
    private final static int done_button = 1;

    private Bitmap imageToCrop;
    private PhotoEditActivityDelegate delegate;
    private CropView cropView;

    public PhotoCropActivity(Bundle args) {
        super(args);
    }

    public void setDelegate(PhotoEditActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onFragmentCreate() {
        String photoPath = arguments.getString("photoPath");
        Uri photoUri = arguments.getParcelable("photoUri");
        // With neither a path nor a URI there is nothing to load, so the fragment refuses to open.
        if (photoPath == null && photoUri == null) {
            return false;
        }
        // CropView uses imageToCrop with no null check, so this false return on a failed load is
        // the only guard against a null bitmap.
        imageToCrop = ImageLoader.loadBitmap(photoPath, photoUri, 800, 800, true);
        return imageToCrop != null;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackgroundColor(0xff333333);
        actionBar.setItemsColor(0xffffffff, false);
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().CropImage());
        actionBar.createMenu().addItemWithWidth(done_button, R.drawable.ic_done, DisplayUtility.dp(56));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // -1 is the id the action bar reports for its back button.
                if (id == -1) {
                    finishFragment();
                } else if (id == done_button) {
                    Bitmap bitmap = cropView.getCroppedBitmap();
                    if (delegate != null && bitmap != null) {
                        delegate.didFinishEdit(bitmap);
                    }
                    // The screen closes whether or not a delegate received the bitmap.
                    finishFragment();
                }
            }
        });
        // The view is also kept in cropView so that the done handler can ask it for the crop.
        fragmentView = cropView = new CropView(context);
        fragmentView.setBackgroundColor(0xff000000);
        return fragmentView;
    }

    /**
     * Draws the photo fitted to the view and a square frame as large as the photo's short side,
     * which follows the finger.
     */
    private class CropView extends View {
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dimPaint = new Paint();
        private final RectF imageRect = new RectF();
        private final RectF cropRect = new RectF();
        /**
         * Position of the previous touch event; each move is measured from it.
         */
        private float lastX, lastY;

        CropView(Context context) {
            super(context);
            framePaint.setColor(0xffffffff);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(DisplayUtility.dp(2));
            dimPaint.setColor(0x7f000000);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Fits the whole photo into the view without changing its aspect ratio. For example, a
            // 1080x1920 view and an 800x600 photo give scale min(1.35, 3.2) = 1.35, a 1080x810
            // image and an imageRect of (0, 555, 1080, 1365).
            float scale = Math.min((float) w / imageToCrop.getWidth(), (float) h / imageToCrop.getHeight());
            float width = imageToCrop.getWidth() * scale;
            float height = imageToCrop.getHeight() * scale;
            imageRect.set((w - width) / 2, (h - height) / 2, (w + width) / 2, (h + height) / 2);
            // The square spans the photo's short side, so the clamp in onTouchEvent leaves it no
            // room along that axis and it slides only along the long one. In the example the side
            // is 810 and cropRect starts at (135, 555, 945, 1365).
            float side = Math.min(width, height);
            cropRect.set(imageRect.centerX() - side / 2, imageRect.centerY() - side / 2, imageRect.centerX() + side / 2, imageRect.centerY() + side / 2);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The finger delta is clamped so that the square never leaves imageRect. In the
                // example dx may range from 0 - 135 = -135 to 1080 - 945 = 135, so a 200px drag to
                // the right moves the square only 135px.
                float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, event.getX() - lastX));
                float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, event.getY() - lastY));
                cropRect.offset(dx, dy);
                invalidate();
            }
            // The position is stored for every action, including the initial touch, so the first
            // move is measured from where the finger went down.
            lastX = event.getX();
            lastY = event.getY();
            // Returning true for the initial touch is what makes Android deliver the move events
            // of the same gesture.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A null source rectangle draws the whole bitmap, scaled into imageRect.
            canvas.drawBitmap(imageToCrop, null, imageRect, null);
            // Four strips dim the photo around the square. The top and bottom strips span the full
            // width, while the side strips cover only the square's height, so no area is darkened
            // twice.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, dimPaint);
            canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, dimPaint);
            canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
            canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, dimPaint);
            canvas.drawRect(cropRect, framePaint);
        }

        /**
         * The square under the frame, in the photo's own pixels; the centre square before the
         * view is laid out.
         */
        Bitmap getCroppedBitmap() {
            // imageRect stays empty until onSizeChanged has run. In that case the centred square
            // of the bitmap is returned, the same square the view would show first.
            if (imageRect.width() == 0) {
                int side = Math.min(imageToCrop.getWidth(), imageToCrop.getHeight());
                return Bitmap.createBitmap(imageToCrop, (imageToCrop.getWidth() - side) / 2, (imageToCrop.getHeight() - side) / 2, side, side);
            }
            // Converts view pixels to bitmap pixels. Fitting kept the aspect ratio, so one factor
            // serves both axes. In the example 800 / 1080 = 0.7407 turns cropRect (135, 555, 945,
            // 1365) into src (100, 0, 700, 600).
            float scale = imageToCrop.getWidth() / imageRect.width();
            Rect src = new Rect((int) ((cropRect.left - imageRect.left) * scale), (int) ((cropRect.top - imageRect.top) * scale),
                    (int) ((cropRect.right - imageRect.left) * scale), (int) ((cropRect.bottom - imageRect.top) * scale));
            // Clips src to the bitmap in case float rounding pushed an edge past it, so
            // createBitmap gets a region inside the source.
            src.intersect(0, 0, imageToCrop.getWidth(), imageToCrop.getHeight());
            return Bitmap.createBitmap(imageToCrop, src.left, src.top, src.width(), src.height());
        }
    }

    /**
     * Receives the cropped bitmap when the user taps done.
     */
    public interface PhotoEditActivityDelegate {
        void didFinishEdit(Bitmap bitmap);
    }
}
