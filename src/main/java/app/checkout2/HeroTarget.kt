package app.checkout2

data class HeroTarget(
    val description: String,
    val value:String
) {
    /**
     * Matches the generated format; value stays text and is never parsed.
     */
    override fun toString(): String = "HeroTarget(description=$description, value=$value)"

    /** The amount (value) and its label (description) as the hero banner's title and subtitle. */
    val title: String get() = value
    val subtitle: String get() = description
}
