/*
 * Declares a value that is read by calling it as a no-argument function returning T.
 */
package concurrent

interface LazyValue<T> : () -> T
