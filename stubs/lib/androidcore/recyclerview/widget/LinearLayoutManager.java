// Stand-in for the RecyclerView fork's LinearLayoutManager: lays rows one after another along one axis, from an anchor row, and scrolls by moving that anchor.
package androidcore.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private boolean reverseLayout;
    private int anchorPosition;
    private int anchorOffset;
    private int lastLaidEnd;
    private int lastLaidPosition = -1;
    private final ArrayList<RecyclerView.ViewHolder> spare = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> laid = new ArrayList<>();
    private final Rect insets = new Rect();

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // Any int is stored here, while AndroidX LinearLayoutManager throws
        // IllegalArgumentException for a value other than HORIZONTAL or VERTICAL, also from its
        // constructor; in this stub such a value places rows horizontally but allows scrolling in
        // neither direction.
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        // Stacking from the end only reverses the layout here, so row order flips; in AndroidX it
        // is a flag of its own that fills rows from the end edge while keeping their order, and it
        // combines with reverseLayout.
        setReverseLayout(stackFromEnd);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    /**
     * The first position after the row that starts at start.
     */
    int rowEnd(int start) {
        return start + 1;
    }

    int rowStart(int position) {
        return position;
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    private int mainSize() {
        RecyclerView rv = recyclerView;
        return orientation == VERTICAL ? rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
    }

    private int crossSize() {
        RecyclerView rv = recyclerView;
        return orientation == VERTICAL ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight() : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
    }

    /**
     * The padding after the rows along the main axis, in which rows still show when the list does
     * not clip to its padding.
     */
    private int endPaddingShown() {
        RecyclerView rv = recyclerView;
        if (rv.getClipToPadding()) {
            return 0;
        }
        return orientation == VERTICAL ? (reverseLayout ? rv.getPaddingTop() : rv.getPaddingBottom()) : (reverseLayout ? rv.getPaddingLeft() : rv.getPaddingRight());
    }

    private static int childSpec(int lpSize, int available, boolean main) {
        if (lpSize >= 0) {
            return View.MeasureSpec.makeMeasureSpec(lpSize, View.MeasureSpec.EXACTLY);
        } else if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, available), View.MeasureSpec.EXACTLY);
        }
        return main ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : View.MeasureSpec.makeMeasureSpec(Math.max(0, available), View.MeasureSpec.AT_MOST);
    }

    /**
     * Measures the rows from start to end and returns the row's size along the main axis, with
     * decorations and margins.
     */
    private int measureRow(int start, int end, int crossTotal, int mainTotal, ArrayList<RecyclerView.ViewHolder> out) {
        int size = 0;
        int spans = spanCount();
        for (int p = start; p < end; p++) {
            RecyclerView.ViewHolder holder = recyclerView.recycler.obtain(p, spare);
            recyclerView.attachRow(holder);
            View v = holder.itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            recyclerView.getDecorInsets(v, insets);
            int cross = crossTotal * spanSize(p) / spans;
            int w;
            int h;
            if (orientation == VERTICAL) {
                int availW = cross - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
                v.measure(childSpec(spans > 1 && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width, availW, false), childSpec(lp.height, mainTotal, true));
                h = v.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                size = Math.max(size, h);
            } else {
                int availH = cross - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
                v.measure(childSpec(lp.width, mainTotal, true), childSpec(lp.height, availH, false));
                w = v.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                size = Math.max(size, w);
            }
            out.add(holder);
        }
        return size;
    }

    private int rowSizeAt(int start) {
        ArrayList<RecyclerView.ViewHolder> row = new ArrayList<>();
        int size = measureRow(start, rowEnd(start), crossSize(), mainSize(), row);
        spare.addAll(row);
        return size;
    }

    @Override
    int measureContent(int width, int maxHeight) {
        RecyclerView rv = recyclerView;
        int count = getItemCount();
        int crossTotal = width - rv.getPaddingLeft() - rv.getPaddingRight();
        int total = rv.getPaddingTop() + rv.getPaddingBottom();
        ArrayList<RecyclerView.ViewHolder> row = new ArrayList<>();
        for (int p = 0; p < count && total < maxHeight; ) {
            int end = rowEnd(p);
            row.clear();
            if (orientation == VERTICAL) {
                total += measureRow(p, end, crossTotal, maxHeight, row);
            } else {
                for (int i = p; i < end; i++) {
                    RecyclerView.ViewHolder h = rv.recycler.obtain(i, spare);
                    ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
                    h.itemView.measure(childSpec(lp.width, crossTotal, true), childSpec(lp.height, maxHeight, true));
                    total = Math.max(total, h.itemView.getMeasuredHeight() + rv.getPaddingTop() + rv.getPaddingBottom());
                    row.add(h);
                }
            }
            spare.addAll(row);
            p = end;
            if (orientation != VERTICAL && p > 20) {
                break;
            }
        }
        return total;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        RecyclerView rv = recyclerView;
        rv.detachRows(spare);
        int count = getItemCount();
        laid.clear();
        if (count > 0) {
            if (anchorPosition >= count) {
                anchorPosition = rowStart(count - 1);
                anchorOffset = 0;
            }
            anchorPosition = rowStart(Math.max(0, anchorPosition));
            int mainSize = mainSize();
            int crossTotal = crossSize();
            for (int pass = 0; pass < 2; pass++) {
                int v = anchorOffset;
                int pos = anchorPosition;
                laid.clear();
                while (pos < count && (v < mainSize + endPaddingShown() || pos == anchorPosition)) {
                    int end = rowEnd(pos);
                    ArrayList<RecyclerView.ViewHolder> row = new ArrayList<>();
                    int size = measureRow(pos, end, crossTotal, mainSize, row);
                    for (int i = 0; i < row.size(); i++) {
                        row.get(i).start = v;
                    }
                    laid.addAll(row);
                    v += size;
                    pos = end;
                }
                lastLaidEnd = v;
                lastLaidPosition = pos - 1;
                if (pass == 0 && pos >= count && v < mainSize && (anchorPosition > 0 || anchorOffset < 0)) {
                    anchorOffset += mainSize - v;
                    while (anchorOffset > 0 && anchorPosition > 0) {
                        int s = rowStart(anchorPosition - 1);
                        anchorOffset -= rowSizeAt(s);
                        anchorPosition = s;
                    }
                    if (anchorOffset > 0) {
                        anchorOffset = 0;
                    }
                    spare.addAll(laid);
                    continue;
                }
                break;
            }
            placeRows(crossTotal, mainSize);
        }
        for (int i = 0; i < spare.size(); i++) {
            rv.dropRow(spare.get(i));
        }
        spare.clear();
    }

    private void placeRows(int crossTotal, int mainSize) {
        RecyclerView rv = recyclerView;
        int spans = spanCount();
        int crossUsed = 0;
        int rowStartV = Integer.MIN_VALUE;
        for (int i = 0; i < laid.size(); i++) {
            RecyclerView.ViewHolder holder = laid.get(i);
            View v = holder.itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            if (holder.start != rowStartV) {
                rowStartV = holder.start;
                crossUsed = 0;
            }
            lp.spanIndex = crossUsed;
            int crossStart = crossTotal * crossUsed / spans;
            crossUsed += spanSize(holder.position);
            rv.getDecorInsets(v, insets);
            rv.showRow(holder);
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            int left;
            int top;
            if (orientation == VERTICAL) {
                left = rv.getPaddingLeft() + crossStart + insets.left + lp.leftMargin;
                int size = h + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                int mainStart = reverseLayout ? mainSize - holder.start - size : holder.start;
                top = rv.getPaddingTop() + mainStart + insets.top + lp.topMargin;
            } else {
                top = rv.getPaddingTop() + crossStart + insets.top + lp.topMargin;
                int size = w + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                int mainStart = reverseLayout ? mainSize - holder.start - size : holder.start;
                left = rv.getPaddingLeft() + mainStart + insets.left + lp.leftMargin;
            }
            v.layout(left, top, left + w, top + h);
        }
    }

    private int scrollBy(int delta) {
        if (recyclerView == null || getItemCount() == 0) {
            return 0;
        }
        int d = reverseLayout ? -delta : delta;
        int refPosition = -1;
        int refStart = 0;
        if (!laid.isEmpty()) {
            refPosition = laid.get(0).position;
            refStart = laid.get(0).start;
        }
        int count = getItemCount();
        anchorOffset -= d;
        while (anchorOffset < 0 && rowEnd(anchorPosition) < count) {
            int size = rowSizeAt(anchorPosition);
            if (anchorOffset + size > 0) {
                break;
            }
            anchorOffset += size;
            anchorPosition = rowEnd(anchorPosition);
        }
        while (anchorOffset > 0 && anchorPosition > 0) {
            int s = rowStart(anchorPosition - 1);
            anchorOffset -= rowSizeAt(s);
            anchorPosition = s;
        }
        if (anchorPosition == 0 && anchorOffset > 0) {
            anchorOffset = 0;
        }
        onLayoutChildren(recyclerView.recycler, recyclerView.state);
        int consumed = d;
        for (int i = 0; i < laid.size(); i++) {
            if (laid.get(i).position == refPosition) {
                consumed = refStart - laid.get(i).start;
                break;
            }
        }
        return reverseLayout ? -consumed : consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx) : 0;
    }

    @Override
    boolean canScrollBy(int direction) {
        int d = reverseLayout ? -direction : direction;
        if (d > 0) {
            return lastLaidPosition < getItemCount() - 1 || lastLaidEnd > (recyclerView == null ? 0 : mainSize());
        }
        return anchorPosition > 0 || anchorOffset < 0;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        anchorPosition = rowStart(Math.max(0, position));
        anchorOffset = offset;
        requestLayout();
    }

    private int findVisible(boolean first, boolean completely) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        int mainSize = mainSize();
        int result = RecyclerView.NO_POSITION;
        for (int i = 0; i < laid.size(); i++) {
            RecyclerView.ViewHolder holder = laid.get(i);
            View v = holder.itemView;
            int size = orientation == VERTICAL ? v.getHeight() : v.getWidth();
            boolean visible = completely ? holder.start >= 0 && holder.start + size <= mainSize : holder.start + size > 0 && holder.start < mainSize;
            if (visible && (result == RecyclerView.NO_POSITION || (first ? holder.position < result : holder.position > result))) {
                result = holder.position;
            }
        }
        return result;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
