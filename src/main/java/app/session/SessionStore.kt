package app.session

import er.l_2

/**
 * The access, refresh and temporal tokens are read-write here, while login state is read-only.
 */
interface SessionStore {

    val accessToken: String?
    fun setRefreshToken(refreshToken: String)

    val isLoggedIn: l_2<Boolean>

    val refreshToken: String?
    fun setTemporalToken(temporalToken: String)

    val temporalToken: String?
    fun setAccessToken(accessToken: String)

    fun clearSession()

    fun refreshSession()


}
