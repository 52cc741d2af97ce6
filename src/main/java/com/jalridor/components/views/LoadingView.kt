/*
 * Inflates progress_bar into a clickable frame and exposes loader, a DelayedLoadingState built on
 * a LoadingVisibilityAction that receives this view.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalridor.android.R
import app.ui.util.DelayedLoadingState
import ui.widgets.LoadingVisibilityAction

class LoadingView constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    val loader: DelayedLoadingState

    init {
        inflate(context, R.layout.progress_bar, this)
        // A background set in XML is kept; grey_silver applies only when none was given.
        if (background == null) {
            setBackgroundResource(R.color.grey_silver)
        }
        isClickable = true
        isFocusable = true
        loader = DelayedLoadingState(LoadingVisibilityAction(loadingView = this))
    }
}
