package app.session

import er.l_2

/**
 * Token, user id and user name are read-write here, while login state is read-only.
 */
interface SessionStore {

    var token: String

    val isLoggedIn: l_2<Boolean>

    var userId: String

    var userName: String

    fun clearSession()

    fun refreshSession()


}
