/*
 * Gives a fixed set of answers about having children, each pairing a display string resource with
 * a value string. The list called all is built lazily on first read and holds Yes, No and
 * PreferNotToSay in that order.
 */
package app.profile

import com.jalridor.android.R

sealed class HasChildren(val stringResId: Int, val value: String) {
    object Yes : HasChildren(R.string.has_children_yes, "yes")
    object No : HasChildren(R.string.has_children_no, "no")
    object PreferNotToSay : HasChildren(R.string.has_children_prefer_not_to_say, "prefer_not_to_say")

    companion object {
        val all: List<HasChildren> by lazy { listOf(Yes, No, PreferNotToSay) }
    }
}
