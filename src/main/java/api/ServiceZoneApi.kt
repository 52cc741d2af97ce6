/*
 * Retrofit GET call on a fixed relative path listing service-zone responses.
 */
package api

import com.jalridor.core.services.ServiceZoneResponse

import er.q_2

import retrofit2.http.GET

interface ServiceZoneApi {

    @GET("key-pass/v1/service-zone")
    fun fetchServiceZones(): q_2<List<ServiceZoneResponse>>
}
