// Stand-in: Play services' LifecycleDelegate (com.google.android.gms.dynamic) under the name the code
// uses.
package tb

typealias c_2 = com.google.android.gms.dynamic.LifecycleDelegate
