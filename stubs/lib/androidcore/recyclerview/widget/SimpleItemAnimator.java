// Stand-in for the RecyclerView fork's SimpleItemAnimator: row changes show at once, without animation.
package androidcore.recyclerview.widget;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
    }
}
