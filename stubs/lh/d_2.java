// Stand-in: Firebase In-App Messaging's FetchEligibleCampaignsRequest message under the name the code
// uses: G sets the project number, H adds the seen campaigns, I sets the client signals, J the
// requesting app; K is the default instance, L newBuilder.
package lh;

import java.util.ArrayList;
import java.util.List;

public final class d_2 extends mh.w_2 {
    public String projectNumber = "";
    public final List<lh.a_2> alreadySeenCampaigns = new ArrayList<>();
    public pe.b_2 clientSignals;
    public c_2 requestingClientApp;

    @Override
    protected d_2 copy() {
        d_2 copy = new d_2();
        copy.projectNumber = projectNumber;
        copy.alreadySeenCampaigns.addAll(alreadySeenCampaigns);
        copy.clientSignals = clientSignals;
        copy.requestingClientApp = requestingClientApp;
        return copy;
    }

    public static d_2 K() {
        return new d_2();
    }

    public static mh.w_2.a_2 L() {
        return new d_2().b();
    }

    public static void G(d_2 message, String projectNumber) {
        message.projectNumber = projectNumber;
    }

    public static void H(d_2 message, Iterable<? extends lh.a_2> campaigns) {
        for (lh.a_2 campaign : campaigns) {
            message.alreadySeenCampaigns.add(campaign);
        }
    }

    public static void I(d_2 message, pe.b_2 clientSignals) {
        message.clientSignals = clientSignals;
    }

    public static void J(d_2 message, c_2 requestingClientApp) {
        message.requestingClientApp = requestingClientApp;
    }
}
