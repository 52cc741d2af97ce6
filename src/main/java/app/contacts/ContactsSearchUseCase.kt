package app.contacts

import android.content.ContentResolver
import android.support.v4.media.b_2
import app.auth.callbacks.CallbackDispatcher
import app.contract.Mapper
import app.contract.Transformer
import app.model.MobileDataToFormat
import app.optional.Option
import com.jalridor.base.data.CountryInfo

/**
 * Gives the device contacts that have a phone number, each with its number as a search key built
 * with the looked-up country info (CallbackDispatcher 17 hands the country on to the contacts
 * loader).
 */
class ContactsSearchUseCase(
    val contentResolver: ContentResolver,
    val countryInfoLookup: Mapper<Unit, Option<CountryInfo>>,
    val phoneNormalizer: Transformer<String, String>,
    val searchKeyFormatter: Transformer<MobileDataToFormat, String>
) : b_2() {
    override fun n0(input: Any) = countryInfoLookup.map(Unit)
        .p()
        .j(CallbackDispatcher(this, 17))
}
