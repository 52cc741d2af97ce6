/*
 * Wraps a screen name with value equality: equals and hashCode depend only on the name string, so
 * equal names compare equal.
 */
package app.deeplink

class AnalyticsScreen(
    val name: String
) {
    override fun toString(): String {
        return "AnalyticsScreen(name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsScreen) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
