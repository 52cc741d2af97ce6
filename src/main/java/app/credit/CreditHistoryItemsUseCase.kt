package app.credit

import app.contract.Mapper
import app.profile.CreditHistoryItem
import er.l_2

/**
 * The credit history rows loaded so far, again on every page loaded.
 */
class CreditHistoryItemsUseCase(private val profileRepository: ProfileDataSource) :
    Mapper<Unit, List<CreditHistoryItem>>() {

    override fun map(input: Unit): l_2<List<CreditHistoryItem>> = profileRepository.observeItems()
}
