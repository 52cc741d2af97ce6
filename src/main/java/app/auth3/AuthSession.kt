/*
 * Stores the access, refresh and temporal tokens in prefs under fixed keys and keeps a logged-in
 * flag. The flag is set at construction and after each setAccessToken from whether
 * prefs.translate(AUTH_TOKEN) returns non-null. clearSession sets it false before calling
 * prefs.dismiss(), and isLoggedIn returns it wrapped in a new v_2 on each access.
 */
package app.auth3

import app.contract.ScreenNavigator
import app.session.SessionStore

import bs.a_2

import er.l_2

import qr.v_2

class AuthSession(val prefs: ScreenNavigator) : SessionStore {

  val loggedIn: a_2<Boolean> = a_2.D<Boolean>()

  init {
    loggedIn.e(prefs.translate(AUTH_TOKEN) != null)
  }

  override fun clearSession() {
    loggedIn.e(false)
    prefs.dismiss()
  }

  override fun setAccessToken(accessToken: String) {
    prefs.showDialog(AuthSession.AUTH_TOKEN, accessToken)
    // The key is read back rather than the flag being set to true, so the flag matches whatever
    // prefs.translate now returns.
    loggedIn.e(prefs.translate(AUTH_TOKEN) != null)
  }

  override val isLoggedIn: l_2<Boolean>
    get() = v_2(loggedIn)

  override val accessToken
    get() = prefs.translate(AUTH_TOKEN)

  override fun setRefreshToken(refreshToken: String) {
    prefs.showDialog(AUTH_REFRESH_TOKEN, refreshToken)
  }

  override fun setTemporalToken(temporalToken: String) {
    prefs.showDialog(AUTH_TEMPORAL_TOKEN, temporalToken)
  }

  override val refreshToken: String?
    get() = prefs.translate(AUTH_REFRESH_TOKEN)

  override val temporalToken: String?
    get() = prefs.translate(AUTH_TEMPORAL_TOKEN)

  override fun refreshSession() {
    prefs.showMessage(AUTH_TEMPORAL_TOKEN)
  }

  private companion object {
    const val AUTH_TOKEN = "auth_token"
    const val AUTH_REFRESH_TOKEN = "refresh_token"
    const val AUTH_TEMPORAL_TOKEN = "temporal_token"
  }
}
