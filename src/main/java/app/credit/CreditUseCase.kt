package app.credit

/**
 * The leader's credits, chosen by [kind]: 0 gives the credit balance (n0), 1 loads the credit
 * history again from its first page and 2 loads its next page (m0). The input carries nothing.
 */
class CreditUseCase(private val profileRepository: ProfileDataSource, private val kind: Int) :
    android.support.v4.media.b_2() {

    override fun n0(input: Any?): er.q_2<*> = when (kind) {
        0 -> profileRepository.observeMessages()
        else -> super.n0(input)
    }

    override fun m0(input: Any?): er.b_2 = when (kind) {
        1 -> profileRepository.reset()
        2 -> profileRepository.loadNextPage()
        else -> super.m0(input)
    }
}
