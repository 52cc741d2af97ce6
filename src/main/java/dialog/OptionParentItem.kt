/*
 * Holds a key and its option list, plus a child key and a map from strings to lists of
 * sub-options.
 */
package dialog

data class OptionParentItem(
        val key: String,
        val childKey: String,
        val options: List<String>,
        val subOptions: Map<String, List<String>>
)
