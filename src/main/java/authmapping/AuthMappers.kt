package authmapping

import app.auth.AuthPhoneNumber
import com.jalridor.auth.entities.LoginResponse
import functions.Mapper

/**
 * Functions that turn the sign-in API responses into the app's auth models.
 */
object AuthMappers {

    /**
     * Keeps the access token and the user's uuid of the sign-in response; the token type, expiry
     * and refresh token are not needed once the code has been sent.
     */
    @JvmField
    val PHONE_NUMBER: Mapper<LoginResponse?, AuthPhoneNumber> = object : Mapper<LoginResponse?, AuthPhoneNumber> {
        override fun apply(t: LoginResponse): AuthPhoneNumber = AuthPhoneNumber(t.token, t.userUuid)
    }
}
