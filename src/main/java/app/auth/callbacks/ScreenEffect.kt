package app.auth.callbacks

import com.jalridor.base.data.CountryInfo

sealed class ScreenEffect {
    data class OpenAuthFinalUserScreen(val carouselId: String?) : ScreenEffect()
    data class OpenAuthOptionScreen(val carouselId: String?) : ScreenEffect()
    data class OpenCampaignLink(val url: String) : ScreenEffect()
    data class ContactSupport(val url: String) : ScreenEffect()
    data class CountryChanged(val country: CountryInfo) : ScreenEffect()

    // Carries no url; every instance is equal to every other and all share one hash code.
    class OpenWebShop : ScreenEffect() {
        /**
         * Any OpenWebShop equals any other, even separately created instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is OpenWebShop
        }

        /**
         * All instances share one hash code, consistent with equals, so they work in hash-based
         * collections.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "OpenWebShop(url=null)"
    }
}
