/*
 * Retrofit GET call whose full request URL the caller passes each time.
 */
package api

import com.jalridor.core.entities.CountryResponse

import er.q_2

import retrofit2.http.GET
import retrofit2.http.Url

interface CountryApi {

    @GET
    fun fetchCountries(@Url url: String): q_2<List<CountryResponse>>
}
