// Stand-in: RxAndroid's main-thread scheduler holder (mainthread.SchedulersProvider) under the
// second name the code uses.
package reactive.android

typealias SchedulersProvider = mainthread.SchedulersProvider
