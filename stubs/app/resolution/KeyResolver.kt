// Stand-in: a library interface that picks the key of an entry from two candidate keys, under the
// name the code uses.
package app.resolution

interface KeyResolver {
    fun resolveKey(firstKey: String?, secondKey: String?): String?
}
