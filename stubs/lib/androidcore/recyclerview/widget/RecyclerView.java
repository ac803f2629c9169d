// Stand-in for the app's RecyclerView fork (androidcore.recyclerview.widget, served by no registry): a plain list view group with adapters, view holders, layout managers, scrolling and item decorations; animators do nothing.
package androidcore.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private OnScrollListener scrollListener;
    final Recycler recycler = new Recycler();
    final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            recycler.markAllDirty();
            requestLayout();
            invalidate();
        }
    };
    private int scrollState = SCROLL_STATE_IDLE;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private VelocityTracker velocityTracker;
    private final OverScroller scroller;
    private int lastFling;
    private boolean layoutSuppressed;
    private int glowColor;
    private EdgeEffect startGlow;
    private EdgeEffect endGlow;
    protected int topGlowOffset;
    protected int bottomGlowOffset;
    private boolean inLayout;
    private final int[] minMaxPositions = new int[2];

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
        setWillNotDraw(false);
        setClipToPadding(true);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        removeAllViews();
        recycler.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        removeAllViews();
        recycler.clear();
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The animator is only stored and never run, so rows added, removed, moved or changed show at
     * once, where AndroidX's default animator fades and slides them.
     */
    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    /**
     * The fork's colour of the edge glow shown when a drag goes past either end.
     */
    public void setGlowColor(int color) {
        glowColor = color;
        if (startGlow != null && color != 0) {
            startGlow.setColor(color);
            endGlow.setColor(color);
        }
    }

    /**
     * Shows the edge glow for the part of a drag that went past the first or the last row.
     */
    private void pullGlow(int requested, int consumed) {
        int rest = requested - consumed;
        if (rest == 0 || getOverScrollMode() == OVER_SCROLL_NEVER) {
            return;
        }
        if (startGlow == null) {
            startGlow = new EdgeEffect(getContext());
            endGlow = new EdgeEffect(getContext());
            if (glowColor != 0) {
                startGlow.setColor(glowColor);
                endGlow.setColor(glowColor);
            }
        }
        int size = layoutManager.canScrollVertically() ? getHeight() : getWidth();
        if (size > 0) {
            (rest < 0 ? startGlow : endGlow).onPull(Math.abs(rest) / (float) size);
            postInvalidateOnAnimation();
        }
    }

    private void releaseGlows() {
        if (startGlow != null) {
            startGlow.onRelease();
            endGlow.onRelease();
            postInvalidateOnAnimation();
        }
    }

    public int getGlowColor() {
        return glowColor;
    }

    /**
     * Ignored here; in AndroidX a fixed size lets the list handle item inserts, removals and moves
     * without asking its parent to lay out again.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored here; AndroidX keeps this many rows that left the screen, two by default, bound and
     * ready before they go to the pool.
     */
    public void setItemViewCacheSize(int size) {
    }

    public void setLayoutFrozen(boolean frozen) {
        suppressLayout(frozen);
    }

    public void suppressLayout(boolean suppress) {
        layoutSuppressed = suppress;
        if (!suppress) {
            requestLayout();
        }
    }

    public boolean isComputingLayout() {
        return inLayout;
    }

    public int getScrollState() {
        return scrollState;
    }

    void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        if (newState != SCROLL_STATE_SETTLING) {
            scroller.abortAnimation();
        }
        onScrollStateChanged(newState);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(this, newState);
        }
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrollStateChanged(this, newState);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, dx, dy);
        }
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    public void stopScroll() {
        scroller.abortAnimation();
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * AndroidX returns at once while layout is suppressed and stops a running scroll before it
     * moves; here neither check is made, so a fling keeps going after the jump.
     */
    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    /**
     * Moves at once with no animation; AndroidX hands the position to the layout manager's
     * smoothScrollToPosition, which scrolls there over frames.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    public void smoothScrollBy(int dx, int dy) {
        // Scrolls the whole distance in one step, while AndroidX animates it over frames.
        scrollByInternal(dx, dy);
    }

    boolean scrollByInternal(int dx, int dy) {
        return scrollConsumed(dx, dy) != 0 || lastConsumedOther != 0;
    }

    private int lastConsumedOther;

    /**
     * Scrolls and returns what moved along the scrolling axis.
     */
    private int scrollConsumed(int dx, int dy) {
        lastConsumedOther = 0;
        if (layoutManager == null || adapter == null || layoutSuppressed) {
            return 0;
        }
        int cx = 0;
        int cy = 0;
        state.itemCount = adapter.getItemCount();
        if (dx != 0 && layoutManager.canScrollHorizontally()) {
            cx = layoutManager.scrollHorizontallyBy(dx, recycler, state);
        }
        if (dy != 0 && layoutManager.canScrollVertically()) {
            cy = layoutManager.scrollVerticallyBy(dy, recycler, state);
        }
        if (cx != 0 || cy != 0) {
            dispatchOnScrolled(cx, cy);
            invalidate();
        }
        lastConsumedOther = layoutManager.canScrollVertically() ? cx : cy;
        return layoutManager.canScrollVertically() ? cy : cx;
    }

    /**
     * No minimum or maximum speed applies, so any non-zero velocity on a scrolling axis starts a
     * fling; AndroidX ignores speeds under the ViewConfiguration minimum, caps them at its maximum
     * and first offers the fling to nested-scroll parents.
     */
    public boolean fling(int velocityX, int velocityY) {
        if (layoutManager == null) {
            return false;
        }
        if (!layoutManager.canScrollHorizontally()) {
            velocityX = 0;
        }
        if (!layoutManager.canScrollVertically()) {
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        lastFling = 0;
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
        return true;
    }

    @Override
    public void computeScroll() {
        if (scrollState == SCROLL_STATE_SETTLING && scroller.computeScrollOffset()) {
            boolean vertical = layoutManager != null && layoutManager.canScrollVertically();
            int pos = vertical ? scroller.getCurrY() : scroller.getCurrX();
            int delta = pos - lastFling;
            lastFling = pos;
            boolean moved = delta == 0 || (vertical ? scrollByInternal(0, delta) : scrollByInternal(delta, 0));
            if (!moved || scroller.isFinished()) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                postInvalidateOnAnimation();
            }
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return layoutManager != null && layoutManager.canScrollVertically() && layoutManager.canScrollBy(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return layoutManager != null && layoutManager.canScrollHorizontally() && layoutManager.canScrollBy(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (layoutManager == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                if (scrollState == SCROLL_STATE_SETTLING) {
                    stopScroll();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (layoutManager.canScrollVertically() && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                        || layoutManager.canScrollHorizontally() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    lastX = e.getX();
                    lastY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (layoutManager == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                if (scrollState != SCROLL_STATE_DRAGGING && (Math.abs(e.getY() - downY) > touchSlop || Math.abs(e.getX() - downX) > touchSlop)) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    int dx = (int) (lastX - e.getX());
                    int dy = (int) (lastY - e.getY());
                    int consumed = layoutManager.canScrollVertically() ? scrollConsumed(0, dy) : scrollConsumed(dx, 0);
                    pullGlow(layoutManager.canScrollVertically() ? dy : dx, consumed);
                }
                lastX = e.getX();
                lastY = e.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                releaseGlows();
                velocityTracker.computeCurrentVelocity(1000);
                if (scrollState != SCROLL_STATE_DRAGGING || !fling((int) -velocityTracker.getXVelocity(), (int) -velocityTracker.getYVelocity())) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseGlows();
                setScrollState(SCROLL_STATE_IDLE);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always takes the spec's size and only height can wrap the content, measured by the
        // layout manager; AndroidX lets the layout manager size both axes.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && layoutManager != null && adapter != null) {
            int content = layoutManager.measureContent(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : height);
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? content : Math.min(content, height);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null || adapter == null) {
            removeAllViews();
            return;
        }
        if (layoutSuppressed) {
            return;
        }
        findMinMaxChildPositions(minMaxPositions);
        int minPosition = minMaxPositions[0];
        int maxPosition = minMaxPositions[1];
        inLayout = true;
        state.itemCount = adapter.getItemCount();
        try {
            layoutManager.onLayoutChildren(recycler, state);
        } finally {
            inLayout = false;
        }
        // As Android's list does, a layout that changed the rows shown tells the scroll listeners.
        findMinMaxChildPositions(minMaxPositions);
        if (minMaxPositions[0] != minPosition || minMaxPositions[1] != maxPosition) {
            dispatchOnScrolled(0, 0);
        }
    }

    private void findMinMaxChildPositions(int[] into) {
        into[0] = NO_POSITION;
        into[1] = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder == null) {
                continue;
            }
            if (into[0] == NO_POSITION || holder.position < into[0]) {
                into[0] = holder.position;
            }
            into[1] = Math.max(into[1], holder.position);
        }
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (int i = 0; i < decorations.size(); i++) {
            decorations.get(i).onDrawOver(c, this, state);
        }
        // Glows are drawn only for vertical lists; a horizontal drag past an end still pulls them
        // but nothing shows, while AndroidX draws left and right glows as well.
        if (startGlow != null && layoutManager != null && layoutManager.canScrollVertically()) {
            boolean more = false;
            if (!startGlow.isFinished()) {
                int save = c.save();
                c.translate(0, topGlowOffset);
                startGlow.setSize(getWidth(), getHeight());
                more = startGlow.draw(c);
                c.restoreToCount(save);
            }
            if (!endGlow.isFinished()) {
                int save = c.save();
                c.rotate(180);
                c.translate(-getWidth(), -getHeight() + bottomGlowOffset);
                endGlow.setSize(getWidth(), getHeight());
                more |= endGlow.draw(c);
                c.restoreToCount(save);
            }
            if (more) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (int i = 0; i < decorations.size(); i++) {
            decorations.get(i).onDraw(c, this, state);
        }
    }

    void getDecorInsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (int i = 0; i < decorations.size(); i++) {
            tmp.set(0, 0, 0, 0);
            decorations.get(i).getItemOffsets(tmp, child, this, state);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child == null || !(child.getLayoutParams() instanceof LayoutParams)) {
            return null;
        }
        return ((LayoutParams) child.getLayoutParams()).viewHolder;
    }

    public ViewHolder findContainingViewHolder(View view) {
        View v = view;
        while (v != null && v.getParent() != this) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? null : getChildViewHolder(v);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public int getChildLayoutPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.position == position && !holder.dirty) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() + child.getTranslationX() && x <= child.getRight() + child.getTranslationX()
                    && y >= child.getTop() + child.getTranslationY() && y <= child.getBottom() + child.getTranslationY()) {
                return child;
            }
        }
        return null;
    }

    public void invalidateItemDecorations() {
        requestLayout();
    }

    /**
     * Takes every shown row off the view group without detaching it from the window, so a row
     * shown again keeps its state.
     */
    void detachRows(ArrayList<ViewHolder> out) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            detachViewFromParent(i);
            if (holder != null) {
                holder.detached = true;
                out.add(holder);
            }
        }
    }

    void showRow(ViewHolder holder) {
        if (holder.detached) {
            holder.detached = false;
            attachViewToParent(holder.itemView, -1, holder.itemView.getLayoutParams());
        } else {
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
            adapter.onViewAttachedToWindow(holder);
        }
    }

    /**
     * Attaches a row that is off the window before it is measured, as Android's list adds a row
     * before it measures it; the row stays off the view group until it is placed.
     */
    void attachRow(ViewHolder holder) {
        if (holder.detached || holder.itemView.getParent() != null || !isAttachedToWindow()) {
            return;
        }
        showRow(holder);
        detachViewFromParent(holder.itemView);
        holder.detached = true;
    }

    void dropRow(ViewHolder holder) {
        if (holder.detached) {
            holder.detached = false;
            removeDetachedView(holder.itemView, false);
            adapter.onViewDetachedFromWindow(holder);
        }
        recycler.recycle(holder);
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /**
         * AndroidX throws IllegalStateException when this is called while observers are
         * registered; here it is always accepted, and item ids are stored on holders but rows are
         * matched by position and type, never by id.
         */
        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public boolean hasStableIds() {
            return hasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A second registration of the same observer is ignored here; AndroidX throws
            // IllegalStateException for it.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // Removing an observer that is not registered does nothing here; AndroidX throws
            // IllegalStateException for it.
            observers.remove(observer);
        }

        public void notifyDataSetChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        public void notifyItemChanged(int position) {
            notifyDataChangedInternal();
        }

        public void notifyItemChanged(int position, Object payload) {
            notifyDataChangedInternal();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataChangedInternal();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyDataChangedInternal();
        }

        /**
         * Observers hear only onChanged here, never onItemRangeInserted or onItemRangeRemoved,
         * which AndroidX calls for these notifications with their position and count.
         */
        public void notifyItemInserted(int position) {
            notifyDataChangedInternal();
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataChangedInternal();
        }

        public void notifyItemRemoved(int position) {
            notifyDataChangedInternal();
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataChangedInternal();
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            notifyDataChangedInternal();
        }

        // Partial notifications rebind every shown row, like the full one but without the app's
        // notifyDataSetChanged overrides rebuilding their rows.
        private void notifyDataChangedInternal() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }
    }

    public static abstract class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        long itemId = NO_ID;
        boolean dirty = true;
        boolean detached;
        int start;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? NO_POSITION : position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final long getItemId() {
            return itemId;
        }

        /**
         * Ignored here; in AndroidX a holder marked not recyclable is kept out of the pool until
         * the mark is lifted.
         */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder viewHolder;
        int spanIndex;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return viewHolder == null ? NO_POSITION : viewHolder.position;
        }

        public int getViewAdapterPosition() {
            return viewHolder == null ? NO_POSITION : viewHolder.getAdapterPosition();
        }
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * Keeps the views of rows that left the screen, by view type, for reuse.
     */
    public final class Recycler {
        private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
        private final ArrayList<ViewHolder> all = new ArrayList<>();

        void clear() {
            pool.clear();
            all.clear();
        }

        void markAllDirty() {
            for (int i = 0; i < all.size(); i++) {
                all.get(i).dirty = true;
            }
        }

        void recycle(ViewHolder holder) {
            holder.owner = null;
            ArrayList<ViewHolder> list = pool.get(holder.itemViewType);
            if (list == null) {
                pool.put(holder.itemViewType, list = new ArrayList<>());
            }
            list.add(holder);
            adapter.onViewRecycled(holder);
        }

        /**
         * Returns a holder bound to the position: the one on screen when its data is unchanged,
         * else a kept or a new one, bound again.
         */
        @SuppressWarnings("unchecked")
        ViewHolder obtain(int position, ArrayList<ViewHolder> shown) {
            int type = adapter.getItemViewType(position);
            for (int i = 0; i < shown.size(); i++) {
                ViewHolder h = shown.get(i);
                if (h.position == position && h.itemViewType == type) {
                    shown.remove(i);
                    if (h.dirty) {
                        bind(h, position);
                    }
                    return h;
                }
            }
            ViewHolder holder = null;
            ArrayList<ViewHolder> list = pool.get(type);
            if (list != null && !list.isEmpty()) {
                holder = list.remove(list.size() - 1);
            }
            if (holder == null) {
                holder = adapter.createViewHolder(RecyclerView.this, type);
                all.add(holder);
            }
            bind(holder, position);
            return holder;
        }

        @SuppressWarnings("unchecked")
        private void bind(ViewHolder holder, int position) {
            holder.position = position;
            holder.owner = RecyclerView.this;
            holder.itemId = adapter.getItemId(position);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rlp;
            if (lp instanceof LayoutParams && layoutManager.checkLayoutParams(lp)) {
                rlp = (LayoutParams) lp;
            } else {
                rlp = layoutManager.generateLayoutParams(lp != null ? lp : generateDefaultLayoutParams());
            }
            rlp.viewHolder = holder;
            holder.itemView.setLayoutParams(rlp);
            adapter.onBindViewHolder(holder, position);
            holder.dirty = false;
        }

        public View getViewForPosition(int position) {
            return obtain(position, new ArrayList<>()).itemView;
        }
    }

    public static abstract class LayoutManager {
        RecyclerView recyclerView;

        public abstract void onLayoutChildren(Recycler recycler, State state);

        abstract int measureContent(int width, int maxHeight);

        abstract boolean canScrollBy(int direction);

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        public boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
            return lp instanceof LayoutParams;
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return new LayoutParams(lp);
        }

        public boolean isSmoothScrolling() {
            // Always false, since no smooth scroller is kept running here; AndroidX returns true
            // while one runs.
            return false;
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            smoothScroller.start(this);
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            scrollToPosition(position);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getPosition(View view) {
            return recyclerView == null ? NO_POSITION : recyclerView.getChildAdapterPosition(view);
        }

        public View findViewByPosition(int position) {
            if (recyclerView == null) {
                return null;
            }
            ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public static abstract class SmoothScroller {
        private int targetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return targetPosition;
        }

        void start(LayoutManager layoutManager) {
            startScroll(layoutManager);
        }

        void startScroll(LayoutManager layoutManager) {
            if (targetPosition != NO_POSITION) {
                layoutManager.scrollToPosition(targetPosition);
            }
        }
    }

    public static abstract class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static abstract class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static abstract class ItemAnimator {
        /**
         * Always false, and endAnimations does nothing, since no animation ever runs here; in
         * AndroidX these report and finish the running animations.
         */
        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }

        /**
         * These durations are dropped, while AndroidX's ItemAnimator keeps them and times its
         * animations by them.
         */
        public void setAddDuration(long duration) {
        }

        public void setRemoveDuration(long duration) {
        }

        public void setMoveDuration(long duration) {
        }

        public void setChangeDuration(long duration) {
        }
    }
}
