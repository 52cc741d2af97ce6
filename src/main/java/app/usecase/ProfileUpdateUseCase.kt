package app.usecase

import app.catalog.handlers.ResponseMapper
import app.credit.CreditHistoryPageCallback
import app.credit.ProfileRepository
import app.profile.NameRequest
import app.profile.Profile
import com.jalridor.profile.entities.data.ProfileUpdateBody

/**
 * Saves the profile fields of a NameRequest (the fields one step of the profile or business card
 * changes; null fields stay as they are) and keeps the updated profile as the current one, before
 * success is passed on: a save chained after it (the editor's name after its address) stores last.
 */
class ProfileUpdateUseCase(
    private val profileRepository: ProfileRepository
) : android.support.v4.media.b_2() {

    override fun m0(input: Any?): er.b_2 {
        val request = input as NameRequest
        val body = ProfileUpdateBody(
            firstName = request.firstName,
            lastName = request.lastName,
            addressUuid = request.addressUuid,
            email = request.email,
            fiscalId = request.fiscalId,
            fiscalIdType = request.fiscalIdType,
            birthDate = request.birthDate,
            city = request.city,
            addressDetails = request.addressDetails,
            gender = request.gender,
            hasChildren = request.hasChildren,
            workingStatus = request.workingStatus,
        )
        return er.b_2.from(
            profileRepository.api
                .updateProfile(body, null)
                .n<Profile>(ResponseMapper.MAPPER_24)
                .g(CreditHistoryPageCallback(profileRepository, 2))
                .ignoreElement()
        )
    }
}
