// Stand-in: Firebase In-App Messaging's InAppMessage (the model of one campaign message) under the
// name the code uses; b is its CampaignMetadata.
package kg;

public class h_2 {
    public final Metadata b;

    public h_2(Metadata metadata) {
        this.b = metadata;
    }

    /** Stand-in: CampaignMetadata; a tells a test message (one not to be logged). */
    public static final class Metadata {
        public final String campaignId;
        public final String campaignName;
        public final boolean a;

        public Metadata(String campaignId, String campaignName, boolean isTestMessage) {
            this.campaignId = campaignId;
            this.campaignName = campaignName;
            this.a = isTestMessage;
        }
    }

    @Override
    public String toString() {
        return "InAppMessage{campaignId=" + b.campaignId + ", campaignName=" + b.campaignName + "}";
    }
}
