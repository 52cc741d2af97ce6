package app.usecase

import app.contract.Transformer
import app.session.SessionStore

class SaveUsernameUseCase(
    private val credentialsRepository: SessionStore
) : Transformer<String, Unit>() {

    /**
     * Passes the input straight to setAccessToken; nothing is trimmed or validated.
     */
    override fun transform(input: String) {
        credentialsRepository.setAccessToken(input)
    }

}
