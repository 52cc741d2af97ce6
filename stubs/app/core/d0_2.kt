// Stand-in: Compose runtime's DisposableEffectScope under the name the code uses.
package app.core

typealias d0_2 = androidx.compose.runtime.DisposableEffectScope
