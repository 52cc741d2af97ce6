package app.orders.usecases

import android.support.v4.media.Mapper
import app.credit.ProfileDataSource
import er.q_2

/**
 * Whether the community leader's orders take part in the lead-order incentives, read from the
 * leader's profile; the input is not read.
 */
class LeadOrderIncentivesUseCase(private val profileRepository: ProfileDataSource) : Mapper() {

    override fun n0(input: Any?): q_2<*> =
        q_2.from(profileRepository.getProfile().firstOrError().map { it.appliesForLeadOrderIncentives })
}
