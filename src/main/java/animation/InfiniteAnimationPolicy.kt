package animation

import kotlin.coroutines.coroutineContext

/**
 * Executes [block] with a frame time value in nanoseconds. When the current coroutine context
 * holds an infinite animation policy, the frame wait runs through that policy.
 */
suspend fun <R> withInfiniteAnimationFrameNanos(
    block: (frameTimeNanos: Long) -> R
): R {
    val coroutineContext = coroutineContext
    val clock =
        coroutineContext[androidx.compose.ui.platform.b1_2.a_2.B]
            ?: return xd.s_2.z0(block) // no policy in the context: wait for the frame directly

    // The frame wait is passed to the policy as a lambda rather than run here directly.
    return clock.j0 { xd.s_2.z0(block) }
}
