package app.signin.mapper

import app.auth.AuthPhoneNumber
import app.auth.TokenModel
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the answer to a new code request into the token that the code screen keeps.
 */
object ResendCodeMapper : Function<Any, TokenModel> {
    override fun apply(response: Any): TokenModel = TokenModel((response as AuthPhoneNumber).token)
}
