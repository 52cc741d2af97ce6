/*
 * Wraps a campaign id with value equality: two campaigns are equal, and hash alike, exactly when
 * their id strings match.
 */
package app.deeplink

class AnalyticsCampaign(
    val id: String
) {
    override fun toString(): String {
        return "AnalyticsCampaign(id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsCampaign) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
