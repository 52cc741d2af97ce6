// Stand-in: Play services' IObjectWrapper (com.google.android.gms.dynamic) under the name the code
// uses.
package tb

typealias b_2 = com.google.android.gms.dynamic.IObjectWrapper
