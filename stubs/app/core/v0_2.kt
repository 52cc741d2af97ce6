// Stand-in: Compose runtime's MutableState under the name the observe-as-state effect uses.
package app.core

typealias v0_2<T> = androidx.compose.runtime.MutableState<T>
