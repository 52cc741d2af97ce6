// Stand-in: Firebase In-App Messaging's campaign content (CampaignProto.ThickContent; not on the
// class path) under the name the code uses: G is its message content, J whether it is a test
// campaign.
package kh;

public abstract class c_2 {
    public abstract Content G();

    public abstract boolean J();

    /** The message content; K is which kind of message it holds. */
    public abstract static class Content {
        public abstract MessageDetailsCase K();
    }

    /** The kinds of message a content may hold. */
    public enum MessageDetailsCase {
        BANNER,
        MODAL,
        IMAGE_ONLY,
        CARD,
        MESSAGEDETAILS_NOT_SET
    }
}
