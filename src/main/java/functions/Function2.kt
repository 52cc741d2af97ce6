/*
 * A single-method interface over two arguments, so a Kotlin lambda converts to it directly.
 */
package functions

public fun interface Function2<in P1, in P2, out R> : Function<R> {
    public abstract operator fun invoke(p1: P1, p2: P2): R
}
