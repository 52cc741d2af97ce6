// Stand-in: a player view's controller (ExoPlayer UI, not served), under the name the code uses:
// g(forced) shows the controller unless it is already shown and the call is not forced.
package com.google.android.exoplayer2.ui

import android.view.View

class b_2(private val controller: View) {

    fun g(forced: Boolean) {
        if (controller.visibility == View.VISIBLE && !forced) {
            return
        }
        controller.visibility = View.VISIBLE
    }
}
