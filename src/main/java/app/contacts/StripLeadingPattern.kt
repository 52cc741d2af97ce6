/*
 * Removes the country's mobile code from the start of the mobile number only. For example, code
 * 254 and mobile 254712254 give 712254, because the ^ anchor leaves the later 254 in place.
 */
package app.contacts

import app.contract.Transformer
import app.model.MobileDataToFormat
import java.util.regex.Pattern

class StripLeadingPattern : Transformer<MobileDataToFormat, String>() {
    override fun transform(input: MobileDataToFormat) =
        Pattern
            .compile("^(?:${input.countryInfo.mobileCountryCode})")
            .matcher(input.mobile)
            .replaceAll("")
}
