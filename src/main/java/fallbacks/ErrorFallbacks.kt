package fallbacks

import functions.Mapper

/**
 * Values the sign-in chains fall back on when a step fails, so the chain still emits.
 */
object ErrorFallbacks {

    /**
     * Stands in for an advertising id that could not be read: an empty id, so the zip with the
     * country still emits and the analytics model gets no null.
     */
    @JvmField
    val ERROR_FALLBACK: Mapper<Throwable, String> = object : Mapper<Throwable, String> {
        override fun apply(t: Throwable): String = ""
    }
}
