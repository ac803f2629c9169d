// Stand-in for the RecyclerView fork's GridLayoutManager: rows of items that share the cross axis by their span sizes.
package androidcore.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    private int spanCount;
    private SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = Math.max(1, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = Math.max(1, spanCount);
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        // A count below 1 becomes 1 here, while AndroidX GridLayoutManager throws
        // IllegalArgumentException for it, from its constructors too.
        this.spanCount = Math.max(1, spanCount);
        requestLayout();
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        // Clamping hides a size above the span count, for which AndroidX throws
        // IllegalArgumentException during layout.
        return Math.min(spanCount, Math.max(1, spanSizeLookup.getSpanSize(position)));
    }

    @Override
    int rowEnd(int start) {
        int count = getItemCount();
        int used = 0;
        int p = start;
        while (p < count) {
            int size = spanSize(p);
            if (used + size > spanCount && used > 0) {
                break;
            }
            used += size;
            p++;
        }
        return Math.max(p, start + 1);
    }

    @Override
    int rowStart(int position) {
        int start = 0;
        while (start < getItemCount()) {
            int end = rowEnd(start);
            if (position < end) {
                return start;
            }
            start = end;
        }
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    public static abstract class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        public void setSpanIndexCacheEnabled(boolean enabled) {
        }
    }
}
