package app.session

import er.l_2

/**
 * Token, user id and user name are read-write here, while login state is read-only.
 */
interface SessionStore {

    val token: String?
    fun setToken(token: String)

    val isLoggedIn: l_2<Boolean>

    val userId: String?
    fun setUserId(userId: String)

    val userName: String?
    fun setUserName(userName: String)

    fun clearSession()

    fun refreshSession()


}
