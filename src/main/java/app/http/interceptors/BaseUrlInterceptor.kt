/*
 * Points each request at a base host loaded from a repository. Only the scheme, host and port are
 * replaced, so the path and query stay as the caller built them.
 */
package app.http.interceptors

import app.optional.Option
import app.usecase2.RepositoryUseCase
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(private val repositoryUseCase: RepositoryUseCase) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // blockingGet holds the OkHttp thread until the load finishes. If unwrap gives null, the
        // original URL is kept.
        val baseUrl = (repositoryUseCase.loadSalesData(Unit).blockingGet() as Option<HttpUrl>).unwrap()
        if (baseUrl != null) {
            val newUrl = request.url.newBuilder()
                .scheme(baseUrl.scheme)
                .host(baseUrl.toUri().host)
                .port(baseUrl.port)
                .build()

            request = request.newBuilder()
                .url(newUrl)
                .build()
        }

        return chain.proceed(request)


    }
}
