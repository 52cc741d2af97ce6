/*
 * Sealed type with two cases, holding either a left or a right value.
 */
package app.optional

sealed class Either<L, R> {
    data class Left<L>(val a: L): Either<L, Nothing>()
    data class Right<R>(val b: R): Either<Nothing, R>()
}
