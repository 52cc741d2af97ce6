package app.checkout2

/**
 * Sealed: a reward is either commission text or a hero target.
 */
sealed class RewardState {
    data class Commission(val value: String) : RewardState() {
        /** The commission text under the name the order confirmation observer reads. */
        val commission: String get() = value
    }
    data class Hero(val heroTarget: HeroTarget) : RewardState() {
        val target: HeroTarget get() = heroTarget
    }
}
