package app.optional

/**
 * Callers must handle a null unwrap result, which NoneOption always returns.
 */
sealed class Option<out T> {
    abstract fun unwrapAny(): Any?
    abstract fun unwrap(): T?

    /** The same as [unwrap], under the name some callers use. */
    fun orNull(): T? = unwrap()
}
