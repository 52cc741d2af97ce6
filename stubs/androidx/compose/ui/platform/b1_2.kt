// Stand-in: Compose's InfiniteAnimationPolicy under the code's short name: j0 = onInfiniteOperation,
// a_2.B = the key the policy is found under in a coroutine context. It is a real
// InfiniteAnimationPolicy, kept under its own key.
package androidx.compose.ui.platform

import kotlin.coroutines.CoroutineContext

interface b1_2 : InfiniteAnimationPolicy {

    override val key: CoroutineContext.Key<*>
        get() = a_2.B

    /** Runs the block of an infinite animation as the policy decides. */
    suspend fun <R> j0(block: suspend () -> R): R = onInfiniteOperation(block)

    object a_2 {
        @JvmField
        val B: CoroutineContext.Key<b1_2> = object : CoroutineContext.Key<b1_2> {}
    }
}
