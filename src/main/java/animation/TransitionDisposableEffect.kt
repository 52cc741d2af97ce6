/*
 * A function object that ignores its g0.d0_2 argument and returns a new z0_2 built from the stored
 * transition and animation.
 */
package animation

import animation.w0_2
import animation.z0_2

class TransitionDisposableEffect(
    val transition: w0_2<Any?>,
    val animation: w0_2<Any?>.a_2<Any?, Any?>,
) : (g0.d0_2) -> Any {
    override fun invoke(
        DisposableEffect: g0.d0_2
    ): Any {
        return z0_2(transition, animation)
    }
}
