// Stand-in: Firebase In-App Messaging's FetchEligibleCampaignsResponse (the campaigns one fetch gave
// and when that answer expires) under the name the code uses.
package snapshots;

import java.util.Collections;
import java.util.List;

import campaigns.Campaign;

public final class ConfigSnapshot {
    private final List<Campaign> campaigns;
    private final long expirationEpochTimestampMillis;

    public ConfigSnapshot(List<Campaign> campaigns, long expirationEpochTimestampMillis) {
        this.campaigns = Collections.unmodifiableList(campaigns);
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public List<Campaign> campaigns() {
        return campaigns;
    }

    public long expirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }

    @Override
    public String toString() {
        return "ConfigSnapshot{campaigns=" + campaigns.size()
                + ", expirationEpochTimestampMillis=" + expirationEpochTimestampMillis + "}";
    }
}
