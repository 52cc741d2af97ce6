// Stand-in: Compose runtime's DisposableEffectResult under the name the code uses.
package app.core

typealias c0_2 = androidx.compose.runtime.DisposableEffectResult
