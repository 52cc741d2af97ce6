package app.checkout2

/**
 * Sealed: a reward is either commission text or a hero target.
 */
sealed class RewardState {
    data class Commission(val value: String) : RewardState()
    data class Hero(val heroTarget: HeroTarget) : RewardState()
}
