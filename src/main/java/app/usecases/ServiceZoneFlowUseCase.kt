package app.usecases

import android.support.v4.media.b_2
import app.contract.ZoneListView
import er.q_2

class ServiceZoneFlowUseCase(
	private val serviceZoneRepository: ZoneListView
) : b_2()
{
	override fun n0(input: Any): q_2<*>
	{
		// Any non-Unit input makes this cast throw ClassCastException.
		val unit = input as Unit

		/*
		 * Load the service zones from the repository
		 */
		return serviceZoneRepository.loadZones()
	}
}
