package app.home

import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import app.session.SessionStore
import er.q_2

/**
 * Gives the stored session token: Some when the user has signed in, None otherwise.
 */
class StoredTokenUseCase(val credentialsRepository: SessionStore) : android.support.v4.media.b_2() {
  override fun n0(input: Any?): q_2<*> = q_2.l<Option<String>> {
    val token = credentialsRepository.accessToken
    if (token.isNullOrEmpty()) NoneOption else Some(token)
  }
}
