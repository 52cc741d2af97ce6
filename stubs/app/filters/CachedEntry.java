// Stand-in: Firebase In-App Messaging's CampaignImpressionList (the campaigns already shown) under the
// name the code uses.
package app.filters;

import java.util.Collections;
import java.util.List;

public final class CachedEntry {
    private final List<String> campaignIds;

    public CachedEntry(List<String> campaignIds) {
        this.campaignIds = Collections.unmodifiableList(campaignIds);
    }

    /** The ids of the campaigns already shown. */
    public List<String> campaignIds() {
        return campaignIds;
    }
}
