/*
 * Casts the input to ServiceZone and returns the repository's selectZone result unchanged.
 */
package app.usecases

import android.support.v4.media.b_2
import app.contract.ZoneListView
import com.jalridor.base.data.ServiceZone

class SaveServiceZoneUseCase(
	private val serviceZoneRepository: ZoneListView
) : b_2()
{
	override fun m0(input: Any): er.b_2
	{
		val zone = input as ServiceZone

		return serviceZoneRepository.selectZone(zone)
	}
}
