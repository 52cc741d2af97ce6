package ih

import java.io.Serializable

/**
 * An incentive as the incentives list and the incentive detail screen show it: its name and the
 * text that explains it.
 */
class IncentiveItem(
    val name: String = "",
    val description: String = "",
) : Serializable
