package concurrent

/**
 * Has no members; CacheFactory.createExecutor returns this type.
 */
interface Cache<K, V>
