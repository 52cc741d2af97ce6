/*
 * Declares the same load, read back, select and clear shape as the country picker, but for service
 * zones.
 */
package app.contract

import com.jalridor.base.data.ServiceZone
import er.b_2
import er.l_2
import er.q_2
import app.optional.Option

interface ZoneListView {
    fun loadZones(): q_2<List<ServiceZone>>
    fun getZones(): l_2<Option<ServiceZone>>
    fun selectZone(zone: ServiceZone): b_2
    fun clear(): b_2
}
