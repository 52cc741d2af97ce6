/*
 * Declares a generic cache type over keys K and values V with no members of its own.
 */
package concurrent

interface MapCache<K, V>
