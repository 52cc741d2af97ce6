// Stand-in: Firebase In-App Messaging's CampaignImpressionList message under the name the code uses:
// H gives the impressions, J a new builder, G adds an impression to a message being built.
package lh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 extends mh.w_2 {
    private final List<lh.a_2> alreadySeenCampaigns = new ArrayList<>();

    /** getDefaultInstance: no impressions. */
    public static b_2 defaultInstance() {
        return new b_2();
    }

    @Override
    protected b_2 copy() {
        b_2 copy = new b_2();
        copy.alreadySeenCampaigns.addAll(alreadySeenCampaigns);
        return copy;
    }

    /** getAlreadySeenCampaignsList. */
    public List<lh.a_2> H() {
        return Collections.unmodifiableList(alreadySeenCampaigns);
    }

    /** newBuilder. */
    public static mh.w_2.a_2 J() {
        return new b_2().b();
    }

    /** addAlreadySeenCampaigns, on the message a builder holds. */
    public static void G(b_2 message, lh.a_2 impression) {
        message.alreadySeenCampaigns.add(impression);
    }

    @Override
    public String toString() {
        return "CampaignImpressionList" + alreadySeenCampaigns;
    }
}
