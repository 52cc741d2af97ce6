package app.usecase

import android.support.v4.media.WorkService
import app.profile.NameRequest
import app.ui.model.WorkEvent
import io.reactivex.rxjava3.core.Single

/**
 * Saves the working status of the business card's work step on the profile; once saved, the step
 * is dismissed.
 */
class WorkUpdateUseCase(private val profileUpdateUseCase: ProfileUpdateUseCase) : WorkService {

    override fun searchWorks(request: NameRequest): Single<WorkEvent> =
        profileUpdateUseCase.m0(request).toSingleDefault<WorkEvent>(WorkEvent.WorkEventDismiss)
}
