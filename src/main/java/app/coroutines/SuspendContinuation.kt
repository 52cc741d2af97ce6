/*
 * Continuation base that holds a coroutine context and caches the continuation returned by that
 * context's interceptor. The context defaults to the completion's context; if there is no
 * completion and no context is passed, reading context throws NullPointerException. intercepted()
 * works out the wrapper once and reuses it. releaseIntercepted hands the wrapper back to the
 * interceptor and then stores Tombstone, so later intercepted() calls return Tombstone instead of
 * working it out again.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class SuspendContinuation : BaseContinuation {
    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            // The !! relies on an interceptor being present whenever the cached continuation
            // differs from this.
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = Tombstone
    }

    private val _context: CoroutineContext?

    override val context: CoroutineContext
        get() = _context!!
}
