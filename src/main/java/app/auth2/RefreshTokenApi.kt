package app.auth2

import calls.ApiCall
import com.jalridor.auth.entities.AuthRefreshTokenResponse
import http.Header
import http.POST

interface RefreshTokenApi {
    /**
     * The refresh token goes in the Authorization header, and null is accepted.
     */
    @POST("key-pass/v1/community-manager/auth/refresh-token")
    fun refreshToken(@Header("Authorization") refreshToken: String?): ApiCall<AuthRefreshTokenResponse?>?
}
