/*
 * Gives a fixed set of gender options, each pairing a display string resource with a key string.
 * The list called all is built lazily on first access and holds the three options in a fixed
 * order.
 */
package app.profile

import com.jalridor.android.R

sealed class Gender (val stringResId: Int, val key: String) {
    object Female : Gender(R.string.gender_female, "female")
    object Male : Gender(R.string.gender_male, "male")
    object PreferNotToSay : Gender(R.string.gender_prefer_not_to_say, "prefer_not_to_say")

    companion object {
        val all: List<Gender> by lazy { listOf(Female, Male, PreferNotToSay) }
    }
}
