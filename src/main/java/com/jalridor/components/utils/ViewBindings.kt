package com.jalridor.components.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.livedata.SingleEvent

/**
 * The binding of this fragment's view, made by viewBindingFactory from the view on first read and
 * renewed with each new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * The same as [viewBinding], under the name some fragments use.
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Posts the content as a one-time event, from any thread.
 */
fun <T> MutableLiveData<SingleEvent<T>>.postEvent(content: T) {
    postValue(SingleEvent(content))
}
