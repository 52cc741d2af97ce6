// Stand-in: MPAndroidChart's ChartAnimator (com.github.mikephil.charting.animation; not on the class
// path) under the name the code uses: the animated phases (0..1) the renderers scale values by.
package x7;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class a_2 {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public a_2() {
        this(null);
    }

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseX(float phase) {
        phaseX = Math.max(0f, Math.min(1f, phase));
    }

    public void setPhaseY(float phase) {
        phaseY = Math.max(0f, Math.min(1f, phase));
    }

    /** Animates the Y phase from 0 to 1 over the duration. */
    public void animateY(int durationMillis) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        animator.setDuration(durationMillis);
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        animator.start();
    }
}
