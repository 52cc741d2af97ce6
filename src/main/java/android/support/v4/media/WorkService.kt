package android.support.v4.media

import app.profile.NameRequest
import app.ui.model.WorkEvent
import io.reactivex.rxjava3.core.Single

/**
 * Searches the works that match the request's first name, for the business card's work step.
 */
interface WorkService {
    fun searchWorks(request: NameRequest): Single<WorkEvent>
}
