// Stand-in: the Kotlin compiler's org.jetbrains.kotlin.storage.getValue, which lets a lazy value
// (a function computing it once) back a `by` property; hands on to the value's invoke().
package org.jetbrains.kotlin.storage

import kotlin.reflect.KProperty

operator fun <T> (() -> T).getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
