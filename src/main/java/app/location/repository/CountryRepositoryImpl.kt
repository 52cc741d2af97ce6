/*
 * Keeps the selected country in a persisted preferences entry and mirrors it into
 * CountryStore.countries, which getCountries exposes through v_2. The constructor reads the stored
 * JSON back once if the preferences have entries. selectCountry and clear write or remove that
 * entry, then push the new value or NoneOption into the same holder.
 */
package app.location.repository

import api.CountryApi
import app.contract.CountrySelectionView
import app.contract.ScreenNavigator
import prefs.PreferencesHelper as DeepLinkStore
import app.deeplink.SharedPreferencesStore
import app.mapper.ResponseMapper
import app.optional.NoneOption
import app.optional.Option
import com.bumptech.glide.f_2
import com.jalridor.base.data.CountryInfo
import er.b_2
import er.l_2
import er.q_2
import jp.e0
import qr.v_2

internal class CountryRepositoryImpl(
    private val api: CountryApi,
    private val prefs: ScreenNavigator,
    private val store: CountryStore,
    deepLinks: DeepLinkStore,
    private val sessionId: String
) : CountrySelectionView {

    init {
        // prefs is declared as ScreenNavigator but must be a SharedPreferencesStore at runtime, or
        // this cast and those in selectCountry and clear throw ClassCastException.
        val p = prefs as SharedPreferencesStore
        if (p.hasEntries()) {
            // Restores the last selected country from its stored JSON.
            val adapter = e0(e0.a_2()).a(CountryInfo::class.java)
            val json = p.sharedPreferences.getString("selected_country", null)
            store.countries.e(f_2.Q(adapter.a(json ?: "")))
        }
    }

    override fun getCountries(): l_2<Option<CountryInfo>> = v_2(store.countries)

    override fun loadCountries(): q_2<List<CountryInfo>> = api.fetchCountries(sessionId).n(ResponseMapper(13))

    override fun selectCountry(countryInfo: CountryInfo): b_2 = b_2.r {
        (prefs as SharedPreferencesStore).withPrefs { it.putString("selected_country", toJson(countryInfo)) }
        store.countries.e(f_2.Q(countryInfo))
    }

    override fun clear(): b_2 = b_2.r {
        (prefs as SharedPreferencesStore).withPrefs { it.remove("selected_country") }
        store.countries.e(NoneOption)
    }
}
