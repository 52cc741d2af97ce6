// Stand-in: Firebase In-App Messaging's CampaignProto.ThickContent (one eligible campaign; not on the
// class path) under the name the code uses: whether it is a test campaign, and its vanilla or
// experimental payload with the campaign id.
package campaigns;

public class Campaign {

    /** Which payload the campaign carries. */
    public enum PayloadKind {
        VANILLA_PAYLOAD,
        EXPERIMENTAL_PAYLOAD,
        PAYLOAD_NOT_SET
    }

    /** A campaign payload: the campaign (or experiment) id. */
    public static final class Payload {
        private final String id;

        public Payload(String id) {
            this.id = id;
        }

        public String id() {
            return id;
        }
    }

    private final boolean test;
    private final PayloadKind payloadKind;
    private final Payload payload;

    public Campaign(boolean test, PayloadKind payloadKind, Payload payload) {
        this.test = test;
        this.payloadKind = payloadKind;
        this.payload = payload;
    }

    public boolean isTest() {
        return test;
    }

    public PayloadKind payloadKind() {
        return payloadKind;
    }

    /** The vanilla payload; an empty one when the campaign carries another kind. */
    public Payload campaignData() {
        return payloadKind == PayloadKind.VANILLA_PAYLOAD ? payload : new Payload("");
    }

    /** The experimental payload; an empty one when the campaign carries another kind. */
    public Payload experimentData() {
        return payloadKind == PayloadKind.EXPERIMENTAL_PAYLOAD ? payload : new Payload("");
    }
}
