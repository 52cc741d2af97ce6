// Stand-in: Firebase In-App Messaging's CampaignImpression message under the name the code uses: a
// campaign shown, and when.
package impressions;

import proto.ProtoMessage;

public final class Impression extends ProtoMessage {
  private final String campaignId;
  private final long impressionTimestampMillis;

  public Impression(String campaignId, long impressionTimestampMillis) {
    this.campaignId = campaignId;
    this.impressionTimestampMillis = impressionTimestampMillis;
  }

  public String getCampaignId() {
    return campaignId;
  }

  public long getImpressionTimestampMillis() {
    return impressionTimestampMillis;
  }

  @Override
  protected Impression copy() {
    return new Impression(campaignId, impressionTimestampMillis);
  }
}
