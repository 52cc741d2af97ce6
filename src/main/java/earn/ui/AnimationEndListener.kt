/*
 * Adapts a plain function into an animator listener that runs the function when the animation ends
 * and ignores the other callbacks.
 */
package earn.ui

import android.animation.Animator

class AnimationEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }

    /**
     * A cancelled animator still reports an end afterwards, so onEnd also runs after a cancel.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Do nothing
    }
}
