/*
 * Takes no real input; each transform asks the session store to refresh its session and returns
 * nothing.
 */
package app.usecase

import app.contract.Transformer
import app.session.SessionStore

class ClearCredentialsUseCase(
    private val credentialsRepository: SessionStore
) : Transformer<Unit, Unit>() {
    override fun transform(input: Unit) {
        credentialsRepository.refreshSession()
    }
}
