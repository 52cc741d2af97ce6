package responses

import io.reactivex.rxjava3.functions.Function

/**
 * Mappers applied to loaded responses before the use cases hand them on.
 */
object ResponseMappers {

    /**
     * The feed as its source loaded it: the first item of the source is passed on unchanged.
     */
    @JvmField
    val FEED: Function<Any, Any> = Function { it }
}
