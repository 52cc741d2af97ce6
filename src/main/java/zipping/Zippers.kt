package zipping

import io.reactivex.rxjava3.functions.Function3

/**
 * Functions the sign-in screens zip their sources with.
 */
object Zippers {

    /**
     * Keeps the city confirmation sources together in their order: the country option, the
     * service zones and the profile, as CityConfirmationDataConsumer reads them back.
     */
    @JvmField
    val CITY_CONFIRMATION: Function3<Any, Any, Any, fs.m_2<Any, Any, Any>> =
        Function3 { country, zones, profile -> fs.m_2(country, zones, profile) }
}
