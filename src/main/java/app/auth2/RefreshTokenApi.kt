/*
 * Declares one Retrofit POST that sends the refresh token as the Authorization header and returns
 * a plain Call rather than a stream.
 */
package app.auth2

import retrofit2.Call as ApiCall
import com.jalridor.auth.entities.AuthRefreshTokenResponse
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenApi {
    @POST("key-pass/v1/community-manager/auth/refresh-token")
    fun refreshToken(@Header("Authorization") refreshToken: String?): ApiCall<AuthRefreshTokenResponse?>?
}
