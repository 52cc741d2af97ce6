/*
 * Runs one animation on a b_2. It stores the converted initial velocity, sets two animatable
 * states, then drives t0_2.a with a per-frame lambda that syncs animatable.c and checks each value
 * through b_2.a. A changed value ends the run as BoundReached, otherwise Finished, and the copied
 * start state is returned with that reason.
 */
package animation

import java.util.concurrent.CancellationException
import animation.b_2
import animation.d_2
import animation.e
import animation.h_2
import animation.l_2
import animation.t0_2

suspend fun <T, V : l_2> runAnimation(
    animatable: b_2<T, V>,
    initialVelocity: T,
    animation: d_2<T, V>,
    startTime: Long,
    block: ((b_2<T, V>) -> Unit)?,
): com.bumptech.glide.f_2<T, V> {
    try {
        animatable.c.D = animatable.a.a().invoke(initialVelocity)

        animatable.e_3.setValue(animation.g())
        animatable.d.setValue(true)

        val endState = animatable.c
        val currentValue = endState.getValue()
        // copy of the current state without a finish time
        val startState =
            h_2(
                endState.B,
                currentValue,
                com.bumptech.glide.g_2.s(endState.D),
                endState.E,
                Long.MIN_VALUE,
                endState.F,
            )
        val endReason: e
        var boundReached = false
        t0_2.a(
            startState,
            animation,
            startTime,
        ) {
            t0_2.d(this, animatable.c)
            val value = b_2.a(animatable, this.a())

            // the value was clamped to the bounds: stop the animation there
            if (value != this.a()) {
                // The adjusted value goes into both states, so the returned startState matches the
                // animatable.
                animatable.c.c(value)
                startState.c(value)
                block?.invoke(animatable)
                this.b()
                this.d()
                boundReached = true
            } else {
                block?.invoke(animatable)
            }
        }

        // boundReached is set only inside the frame lambda, so it stays false when every frame's
        // value passed through unchanged.
        if (boundReached) {
            endReason = e.BoundReached
        } else {
            endReason = e.Finished
        }

        b_2.b(animatable)
        return com.bumptech.glide.f_2(startState, endReason)
    } catch (e: CancellationException) {
        // b_2.b runs on both the normal and the cancellation path, and the exception is then
        // rethrown so cancellation still reaches the caller.
        b_2.b(animatable)
        throw e
    }
}
