/*
 * Base for the pieces that lay out and draw one kind of content inside a message cell. Each
 * subclass keeps its position and size in the public fields, computes them in buildLayout, paints
 * in draw and consumes touches in onTouchEvent; the lifecycle, progress and read-state hooks do
 * nothing by default. The helpers redraw and measure through the owning cell, and clean zeroes
 * geometry for reuse.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

@SuppressWarnings("PointlessBooleanExpression")
public abstract class MessageCellLayouts {

    /**
     * Extra shift that subclasses add to their drawing position; clean zeroes it.
     */
    public float offsetY, offsetX;

    public int width;
    public int height;
    public int x;
    public int y;

    protected NewMessageCell messageCell;
    protected boolean draw = true; // Each Layout MUST set this variable to Enable or Disable Drawing

    protected MessageCellLayouts(NewMessageCell messageCell) {
        this.messageCell = messageCell;
    }


    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Layout hook with no default behaviour.
     */
    @SuppressWarnings("EmptyMethod")
    void layout(boolean boundsChanged, int left, int top, int right, int bottom) {
    }

    /**************************************
     ************* CALLBACKS **************
     **************************************/
    protected void onAttachedToWindow() {
    }

    protected void onDetachFromWindow() {
    }

    protected void onLayout() {
    }

    /**************************************
     ************** DRAWING ***************
     **************************************/

    @SuppressWarnings("EmptyMethod")
    abstract void buildLayout(boolean force);

    abstract void draw(Canvas canvas);

    @SuppressWarnings("EmptyMethod")
    void updateDocumentState(boolean isDownloading, boolean isCancelled) {
    }

    @SuppressWarnings("EmptyMethod")
    protected void updateMediaProgress(boolean hasDifferentProgress) {
    }

    @SuppressWarnings("EmptyMethod")
    protected boolean updateMediaContentReadState() {
        return false;
    }

    protected abstract boolean onTouchEvent(MotionEvent event);


    /**
     * Redraws the whole owning cell; does nothing when there is no cell.
     */
    protected void invalidate() {
        if (messageCell != null) {
            messageCell.invalidate();
        }
    }

    protected void getLocalVisibleRect(Rect rect) {
        ViewGroup cellView = messageCell;
        if (cellView != null) {
            cellView.getLocalVisibleRect(rect);
        }
    }

    protected void setDrawableBounds(Drawable drawable, int left, int top, int w, int h) {
        if (drawable != null) {
            drawable.setBounds(left, top, left + w, top + h);
        }
    }

    /**
     * Uses the intrinsic size, so the drawable must be non-null here: its size is read before the
     * null check.
     */
    protected void setDrawableBounds(Drawable drawable, int left, int top) {
        setDrawableBounds(drawable, left, top, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * Float coordinates are truncated toward zero.
     */
    protected void setDrawableBounds(Drawable drawable, float left, float top) {
        setDrawableBounds(drawable, (int) left, (int) top, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * True when the closed ranges overlap, touching ends included: [0,10] and [10,20] gives true
     * because 10 >= 10.
     */
    protected boolean intersect(float left1, float right1, float left2, float right2) {
        return left1 <= left2 ? right1 >= left2 : right2 >= left1;
    }

    /**
     * The widest the content may be, taken from the cell's background width.
     */
    protected int getMaxWidth() {
        return messageCell.backgroundWidth;
    }

    /**
     * Zeroes position, offset and size; subclasses clear their own state and call this.
     */
    protected void clean() {
        x = 0;
        y = 0;
        offsetX = 0;
        offsetY = 0;
        width = 0;
        height = 0;
    }

}
