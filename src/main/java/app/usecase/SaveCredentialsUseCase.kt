package app.usecase

import app.contract.Transformer
import app.session.SessionStore

class SaveCredentialsUseCase(
    private val credentialsRepository: SessionStore
) : Transformer<String, Unit>() {

    /**
     * Stores the string unchanged as the refresh token; empty input is not rejected.
     */
    override fun transform(input: String) {
        credentialsRepository.setRefreshToken(input)
    }
}
