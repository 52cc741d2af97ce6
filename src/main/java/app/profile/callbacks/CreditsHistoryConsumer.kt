/*
 * Applies one credit-history fetch result to CreditsHistoryViewModel. Depending on kind, accept
 * either rebuilds the UI model in mutableState from the loaded data or passes the failure to
 * handleError.
 */
package app.profile.callbacks

import com.jalridor.profile.viewmodels.CreditsHistoryViewModel
import app.profile.CreditHistoryItem
import app.profile.CustomerCredit

// kind 0 receives the loaded credits with their history, any other kind receives a fetch error
class CreditsHistoryConsumer(
    private val viewModel: CreditsHistoryViewModel,
    private val kind: Int
) : hr.d_2<Any> {
    override fun accept(e: Any) {
        when (kind) {
            0 -> with(viewModel) {
                // The event must be an fs.i_2 whose B is the CustomerCredit and whose C is the
                // list of CreditHistoryItem; any other shape fails the cast.
                val data = e as fs.i_2<*, *>
                val userCredits = data.B as CustomerCredit
                val creditHistoryItems = data.C as List<CreditHistoryItem>
                // Items become null only when credit is null or negative and the history is empty.
                // Otherwise the header with the formatted credit comes first, so credit 5.0 with
                // two entries gives three elements. Because copy runs on the current state, a null
                // state stays null.
                mutableState.value = when {
                    (userCredits.credit?.let { it >= 0.0 } != true) && creditHistoryItems.isEmpty() ->
                        mutableState.value?.copy(isLoading = false, creditHistoryItems = null)

                    else -> mutableState.value?.copy(
                        isLoading = false,
                        creditHistoryItems = listOf<CreditHistoryUiElement>(
                            CreditHistoryUiElement.CreditHistoryUiHeader(amount = amountFormatter.transform(userCredits.credit)),
                            *creditHistoryItems.map { creditMapper.transform(it) as CreditHistoryUiElement.CreditHistoryUiItem }.toTypedArray()
                        )
                    )
                }
            }

            else -> {
                // Here e must be a Throwable, and it goes to handleError with a fixed label.
                viewModel.handleError("fetchMoreOrdersHistory", e as Throwable)
            }
        }
    }
}
