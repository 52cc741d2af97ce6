package app.usecase

import app.catalog.handlers.ResponseMapper
import app.credit.CreditHistoryPageCallback
import app.credit.ProfileRepository
import app.profile.BuyerType
import app.profile.Profile
import com.jalridor.profile.entities.data.ProfileUpdateBody

/**
 * Saves the buyer type the user chose (a BuyerType) on the profile and gives the updated
 * profile, which the repository also keeps as the current one.
 */
class BuyerTypeUseCase(
    private val profileRepository: ProfileRepository
) : android.support.v4.media.b_2() {

    override fun n0(input: Any?) =
        profileRepository.api
            .updateProfile(ProfileUpdateBody(buyerType = (input as BuyerType).name), null)
            .n<Profile>(ResponseMapper.MAPPER_24)
            .d(CreditHistoryPageCallback(profileRepository, 2))
}
