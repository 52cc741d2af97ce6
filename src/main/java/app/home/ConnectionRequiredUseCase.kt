package app.home

import app.error.EmptyIoException
import er.q_2
import io.reactivex.rxjava3.core.Single

/**
 * Succeeds when the device is connected and fails with EmptyIoException otherwise, so a screen
 * that needs the network can show its no-connection state from the failure.
 */
class ConnectionRequiredUseCase(val connectivityCheck: android.support.v4.media.b_2) : android.support.v4.media.b_2() {
  override fun n0(input: Any?): q_2<*> =
    q_2.from((connectivityCheck.n0(Unit) as Single<*>).flatMap { connected ->
      if (connected as Boolean) Single.just(Unit) else Single.error<Unit>(EmptyIoException)
    })

  /** The same check as a completion, for callers that only wait for it to pass. */
  override fun m0(input: Any?): er.b_2 = er.b_2.from((n0(input) as Single<*>).ignoreElement())
}
