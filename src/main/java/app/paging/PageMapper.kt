package app.paging

import app.credit.ProfileRepository
import app.profile.CreditHistoryItem
import io.reactivex.rxjava3.functions.Function

/**
 * Puts one loaded page of the credit history into the repository's list and remembers its number.
 * With replace set the page starts the list over (a reload from the first page); otherwise it is
 * added after the items already held.
 */
class PageMapper(
    private val replace: Boolean,
    private val repository: ProfileRepository,
    private val page: Int,
) : Function<List<CreditHistoryItem>, List<CreditHistoryItem>> {

    override fun apply(items: List<CreditHistoryItem>): List<CreditHistoryItem> {
        repository.page = page
        val all = if (replace) items else repository.itemsSubject.getValue().orEmpty() + items
        repository.itemsSubject.e(all)
        return all
    }
}
