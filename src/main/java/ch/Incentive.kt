package ch

import java.io.Serializable

/**
 * An incentive as the incentives use case loads it, before the feed maps it to an
 * [ih.IncentiveItem] for the screens. Nothing here reads a field of it.
 */
class Incentive : Serializable
