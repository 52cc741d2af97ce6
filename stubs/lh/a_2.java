// Stand-in: Firebase In-App Messaging's CampaignImpression message under the name the code uses: a
// campaign seen at a time; I is the campaign id.
package lh;

public final class a_2 extends mh.w_2 {
    public String campaignId = "";
    public long impressionTimestampMillis;

    @Override
    protected lh.a_2 copy() {
        lh.a_2 copy = new lh.a_2();
        copy.campaignId = campaignId;
        copy.impressionTimestampMillis = impressionTimestampMillis;
        return copy;
    }

    /** getCampaignId. */
    public String I() {
        return campaignId;
    }

    @Override
    public String toString() {
        return "CampaignImpression{campaign_id=" + campaignId + ", impression_timestamp_millis="
                + impressionTimestampMillis + "}";
    }
}
