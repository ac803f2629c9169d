// Stand-in for the RecyclerView fork's DefaultItemAnimator: row changes show at once, without animation.
package androidcore.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {

    public void setDelayAnimations(boolean delayAnimations) {
    }
}
