package app.usecase

import app.contract.Transformer
import app.session.SessionStore

class StoreSessionUseCase(
    private val credentialsRepository: SessionStore
) : Transformer<String, Unit>() {

    /**
     * Writes the input as the temporal token, with no check for blank values.
     */
    override fun transform(input: String) {
        credentialsRepository.setTemporalToken(input)
    }

}
