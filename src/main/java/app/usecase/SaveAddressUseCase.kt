package app.usecase

import app.profile.NameRequest

/**
 * Saves the address with the given uuid as the profile's address; the other fields stay as they
 * are.
 */
class SaveAddressUseCase(private val profileUpdateUseCase: ProfileUpdateUseCase) : android.support.v4.media.b_2() {

    override fun m0(input: Any?): er.b_2 = profileUpdateUseCase.m0(NameRequest(addressUuid = input as String))
}
