/*
 * Joins the country stream from countryUseCase with the selected-zone Option stream through q_2.w,
 * using MappingFunctions.zoneFinder. It then passes each joined value to zoneListUseCase.n0 via j.
 * Any input other than Unit throws at the cast.
 */
package app.usecases

import android.support.v4.media.b_2
import app.contract.Mapper
import app.mapping.MappingFunctions
import app.optional.Option
import com.jalridor.base.data.ServiceZone
import er.q_2

class SelectedServiceZoneFlowUseCase(
	val zoneListUseCase: b_2,
	private val getSelectedServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>,
	private val countryUseCase: b_2
) : b_2()
{
	override fun n0(input: Any): q_2<*>
	{
		val unit = input as Unit

		return q_2
			.w(
				countryUseCase.n0(Unit),
				getSelectedServiceZoneUseCase.map(Unit)
					.p(),
				MappingFunctions.zoneFinder)

			.j { zoneListUseCase.n0(it) }
	}
}
