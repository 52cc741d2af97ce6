/*
 * Declares factory methods for this package's lazy values, caches, mappers, transforms and
 * providers, most of them built from supplied functions; implementations decide how each result
 * behaves.
 */
package concurrent

interface CacheFactory {

    fun <T> createBoundedValue(supplier: () -> T): LazyValue<T>

    fun <K, V> createBuilder(): MapCache<K, V>

    fun <K, V> createExecutor(): Cache<K, V>

    fun <K, V> createFallback(key: (K) -> V): Mapper<K, V>

    fun <T> createGuarded(
        key: () -> T,
        value: (Boolean) -> T,
        complete: (T) -> Unit
    ): LazyValue<T>

    fun <K, V> createLoader(transform: (K) -> V): Transform<K, V>

    fun <T> createProvider(default: () -> T): Provider<T>

    fun createUntypedValue(supplier: () -> Any?): LazyValue<*>
}
