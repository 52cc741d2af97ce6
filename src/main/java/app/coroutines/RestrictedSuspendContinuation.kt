/*
 * Continuation base whose context is always EmptyCoroutineContext. Construction throws
 * IllegalArgumentException unless completion is null or already runs in that same empty context.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedSuspendContinuation(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    final override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        require(completion == null || completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }
}
