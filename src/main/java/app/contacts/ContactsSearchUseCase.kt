package app.contacts

import android.content.ContentResolver
import android.provider.ContactsContract
import android.support.v4.media.b_2
import app.contract.Mapper
import app.contract.Transformer
import app.model.MobileDataToFormat
import app.optional.Option
import com.jalridor.base.data.CountryInfo

/**
 * Builds one search key per phone number in the device contacts, using the looked-up country info.
 */
class ContactsSearchUseCase(
    val contentResolver: ContentResolver,
    val countryInfoLookup: Mapper<Unit, Option<CountryInfo>>,
    val phoneNormalizer: Transformer<String, String>,
    val searchKeyFormatter: Transformer<MobileDataToFormat, String>
) : b_2() {
    override fun n0(input: Any) = countryInfoLookup.map(Unit)
        .p()
        .n<List<String>> { countryInfo ->
            val phoneNumbers = ArrayList<String>()
            // A null cursor leaves the list empty, and use closes the cursor even when a transform
            // throws.
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                null,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 is NUMBER, the only projected column. The key is built from the
                    // normalized number, not the raw one.
                    val digitsOnly = phoneNormalizer.transform(cursor.getString(0))
                    // Keys keep cursor order, and duplicates are kept.
                    phoneNumbers.add(searchKeyFormatter.transform(MobileDataToFormat(countryInfo.unwrap()!!, digitsOnly)))
                }
            }
            phoneNumbers
        }
}
