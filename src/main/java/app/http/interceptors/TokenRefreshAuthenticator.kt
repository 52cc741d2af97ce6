/*
 * Answers 401 responses by refreshing the access token, one thread at a time, and then retrying
 * the request with the new bearer token. A ReentrantLock decides each thread's role. The thread
 * that wins tryLock logs the failure, counts earlier attempts and calls the refresh endpoint.
 * Other threads wait until it finishes and then reuse the token that is stored. Returning null
 * tells OkHttp to stop, and returning a request makes it retry.
 */
package app.http.interceptors

import app.auth2.RefreshTokenApi
import app.contract.Logger2
import app.session.SessionStore
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator(
    private val credentialsRepository: SessionStore,
    private val refreshTokenApi: RefreshTokenApi,
    private val logger: Logger2
) : Authenticator {

    private val refreshLock = ReentrantLock()

    override fun authenticate(route: Route?, response: Response): Request? = when {
        // A 401 from the refresh endpoint itself is not retried.
        response.request.url.toString().contains(REFRESH_TOKEN_URL) -> null
        refreshLock.tryLock() -> {
            logger.logEventWithDetails(
                url = response.request.url.toString(),
                method = response.request.method,
                response = response.toString(),
                statusCode = response.code
            )
            try {
                // The priorResponse links count the attempts. The first 401 counts 1, and the
                // fourth response in a chain counts 4, which goes over the limit and clears the
                // session.
                val responseCount = generateSequence(response) { it.priorResponse }.count()
                when {
                    responseCount > 3 -> {
                        credentialsRepository.clearSession()
                        logger.logError(
                            "You have reached the refresh token requests limit.",
                            null
                        )
                        null
                    }
                    else -> refreshAccessToken(response)
                }
            } catch (exception: Exception) {
                // If refresh throws, the original request is returned unchanged, so OkHttp retries
                // it with its old header.
                response.request
            } finally {
                refreshLock.unlock()
            }
        }
        else -> {
            // Another thread is refreshing: wait for it, then reuse the stored token
            refreshLock.lock()
            // Taking the lock and releasing it at once only waits for the refreshing thread to
            // finish. The retry then uses whatever token that thread left in the store.
            refreshLock.unlock()
            withStoredAccessToken(response)
        }
    }

    private fun refreshAccessToken(response: Response): Request? {
        val refreshToken: String? = credentialsRepository.refreshToken

        return if (refreshToken != null) {
            val refreshHeader = "Bearer $refreshToken"

            val refreshTokenResponse = refreshTokenApi.refreshToken(refreshHeader)!!.execute()
            // A 401 from the refresh call clears the session and returns the original request. On
            // success, both tokens are stored before the retry header is built. Any other status
            // returns the original request.
            val newTokens = refreshTokenResponse.raw().takeIf { it.code == 401 }?.let {
                credentialsRepository.clearSession()
                response.request
            } ?: refreshTokenResponse
                .takeIf { it.isSuccessful }
                ?.let {
                    refreshTokenResponse.body()?.let { tokens ->
                        tokens.accessToken.let { credentialsRepository.setAccessToken(it) }
                        tokens.refreshToken.let { credentialsRepository.setRefreshToken(it) }

                    }

                    withStoredAccessToken(response)
                } ?: response.request

            newTokens
        } else {
            response.request
        }
    }

    private fun withStoredAccessToken(
        response: Response
    ): Request {
        val token = credentialsRepository.accessToken
        // The old Authorization header is removed first, so the retry carries only the stored
        // token.
        return response.request.newBuilder().run {
            removeHeader("Authorization")
            header("Authorization", "Bearer $token")
            build()
        }
    }

    companion object {
        private const val REFRESH_TOKEN_URL = "key-pass/v1/community-manager/auth/refresh-token"
    }
}
