/*
 * Turns each ScreenEffect from the country selection screen into work on its fragment. The two
 * auth screen effects notify a CarouselHost activity and show an Intercom carousel when an id is
 * given. Link and support effects start their flows through the fragment's intent providers, a
 * country change swaps the seller image, and the web shop effect builds a VIEW intent carrying
 * Custom Tabs extras. Effects not listed are ignored.
 */
package app.callbacks4

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.auth.callbacks.ScreenEffect
import app.country.Country
import app.ui.actions.contactOnWhatsAppFromFragment
import com.jalridor.android.R
import com.jalridor.auth.CountrySelectionFragment
import io.intercom.android.sdk.Intercom

class CountrySelectionHandler(
    private val fragment: CountrySelectionFragment
) : (ScreenEffect) -> Unit {

    override fun invoke(event: ScreenEffect) {

        when (event) {
            is ScreenEffect.OpenAuthOptionScreen -> {
                (fragment.activity as? CarouselHost)?.onCarouselOpened()
                // The host callback runs even when carouselId is null; only the carousel display
                // is skipped.
                event.carouselId?.let {
                    Intercom.client().displayCarousel(it)
                }
            }
            is ScreenEffect.OpenAuthFinalUserScreen -> {
                (fragment.activity as? CarouselHost)?.onCarouselDismissed()
                event.carouselId?.let {
                    Intercom.client().displayCarousel(it)
                }
            }
            is ScreenEffect.OpenCampaignLink -> {
                // The campaign URL goes through intentProvider, while the support contact below
                // uses alternateIntentProvider instead.
                fragment.startActivity(fragment.intentProvider(event.url))
            }

            is ScreenEffect.ContactSupport -> {
                fragment.contactOnWhatsAppFromFragment(
                    event.url,
                    fragment.alternateIntentProvider,
                    fragment.logger
                )
            }

            is ScreenEffect.CountryChanged -> {
                // Matches on countryCode. If nothing matches, the result is null and the else
                // branch leaves the image as it is. Example: a code equal to Country.COLOMBIA's
                // picks ic_seller_co.
                when (Country.values().find { it.countryCode == event.country.countryCode }) {
                    Country.MEXICO -> {
                        fragment.binding.sellerImage.setImageResource(R.drawable.ic_seller_mx)
                    }
                    Country.COLOMBIA -> {
                        fragment.binding.sellerImage.setImageResource(R.drawable.ic_seller_co)
                    }
                    Country.BRAZIL -> {
                        fragment.binding.sellerImage.setImageResource(R.drawable.ic_seller_br)
                    }
                    else -> {

                    }
                }
            }

            is ScreenEffect.OpenWebShop -> {
                val intent = Intent("android.intent.action.VIEW")
                // A newly built intent has no extras, so this branch always runs and adds the
                // Custom Tabs session key.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val bundle = Bundle()
                    u2.j_2.b(bundle, "android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(bundle)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                intent.putExtras(Bundle())
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                val context = fragment.requireContext()
                intent.data = Uri.parse(null)
                v2.a_2.a_3.b(context, intent, null)
            }
            else -> {

            }
        }
    }
}
