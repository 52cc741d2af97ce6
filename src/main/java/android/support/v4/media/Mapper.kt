package android.support.v4.media

import io.reactivex.Completable
import io.reactivex.Single

/**
 * A data source the order view models query under this name: single gives the value for the
 * input, completable runs work that only completes.
 */
interface Mapper {
    fun single(input: Any): Single<*>

    fun completable(input: Any): Completable
}
