// Stand-in: a library interface of a feature switch, under the name the code uses.
package app.toggles

interface Toggle {
    fun isEnabled(): Boolean
}
