/*
 * Holds two shared page ranges, both built from the same arguments, 1 and 2.
 */
package app.profile.callbacks

object DefaultPageRanges {
    val firstRange: ys.f_2 = ys.f_2(1, 2)
    val secondRange: ys.f_2 = ys.f_2(1, 2)
}
