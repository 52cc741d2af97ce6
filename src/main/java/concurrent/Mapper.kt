/*
 * Declares a function from P to R, the type returned by CacheFactory.createFallback.
 */
package concurrent

interface Mapper<P, R> : (P) -> R
