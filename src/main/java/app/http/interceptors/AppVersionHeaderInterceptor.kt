/*
 * Stamps each outgoing request with app identity headers: a User-Agent built from the SDK version,
 * a client id that joins version name and code, and an OS version tag. All three values are
 * fetched again from their providers on every call, so nothing is cached between requests. The
 * rewritten request is then handed down the chain.
 */
package app.http.interceptors

import app.contract.Transformer
import javax.inject.Provider as Factory
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionHeaderInterceptor(
    private val getAppSdkVersionUseCase: Factory<@JvmSuppressWildcards Transformer<@JvmSuppressWildcards Unit, @JvmSuppressWildcards Int>>,
    private val getAppVersionCodeUseCase: Factory<@JvmSuppressWildcards Transformer<@JvmSuppressWildcards Unit, @JvmSuppressWildcards Int>>,
    private val getAppVersionNameUseCase: Factory<@JvmSuppressWildcards Transformer<@JvmSuppressWildcards Unit, @JvmSuppressWildcards String>>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        // A new transformer is taken from each provider for every request, and all three values
        // are read before any header is set.
        val sdkVersion = getAppSdkVersionUseCase.get().transform(Unit)
        val versionCode = getAppVersionCodeUseCase.get().transform(Unit)
        val versionName = getAppVersionNameUseCase.get().transform(Unit)

        val ua = "EXAMPLEAPP/$sdkVersion"
        // With versionName "2.1" and versionCode 45 this gives "Android_2.1_45". With SDK 33 the
        // other two headers become "EXAMPLEAPP/33" and "Android_v33".
        val client = "Android_${versionName}_$versionCode"
        val clientOSVersion = "Android_v$sdkVersion"
        builder.removeHeader(HEADER_USER_AGENT)
        builder.header(HEADER_USER_AGENT, ua)

        builder.header(HEADER_CLIENT_ID, client)
        builder.header(HEADER_CLIENT_OS, clientOSVersion)
        request = builder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_CLIENT_ID = "client-id"
        private const val HEADER_CLIENT_OS = "client-os-version"
    }
}
