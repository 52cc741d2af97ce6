package com.bumptech.glide

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleEvent

/**
 * Publishes the content as a new SingleEvent, so each observer handles it once. Must run on the
 * main thread, like setValue.
 */
fun <T> MutableLiveData<SingleEvent<T>>.setEventValue(content: T) {
   f_2.postEvent(this, content)
}

/**
 * f_2.N in the extension form the card view models call.
 */
fun <T> MutableLiveData<SingleEvent<T>>.N(content: T) {
   f_2.N(this, content)
}
