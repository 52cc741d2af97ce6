/*
 * Builds a qr.b0_2 from the repository's getZones() source and ResponseMapper.MAPPER_8, returned
 * as the Mapper result. The Unit input is ignored.
 */
package app.usecases

import app.catalog.handlers.ResponseMapper
import app.contract.Mapper
import app.contract.ZoneListView
import app.optional.Option
import com.jalridor.base.data.ServiceZone
import er.l_2
import qr.b0_2

class ServiceZoneListUseCase(
	private val serviceZoneRepository: ZoneListView
) : Mapper<Unit, Option<ServiceZone>>()
{
	override fun map(input: Unit): l_2<Option<ServiceZone>>
	{
		return b0_2(
			serviceZoneRepository.getZones(),
			ResponseMapper.MAPPER_8)
	}
}
