package od

import io.reactivex.rxjava3.core.Single

/**
 * One step of work that takes an input and answers once, later, with a result or an error.
 */
interface UseCase<in I, O : Any> {
    operator fun invoke(input: I): Single<O>

    /** The same work as [invoke], as the Single the older screens chain their short-named operators on. */
    fun execute(input: I): er.q_2<O> = er.q_2.from(invoke(input))
}
