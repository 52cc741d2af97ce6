/*
 * Declares the modifier-local key for finding parent key event nodes, and a modifier attaching
 * one.
 */
package app.ui.keys

import androidx.compose.ui.platform.e1_2
import app.modifier.Modifier
import app.modifier.local.ProvidableModifierLocal

val keyEventNodeKey: ProvidableModifierLocal<KeyEventNode?> = com.bumptech.glide.e.F1 { null }

fun Modifier.applyKeyEvent(onKeyEvent: ((ComposeKeyEvent) -> Boolean)?): Modifier {
    // The pre-key handler is null, so this node never handles pre-key events itself.
    return e1_2.a(this, KeyEventNode(onKeyEvent, null))
}
