// Stand-in for the RecyclerView fork's LinearSmoothScroller: brings the target row to the snap edge in one step.
package androidcore.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    /**
     * Jumps the laid-out target to its snap place in one scrollBy, unlike RecyclerView's scroller,
     * which animates there.
     */
    @Override
    void start(RecyclerView.LayoutManager layoutManager) {
        RecyclerView rv = layoutManager.recyclerView;
        View target = layoutManager.findViewByPosition(getTargetPosition());
        if (rv == null || target == null) {
            startScroll(layoutManager);
            return;
        }
        if (layoutManager.canScrollVertically()) {
            int dt = calculateDtToFit(target.getTop(), target.getBottom(), rv.getPaddingTop(), rv.getHeight() - rv.getPaddingBottom(), getVerticalSnapPreference());
            rv.scrollBy(0, -dt);
        } else {
            int dt = calculateDtToFit(target.getLeft(), target.getRight(), rv.getPaddingLeft(), rv.getWidth() - rv.getPaddingRight(), getHorizontalSnapPreference());
            rv.scrollBy(-dt, 0);
        }
    }

    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            default:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                int dtEnd = boxEnd - viewEnd;
                return Math.min(dtEnd, 0);
        }
    }

    /**
     * Fixed rate per pixel; the library derives it from the context's screen density.
     */
    protected int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * 0.15f);
    }

    protected int calculateTimeForDeceleration(int dx) {
        return (int) Math.ceil(calculateTimeForScrolling(dx) / .3356);
    }

    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    protected int getHorizontalSnapPreference() {
        return SNAP_TO_ANY;
    }
}
