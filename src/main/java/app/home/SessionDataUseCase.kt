package app.home

import app.session.SessionStore
import com.jalridor.localstorage.Result
import com.jalridor.localstorage.SessionData

/**
 * Reads the stored session for the home screen: Success while the user is logged in, Error when no
 * session is stored. The store keeps no terms version, so the data carries none.
 */
class SessionDataUseCase(val sessionStore: SessionStore) : android.support.v4.media.b_2() {

    override fun n0(input: Any?): er.q_2<*> =
        sessionStore.isLoggedIn.p().n<Result> { loggedIn ->
            if (loggedIn as Boolean) Result.Success(SessionData()) else Result.Error(IllegalStateException("No stored session"))
        }
}
