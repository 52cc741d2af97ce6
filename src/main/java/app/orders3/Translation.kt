/*
 * Pairs a lookup key with its translated text and a custom flag.
 */
package app.orders3

data class Translation(
    @JvmField val key: String,
    @JvmField val translation: String,
    val isCustom: Boolean
) {
    /**
     * Prints only the text, so string templates show the translation alone.
     */
    override fun toString(): String {
        return translation
    }
}
