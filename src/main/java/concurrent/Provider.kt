/*
 * Declares a no-argument function returning T, the type returned by CacheFactory.createProvider.
 */
package concurrent

interface Provider<T> : () -> T
