// Stand-in: Firebase In-App Messaging's FetchEligibleCampaignsResponse message under the name the code
// uses: I is the expiration time, G sets it, H is the default instance; b_2 its builder.
package lh;

import java.util.ArrayList;
import java.util.List;

public final class e extends mh.w_2 {
    public final List<Object> messages = new ArrayList<>();
    public long expirationEpochTimestampMillis;

    @Override
    protected e copy() {
        e copy = new e();
        copy.messages.addAll(messages);
        copy.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
        return copy;
    }

    @Override
    protected mh.w_2.a_2 newBuilder(mh.w_2 message) {
        return new b_2((e) message);
    }

    public static e H() {
        return new e();
    }

    /** getExpirationEpochTimestampMillis. */
    public long I() {
        return expirationEpochTimestampMillis;
    }

    public static void G(e message, long expirationEpochTimestampMillis) {
        message.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    /** The response's builder. */
    public static final class b_2 extends mh.w_2.a_2 {
        public b_2(e message) {
            super(message);
        }
    }
}
