/*
 * Reads the selected service zone with a Unit input, then passes it through p() and n with a step
 * that receives both this instance and the deep link data; the result is typed as Any.
 */
package app.home

import com.jalridor.base.data.ServiceZone
import app.contract.Mapper
import app.contract.Transformer
import app.deeplink.ExternalDeepLinkData
import app.optional.Option

/**
 * Looks up the selected service zone for an [ExternalDeepLinkData].
 */
class ServiceZoneLookup(val getSelectedServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>) :
  Transformer<ExternalDeepLinkData, Any>() {

  override fun transform(deepLinkData: ExternalDeepLinkData): Any {

    return getSelectedServiceZoneUseCase.map(Unit).p().n<Any>(d4.f_2(this, deepLinkData, 19))
  }

}
