/*
 * Base ViewModel that calls e() on its shared disposables when cleared, before the superclass
 * cleanup runs.
 */
package com.jalridor.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.p_2
import fr.a_2

open class BaseViewModel : ViewModel(), p_2 {
    @JvmField val disposables = a_2()
    public override fun onCleared() {
        disposables.e()
        super.onCleared()
    }
}
