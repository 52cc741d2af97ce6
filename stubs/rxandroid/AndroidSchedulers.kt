// Stand-in: RxAndroid's AndroidSchedulers (io.reactivex.rxjava3.android.schedulers.AndroidSchedulers)
// under the name the code uses.
package rxandroid

typealias AndroidSchedulers = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
