/*
 * Keeps three Views in final fields that the constructor assigns once, with no logic of its own.
 */
package binding;

import android.view.View;

public final class TripleViewHolder implements r4.a_2 {
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public TripleViewHolder(View firstView, View secondView, View thirdView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
