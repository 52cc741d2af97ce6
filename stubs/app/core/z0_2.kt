// Stand-in: Compose runtime's MutableState under the name the drawable painters use.
package app.core

typealias z0_2<T> = androidx.compose.runtime.MutableState<T>
