package app.checkout2

data class HeroTarget(
    val description: String,
    val value:String
) {
    /**
     * Matches the generated format; value stays text and is never parsed.
     */
    override fun toString(): String = "HeroTarget(description=$description, value=$value)"
}
