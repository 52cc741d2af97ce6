/*
 * Holds the comment screen's state, which starts as an empty CommentUiModel, along with an event
 * LiveData and the isRequired flag that decides whether an empty comment passes isValidComment.
 */
package com.jalridor.orders.viewmodels

import androidx.lifecycle.v_2
import app.contract.Logger2
import app.livedata.SingleEvent
import app.orders7.CommentUiModel
import app.orders7.MessageEventBase
import com.jalridor.core.BaseViewModel

class RestockCommentViewModel(private val logger: Logger2) : BaseViewModel() {

    val stateLiveData = v_2<CommentUiModel>()

    val state get() = stateLiveData

    val eventLiveData = v_2<SingleEvent<MessageEventBase>>()

    var isRequired = false

    init {
        stateLiveData.j(CommentUiModel())
    }

    fun isValidComment(comment: String): Boolean {
        // When isRequired is false, any text, even "", returns true. When it is true, "" gives
        // false and "a" gives true.
        return isRequired.takeIf { it }?.let { comment.count() > 0 } ?: true
    }
}
