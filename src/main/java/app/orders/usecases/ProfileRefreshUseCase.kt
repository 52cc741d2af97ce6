package app.orders.usecases

import android.support.v4.media.Mapper
import app.credit.ProfileDataSource
import er.b_2

/**
 * Loads the community leader's profile again from the server, so what the orders screens read
 * from it (the incentives flag) is current; the input is not read.
 */
class ProfileRefreshUseCase(private val profileRepository: ProfileDataSource) : Mapper() {

    override fun m0(input: Any?): b_2 = b_2.from(profileRepository.fetchProfile(false).ignoreElement())
}
