package we

import app.mapping2.Mappers

/**
 * The shared [Mappers] under the short names the code gives them: each letter names the mapper of
 * the kind one before its place in the alphabet.
 */
object r_2 {
    /** Kind 11: the environment name of the selected country, its code plus "_production". */
    @JvmField
    val M = Mappers.productListMapper

    /** Kind 12: only the public countries of a list. */
    @JvmField
    val N = Mappers.deepLinkMapper
}
