package animation

import animation.w0_2

/**
 * Pairs one transition with one of its animations so dispose can remove it.
 */
class TransitionDisposable(
    val transition: w0_2<Any?>,
    val animation: w0_2<Any?>.d_2<*, *>
) : g0.c0_2 {
    override fun dispose() {
        // Clear the animation from the transition
        transition.h.remove(animation)
    }
}
