/*
 * Lays out one row of a wallpaper grid as a FrameLayout holding a fixed set of MAX_COLUMNS square
 * WallpaperView children, of which only the first spanCount are shown. A caller first calls
 * setParams to fix the column count and whether the row is first or last, then calls setWallpaper
 * for each slot. onMeasure and onLayout share itemSize, so measured sizes and laid-out positions
 * agree. Each preview loads its image through its own ImageReceiver and reports clicks back to the
 * cell's overridable hooks.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.framgnets.wallpaper.WallpaperListActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.wallpaper.WallpaperObject;
import com.dordador.river.ui.theme.wallpaper.type.ColorWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.ResourceWallpaper;
import com.dordador.river.utility.DisplayUtility;

/**
 * One row of the wallpaper grid: up to columns square previews. The current wallpaper has an
 * accent frame. Subclasses hear clicks on a preview in onWallpaperClick / onWallpaperLongClick.
 */
public class WallpaperCell extends FrameLayout {

    /**
     * Caps both the number of child views created and the spanCount that setParams accepts.
     */
    private static final int MAX_COLUMNS = 5;

    private final WallpaperView[] wallpaperViews = new WallpaperView[MAX_COLUMNS];
    /**
     * Number of visible columns; itemSize divides by it, so it must stay at least 1.
     */
    private int spanCount = 3;
    private boolean isTop;
    private boolean isBottom;

    private class WallpaperView extends View {
        private final ImageReceiver imageReceiver = new ImageReceiver(this);
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private WallpaperObject wallpaper;
        private boolean selected;

        WallpaperView(Context context, int index) {
            super(context);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(DisplayUtility.dp(3));
            framePaint.setColor(NewTheme.colors().accent());
            // The lambdas read the wallpaper field when the click happens, so they report whatever
            // setWallpaper last stored, while index is fixed when the view is built.
            setOnClickListener(v -> onWallpaperClick(wallpaper, index));
            setOnLongClickListener(v -> onWallpaperLongClick(wallpaper, index));
        }

        void setWallpaper(WallpaperObject object, long selectedId) {
            wallpaper = object;
            // A null object is never selected, even if selectedId matches nothing else.
            selected = object != null && object.getId() == selectedId;
            if (object instanceof ColorWallpaper) {
                // ORing with 0xff000000 sets the alpha byte to full, so the swatch is opaque
                // whatever top byte the stored colour has.
                imageReceiver.setImageBitmap(new ColorDrawable((int) ((ColorWallpaper) object).getColor() | 0xff000000));
            } else if (object instanceof ResourceWallpaper) {
                imageReceiver.setImageBitmap(getResources().getDrawable(((ResourceWallpaper) object).getThumbnailResID()));
            } else if (object != null) {
                // Prefers the saved file and falls back to the original path when none has been
                // saved.
                String path = object.getSavedFilePath() != null ? object.getSavedFilePath() : object.getOriginalFilePath();
                imageReceiver.setImage(path, "100_100", null, null, 0);
            } else {
                imageReceiver.clearImage();
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Coordinates are reset on each draw so the image follows the view's current size
            // after any relayout.
            imageReceiver.setImageCoords(0, 0, getWidth(), getHeight());
            imageReceiver.draw(canvas);
            if (selected) {
                // The stroke is centred on the rectangle's edge, so insetting by half its width
                // keeps the whole 3dp frame inside the view.
                float inset = framePaint.getStrokeWidth() / 2;
                canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
            }
        }
    }

    public WallpaperCell(Context context) {
        super(context);
        // All five previews are created once and reused; setParams only toggles their visibility.
        for (int a = 0; a < MAX_COLUMNS; a++) {
            wallpaperViews[a] = new WallpaperView(context, a);
            addView(wallpaperViews[a]);
        }
    }

    protected void onWallpaperClick(Object wallpaper, int index) {
    }

    protected boolean onWallpaperLongClick(Object wallpaper, int index) {
        return false;
    }

    /**
     * The row shows columns previews; the first and the last row get a wider gap outside.
     */
    public void setParams(int columns, boolean top, boolean bottom) {
        spanCount = Math.min(columns, MAX_COLUMNS);
        isTop = top;
        isBottom = bottom;
        for (int a = 0; a < MAX_COLUMNS; a++) {
            // GONE slots are skipped by measure and layout, which loop only up to spanCount.
            wallpaperViews[a].setVisibility(a < spanCount ? VISIBLE : GONE);
        }
        requestLayout();
    }

    /**
     * An empty slot (wallpaper null) shows nothing and takes no clicks. The fifth argument (the
     * pattern of a colour) is drawn by the preview screen, not here.
     */
    public void setWallpaper(WallpaperListActivity.PresentType presentType, int index, WallpaperObject wallpaper, long selectedId, Object pattern, boolean animated) {
        // Slots past the visible columns are ignored, so setParams must run before filling the
        // row.
        if (index >= spanCount) {
            return;
        }
        wallpaperViews[index].setWallpaper(wallpaper, selectedId);
        // setOnClickListener made the view clickable in the constructor; this resets it per slot.
        wallpaperViews[index].setClickable(wallpaper != null);
        wallpaperViews[index].setLongClickable(wallpaper != null);
    }

    private int itemSize(int width) {
        // Subtracts 14dp of outer margin and a 6dp gap between columns; at density 1 and 360 px
        // width with 3 columns, (360 - 14 - 12) / 3 = 111 px.
        return (width - DisplayUtility.dp(14) - DisplayUtility.dp(6) * (spanCount - 1)) / spanCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = itemSize(width);
        for (int a = 0; a < spanCount; a++) {
            wallpaperViews[a].measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        // Height is the item size plus the top gap (14dp on the first row, else 6dp) plus 14dp
        // below the last row; with size 111 at density 1, the first row is 125 and a middle row
        // 117.
        setMeasuredDimension(width, size + DisplayUtility.dp(isTop ? 14 : 6) + (isBottom ? DisplayUtility.dp(14) : 0));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int size = itemSize(right - left);
        // Starts 7dp in and steps by size plus 6dp; with size 111 the cells sit at 7, 124 and 241,
        // ending at 352.
        int x = DisplayUtility.dp(7);
        int y = DisplayUtility.dp(isTop ? 14 : 6);
        for (int a = 0; a < spanCount; a++) {
            wallpaperViews[a].layout(x, y, x + size, y + size);
            x += size + DisplayUtility.dp(6);
        }
    }
}
