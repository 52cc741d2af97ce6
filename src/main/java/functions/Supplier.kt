/*
 * A single-method interface with no arguments, so a Kotlin lambda converts to it directly.
 */
package functions

public fun interface Supplier<out R> : Function<R> {
    public operator fun invoke(): R
}
