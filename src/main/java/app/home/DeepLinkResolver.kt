/*
 * Works either as a link classifier or as a token reader, fixed by the constructor: a
 * SettingsHolder gives kind 0 and a credentials store gives kind 1. Kind 0 needs a String input,
 * while kind 1 ignores its input.
 */
package app.home

import com.jalridor.android.R
import app.contract.Transformer
import app.core.SettingsHolder
import app.session.SessionStore as CredentialsRepository
import app.deeplink.DeepLinkType

/**
 * Classifies deep links, or returns the stored token.
 */
class DeepLinkResolver private constructor(
    val kind: Int,
    val source: Any
) : Transformer<Any, Any?>() {

    // Either string or unit depending on kind

    constructor(credentialsRepository: CredentialsRepository) : this(1, credentialsRepository)

    constructor(settingsHolder: SettingsHolder) : this(0, settingsHolder)

    override fun transform(input: Any): Any? = when (kind) {
        0 -> {
            val s = input as String
            if (s.startsWith("muni.production://")) {
                // Under this prefix, a link that contains the external host name string anywhere
                // becomes PACKAGE_EXTERNAL_DEEP_LINK, and every other link becomes
                // INTERNAL_DEEP_LINK.
                if (s.contains(
                        (source as SettingsHolder).string2(R.string.external_deep_links_host_name)
                    )
                ) {
                    DeepLinkType.PACKAGE_EXTERNAL_DEEP_LINK
                } else {
                    DeepLinkType.INTERNAL_DEEP_LINK
                }
            } else {
                // Any string without that prefix, including other custom schemes, is treated as an
                // HTTPS external link.
                DeepLinkType.HTTPS_EXTERNAL_DEEP_LINK
            }
        }
        else -> (source as CredentialsRepository).accessToken
    }

}
