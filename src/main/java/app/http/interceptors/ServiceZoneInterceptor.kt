/*
 * Tags each request with the slug of the selected service zone, which is read synchronously from a
 * mapper that returns a stream. When no zone is selected, the request passes through without the
 * header.
 */
package app.http.interceptors

import app.contract.Mapper
import javax.inject.Provider as Factory
import app.optional.Option
import app.optional.Some
import com.jalridor.base.data.ServiceZone
import okhttp3.Interceptor
import okhttp3.Response

class ServiceZoneInterceptor(
    private val getSelectedServiceZoneUseCase: Factory<@JvmSuppressWildcards Mapper<@JvmSuppressWildcards Unit, @JvmSuppressWildcards Option<@JvmSuppressWildcards ServiceZone>>>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()
        // blockingFirst waits for the stream's first emission, so the request cannot proceed until
        // the selected zone has been emitted.
        val serviceZone = getSelectedServiceZoneUseCase.get().map(Unit).blockingFirst()
        if (serviceZone is Some) {
            // header() replaces any value already set for this name, so the request carries one
            // zone slug.
            requestBuilder.header(HEADER_SERVICE_ZONE, serviceZone.value.slug)
        }
        request = requestBuilder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_SERVICE_ZONE = "OPEN-STACK-SERVICE-ZONE"
    }
}
