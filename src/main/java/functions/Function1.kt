/*
 * A single-method interface over one argument, so a Kotlin lambda converts to it directly.
 */
package functions

public fun interface Function1<in P1, out R> : Function<R> {
    public abstract operator fun invoke(p1: P1): R
}
