/*
 * Ignores its input, which may be null, and returns the session store's isLoggedIn value converted
 * through toObservable.
 */
package app.usecase

import app.session.SessionStore

class CredentialsLoadUseCase(
    private val credentialsRepository: SessionStore
) : android.support.v4.media.b_2() {

    override fun n0(input: Any?) =
        credentialsRepository.isLoggedIn
            .toObservable()
}
