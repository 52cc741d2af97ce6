/*
 * Non-empty Option holding a non-null value, which both unwrap methods return directly.
 */
package app.optional

data class Some<T : Any>(@JvmField val value: T): Option<T>() {
    override fun unwrapAny(): T {
        return value
    }

    override fun unwrap(): T {
        return value
    }

    override fun toString(): String = "Some($value)"
}
