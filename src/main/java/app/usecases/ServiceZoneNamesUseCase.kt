/*
 * Loads zones, applies n with ResponseMapper(15) typed as ServiceZone, and passes each mapped
 * value to selectZone inside k.
 */
package app.usecases

import android.support.v4.media.b_2
import app.contract.ZoneListView
import app.mapper.ResponseMapper
import com.jalridor.base.data.ServiceZone

class ServiceZoneNamesUseCase(
	val serviceZoneRepository: ZoneListView
) : b_2()
{
	override fun m0(input: Any): er.b_2
	{
		val unit = input as Unit

		return serviceZoneRepository
			.loadZones()
			.n<ServiceZone>(ResponseMapper(15))
			.k { serviceZoneRepository.selectZone(it) }
	}
}
