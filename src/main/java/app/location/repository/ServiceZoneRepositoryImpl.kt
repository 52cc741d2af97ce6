/*
 * Persists the selected service zone under the "selected_service_zone" preferences key and keeps
 * it in a private holder that starts as NoneOption. The constructor restores the stored JSON once
 * when the preferences have entries, and getZones wraps the holder with v_2. selectZone and clear
 * change the stored entry before pushing the zone or NoneOption to the holder.
 */
package app.location.repository

import api.ServiceZoneApi
import app.catalog.handlers.ResponseMapper
import app.contract.ScreenNavigator
import app.contract.ZoneListView
import prefs.PreferencesHelper as DeepLinkStore
import app.deeplink.SharedPreferencesStore
import app.optional.NoneOption
import app.optional.Option
import bs.a_2
import com.bumptech.glide.f_2
import com.jalridor.base.data.ServiceZone
import er.b_2
import er.l_2
import er.q_2
import jp.e0
import qr.v_2

internal class ServiceZoneRepositoryImpl(
    private val prefs: ScreenNavigator,
    deepLinks: DeepLinkStore,
    private val api: ServiceZoneApi
) : ZoneListView {

    private val zones = a_2.E<Option<ServiceZone>>(NoneOption)

    init {
        val p = prefs as SharedPreferencesStore
        if (p.hasEntries()) {
            // Restores the last selected service zone from its stored JSON.
            val adapter = e0(e0.a_2()).a(ServiceZone::class.java)
            // A missing key falls back to an empty string instead of null before parsing.
            val json = p.sharedPreferences.getString("selected_service_zone", null)
            zones.e(f_2.Q(adapter.a(json ?: "")))
        }
    }

    override fun getZones(): l_2<Option<ServiceZone>> = v_2(zones)

    /**
     * Unlike loadCountries, this takes no session id and maps the API result with
     * ResponseMapper.MAPPER_7.
     */
    override fun loadZones(): q_2<List<ServiceZone>> = api.fetchServiceZones().n(ResponseMapper.MAPPER_7)

    override fun selectZone(serviceZone: ServiceZone): b_2 = b_2.r {
        (prefs as SharedPreferencesStore).withPrefs {
            it.putString("selected_service_zone", toJson(serviceZone))
        }
        zones.e(f_2.Q(serviceZone))
    }

    override fun clear(): b_2 = b_2.r {
        (prefs as SharedPreferencesStore).withPrefs {
            it.remove("selected_service_zone")
        }
        zones.e(NoneOption)
    }
}
