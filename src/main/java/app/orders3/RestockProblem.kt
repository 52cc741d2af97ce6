/*
 * Pairs a key and a label with a flag saying whether a photo is required.
 */
package app.orders3

data class RestockProblem(
    val key: String,
    val label: String,
    val isPhotoRequired: Boolean,
)
