package ch

import java.io.Serializable

/**
 * An incentive as the incentives use case loads it, before the feed maps it to an
 * [ih.IncentiveItem] for the screens. It travels to the detail screen as a Serializable extra under
 * "incentive".
 */
class Incentive(
    val name: String = "",
    val description: String = "",
) : Serializable
