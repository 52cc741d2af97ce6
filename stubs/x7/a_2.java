// Stand-in: MPAndroidChart's ChartAnimator (com.github.mikephil.charting.animation; not on the class
// path) under the name the code uses: the animated phases (0..1) the renderers scale values by; it
// tells its listener of each animation step.
package x7;

import android.animation.ValueAnimator;

public class a_2 {
    protected final ValueAnimator.AnimatorUpdateListener listener;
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
}
