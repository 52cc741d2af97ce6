/*
 * Shows the update screen and gives its Play Store button a debounced click listener built from
 * UpdateDismissHandler with this activity.
 */
package com.jalridor.android

import android.os.Bundle
import android.widget.Button
import app.di.HiltUpdateActivityBase
import app.di.UpdateDismissHandler as PlayStoreButtonHandler
import app.ui.actions.setDebouncedClickListener

class UpdateActivity : HiltUpdateActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_update)

        val button = requireViewById<Button>(R.id.button_play_store)
        button.setDebouncedClickListener(PlayStoreButtonHandler(this))
    }
}
