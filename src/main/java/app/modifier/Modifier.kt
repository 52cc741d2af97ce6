package app.modifier

/**
 * A chain of [elements][Modifier.Element].
 */
interface Modifier {
    /**
     * Accumulates a value starting with [initial] and applying [operation] to the current value
     * and each element.
     *
     * @param initial The initial value to pass to operation
     * @param operation The operation to be applied
     */
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    /**
     * Accumulates a value starting with [initial] and applying [operation] to each element
     * and the current value.
     *
     * @param initial The initial value to pass to operation
     * @param operation The operation to be applied
     */
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R

    /**
     * Returns `true` if all elements match the given [predicate].
     *
     * @param predicate a function that is applied to [Element]s to indicate if the
     * condition is met
     */
    fun all(predicate: (Element) -> Boolean): Boolean

    /**
     * Concatenates this modifier with the specified [other].
     */
    fun then(other: Modifier): Modifier

    /** A single element contained within a [Modifier] chain. */
    interface Element : Modifier

    /** The empty modifier: folds return the initial value and [then] returns the other modifier. */
    companion object : Modifier {
        /**
         * Nothing to visit, so the initial value comes back untouched; foldOut below behaves the
         * same way.
         */
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R {
            return initial
        }

        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R {
            return initial
        }

        /**
         * With no elements every predicate holds vacuously, so the empty chain always answers
         * true.
         */
        override fun all(predicate: (Element) -> Boolean): Boolean {
            return true
        }

        /**
         * Returning other makes the empty modifier the identity of then: Modifier.then(x) is x
         * itself, not a wrapper.
         */
        override fun then(other: Modifier): Modifier {
            return other
        }

        /**
         * Prints the bare name so an empty chain is easy to spot in debug output.
         */
        override fun toString(): String = "Modifier"
    }
}
