/*
 * Reads the version code synchronously each time n0 is called. It then combines the product count
 * and the loading state from the remote config with that code, and maps the combined result
 * through a step that also receives the code.
 */
package app.home

import c9.y_2
import app.contract.Logger
import app.contract.ProductFlags as RemoteConfigRepository
import app.contract.Transformer
import er.q_2

/**
 * Combines the remote config values with the app version code.
 */
class RemoteConfigCheck(
  val logger: Logger,
  val remoteConfigRepository: RemoteConfigRepository,
  val getAppVersionUseCase: Transformer<Unit, Int>,
  val source: android.support.v4.media.b_2
) : android.support.v4.media.b_2() {

  override fun n0(input: Any?): q_2<*> {
    val versionCode = getAppVersionUseCase.transform(Unit)
    return q_2
      .w(
        remoteConfigRepository.getProductCount(),
        remoteConfigRepository.isLoading(),
        d4.a_2(versionCode)
      )
      .p(y_2(this, versionCode, 2))
  }

}
