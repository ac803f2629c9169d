package com.dordador.river.ui.components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;

import androidcore.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with item click and long-click listeners, pressed rows, and an empty view shown
 * instead of the list while the adapter has no rows.
 */
public class RecyclerListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickListenerExtended {
        void onItemClick(View view, int position, float x, float y);
    }

    public interface OnItemLongClickListener {
        boolean onItemClick(View view, int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public abstract boolean isEnabled(RecyclerView.ViewHolder holder);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemClickListenerExtended onItemClickListenerExtended;
    private OnItemLongClickListener onItemLongClickListener;
    private View emptyView;
    private View currentChildView;
    private int currentChildPosition;
    private boolean instantClick;
    private boolean interceptedByChild;
    private boolean fastScrollVisible;
    private final GestureDetector gestureDetector;
    private Runnable selectChildRunnable;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerListView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (currentChildView == null) {
                    return false;
                }
                View view = currentChildView;
                int position = currentChildPosition;
                float x = e.getX() - view.getLeft();
                float y = e.getY() - view.getTop();
                clearSelection();
                if (position != NO_POSITION && (onItemClickListener != null || onItemClickListenerExtended != null)) {
                    view.playSoundEffect(SoundEffectConstants.CLICK);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    } else {
                        onItemClickListenerExtended.onItemClick(view, position, x, y);
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                if (currentChildView == null || onItemLongClickListener == null) {
                    return;
                }
                View child = currentChildView;
                if (currentChildPosition != NO_POSITION && onItemLongClickListener.onItemClick(child, currentChildPosition)) {
                    child.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
                clearSelection();
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
    }

    /**
     * Takes the row under the finger for a click, and marks it pressed when its adapter allows it.
     */
    private void selectChildAt(MotionEvent e) {
        clearSelection();
        if (getAdapter() == null) {
            return;
        }
        View child = findChildViewUnder(e.getX(), e.getY());
        if (child == null || !allowSelectChildAtPosition(e.getX(), e.getY()) || !allowSelectChildAtPosition(child)) {
            return;
        }
        ViewHolder holder = getChildViewHolder(child);
        if (holder == null) {
            return;
        }
        currentChildView = child;
        currentChildPosition = holder.getAdapterPosition();
        if (getAdapter() instanceof SelectionAdapter && !((SelectionAdapter) getAdapter()).isEnabled(holder)) {
            return;
        }
        if (instantClick) {
            child.setPressed(true);
        } else {
            selectChildRunnable = () -> {
                if (currentChildView != null) {
                    currentChildView.setPressed(true);
                }
                selectChildRunnable = null;
            };
            postDelayed(selectChildRunnable, ViewConfiguration.getTapTimeout());
        }
    }

    private void clearSelection() {
        if (selectChildRunnable != null) {
            removeCallbacks(selectChildRunnable);
            selectChildRunnable = null;
        }
        if (currentChildView != null) {
            currentChildView.setPressed(false);
            currentChildView = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            selectChildAt(e);
            interceptedByChild = true;
        }
        gestureDetector.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            clearSelection();
        }
        boolean handled = super.dispatchTouchEvent(e);
        // A row, or a view in it, that took the touch handles it alone: it is not also a row click.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && interceptedByChild) {
            clearSelection();
        }
        return handled || currentChildView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            interceptedByChild = false;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            gestureDetector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
            clearSelection();
        }
    }

    protected boolean allowSelectChildAtPosition(float x, float y) {
        return true;
    }

    protected boolean allowSelectChildAtPosition(View child) {
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListenerExtended listener) {
        onItemClickListenerExtended = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setInstantClick(boolean value) {
        instantClick = value;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View view) {
        if (emptyView == view) {
            return;
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        emptyView = view;
        checkIfEmpty();
    }

    public View getEmptyView() {
        return emptyView;
    }

    private void checkIfEmpty() {
        if (emptyView == null || getAdapter() == null) {
            return;
        }
        boolean emptyViewVisible = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
        setVisibility(emptyViewVisible ? INVISIBLE : VISIBLE);
    }

    public void setFastScrollVisible(boolean value) {
        fastScrollVisible = value;
    }

    public boolean isFastScrollVisible() {
        return fastScrollVisible;
    }

    public void setTopGlowOffset(int offset) {
        topGlowOffset = offset;
    }

    public void setBottomGlowOffset(int offset) {
        bottomGlowOffset = offset;
    }

    public void invalidateViews() {
        for (int a = 0; a < getChildCount(); a++) {
            getChildAt(a).invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearSelection();
    }
}
