/*
 * Declares a function from P to R, the type returned by CacheFactory.createLoader.
 */
package concurrent

interface Transform<P, R> : (P) -> R
