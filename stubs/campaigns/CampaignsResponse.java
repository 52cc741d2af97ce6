// Stand-in: Firebase In-App Messaging's FetchEligibleCampaignsResponse under the name the code uses:
// the campaigns a fetch gave and when that answer expires.
package campaigns;

import java.util.List;

public final class CampaignsResponse {
    public final List<Object> messages;
    public final long expirationEpochTimestampMillis;

    public CampaignsResponse(List<Object> messages, long expirationEpochTimestampMillis) {
        this.messages = messages;
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }
}
