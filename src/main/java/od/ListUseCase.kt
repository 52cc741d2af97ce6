package od

import io.reactivex.rxjava3.core.Observable

/**
 * Like [UseCase], but its answer is a stream that may emit more than once.
 */
interface ListUseCase<in I, O : Any> {
    operator fun invoke(input: I): Observable<O>
}
