package zoneinput

import com.jalridor.base.data.ServiceZone

/**
 * A service zone the user picked together with where the pick came from. A null payload means
 * the pick carries nothing to apply.
 */
class ZoneSelection(
    @JvmField val zone: ServiceZone,
    @JvmField val payload: Source.Payload?
) {
    sealed class Source {
        /** What the selection hands on once it is accepted. */
        sealed class Payload {
            /** Accepted without comparing it to the current service zone. */
            object Unchecked : Payload()

            /** Accepted even when it differs from the current service zone. */
            object Forced : Payload()
        }
    }
}
