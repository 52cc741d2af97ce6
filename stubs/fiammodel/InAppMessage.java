// Stand-in: Firebase In-App Messaging's InAppMessage model (firebase-inappmessaging, not served) under
// the name the code uses: a campaign's message with the campaign's metadata.
package fiammodel;

public class InAppMessage {
    public final CampaignMetadata campaignMetadata;

    public InAppMessage(CampaignMetadata campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }

    /** The campaign a message belongs to; a test message is neither counted nor logged. */
    public static final class CampaignMetadata {
        public final String campaignId;
        public final String campaignName;
        public final boolean testMessage;

        public CampaignMetadata(String campaignId, String campaignName, boolean testMessage) {
            this.campaignId = campaignId;
            this.campaignName = campaignName;
            this.testMessage = testMessage;
        }
    }
}
