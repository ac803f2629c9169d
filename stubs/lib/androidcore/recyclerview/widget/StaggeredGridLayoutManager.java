// Stand-in for the RecyclerView fork's StaggeredGridLayoutManager: laid out as even rows of spanCount items.
package androidcore.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Extends GridLayoutManager, so items sit in fixed grid cells, unlike the real staggered layout;
 * setGapStrategy ignores its argument.
 */
public class StaggeredGridLayoutManager extends GridLayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(null, spanCount, orientation, false);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    public void setGapStrategy(int gapStrategy) {
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getSpanIndex() {
            return spanIndex;
        }
    }
}
