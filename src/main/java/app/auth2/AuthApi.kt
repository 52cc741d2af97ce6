/*
 * Declares the Retrofit endpoints for phone sign-in: a PUT that requests a code for a number, a
 * POST that verifies a code under an Authorization header, and a sign-in POST that carries a token
 * header.
 */
package app.auth2

import com.jalridor.auth.entities.AuthPhoneCodeRequest
import com.jalridor.auth.entities.AuthPhoneCodeResponse
import com.jalridor.auth.entities.AuthPhoneNumberRequest
import com.jalridor.auth.entities.AuthPhoneNumberResponse
import com.jalridor.auth.entities.LoginResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import er.Observable3

interface AuthApi {
    @POST("key-pass/v2/community-manager/auth/verify")
    fun verifyPhoneCode(@Header("Authorization") authorization: String, @Body request: AuthPhoneCodeRequest): Observable3<AuthPhoneCodeResponse?>?

    @PUT("key-pass/v1/community-manager/auth/generate-code")
    fun generatePhoneCode(@Body request: AuthPhoneNumberRequest): Observable3<AuthPhoneNumberResponse?>

    /**
     * A null providerToken makes Retrofit leave the token header out of the request.
     */
    @POST("key-pass/v2/community-manager/auth/sign-in")
    fun signIn(
        @Header("token") providerToken: String?,
        @Body request: AuthPhoneNumberRequest
    ): Observable3<LoginResponse?>
}
