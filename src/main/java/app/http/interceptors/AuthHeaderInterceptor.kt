/*
 * Adds a bearer Authorization header built from the session store's access token. When no token is
 * stored, the request goes on unchanged and keeps any Authorization header it already had.
 */
package app.http.interceptors

import app.session.SessionStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor(private val credentialsRepository: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val req = chain.request()
        val builder: Request.Builder = req.newBuilder()
        val token = credentialsRepository.accessToken
        if (token != null) {
            builder.removeHeader("Authorization")
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }

}
