package ih

import java.io.Serializable

/**
 * An incentive as the incentives list and the incentive detail screen show it. It travels to the
 * detail screen as a Serializable extra under "incentive".
 */
class IncentiveItem : Serializable
