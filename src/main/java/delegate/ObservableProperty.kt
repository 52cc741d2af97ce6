/*
 * Stores one value, which getValue returns. Each setValue first calls the beforeChange hook with
 * the property, then stores the new value.
 */
package delegate

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) {

    @JvmField
    var value: V = initialValue

    fun getValue(property: KProperty<*>): V = this.value

    fun setValue(property: KProperty<*>, value: V) {
        this.beforeChange(property)
        this.value = value
    }

    /**
     * Does nothing by default. Because it runs before the assignment, an override can still read
     * the old value.
     */
    open fun beforeChange(property: KProperty<*>) {}
}
