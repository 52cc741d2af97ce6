/*
 * Saves the wizard's children answer. saveChildren marks the step as loading, sends a NameRequest
 * carrying only hasChildren through dataSource, and routes the result either to CallbackDispatcher
 * or to the error handler. Errors reach the view as ChildrenEvent values in mutableChildrenState;
 * the loading flag lives in the ChildrenUiModel of mutableChildren.
 */
package com.jalridor.card.viewmodel

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.auth.callbacks.CallbackDispatcher
import com.bumptech.glide.N
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.error.EmptyIoException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.livedata.SingleEvent
import networkerror.ServerException
import app.profile.NameRequest
import app.core.SettingsHolder
import app.ui.model.ChildrenEvent
import app.ui.model.ChildrenUiModel

class ChildrenViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  @JvmField val resourceProvider: SettingsHolder,
  @JvmField val dataSource: b_2
) : BaseViewModel() {

  @JvmField val mutableChildrenState = v_2<SingleEvent<ChildrenEvent>>()
  @JvmField val childrenState: v_2<SingleEvent<ChildrenEvent>> = mutableChildrenState

  @JvmField val mutableChildren = v_2<ChildrenUiModel>()
  @JvmField val children: v_2<ChildrenUiModel> = mutableChildren

  fun saveChildren(children: String) {
    // Builds a fresh ChildrenUiModel with only isLoading set, so its other fields take their
    // defaults. When d() gives null, let is skipped and j receives null.
    mutableChildren.j(mutableChildren.d()?.let {
      ChildrenUiModel(
          isLoading = true
      )
    })
    // The request is subscribed on the io scheduler and its result is observed on the Android main
    // thread; the Disposable is kept in disposables.
    disposables.add(
        dataSource
            .m0(NameRequest(hasChildren = children))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackDispatcher(this, 25),
                {
                  // Loading is switched off before the error is routed, so any error event follows
                  // the state change.
                  mutableChildren.j(mutableChildren.d()?.let { ChildrenUiModel(isLoading = false) })
                  onError("Failed to save children response", it)
                }
            )
    )
  }

  fun onError(
    message: String,
    error: Throwable
  ) {
    // Connection and server errors become ChildrenEventError messages; anything else is only
    // logged under the given tag.
    when (error) {
      is EmptyIoException -> mutableChildrenState.N(
          ChildrenEvent.ChildrenEventError(
              message = resourceProvider.getString2(R.string.connection_error)
          )
      )
      is ServerException -> mutableChildrenState.N(
          ChildrenEvent.ChildrenEventError(
              message = error.message
          )
      )
      else -> logger.logDebugError(
          tag = message,
          throwable = error
      )
    }
  }
}
