package app.modifier

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element identified by [Key].
 */
interface KeyedElement : CoroutineContext.Element {
    /**
     * The companion is the key itself, so lookups can pass KeyedElement directly.
     */
    companion object Key : CoroutineContext.Key<KeyedElement>
}
