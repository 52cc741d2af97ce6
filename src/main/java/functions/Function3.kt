/*
 * A single-method interface over three arguments, so a Kotlin lambda converts to it directly.
 */
package functions

public fun interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    public abstract operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
