// Stand-in: Firebase In-App Messaging's MetricsLoggerClient under the name the code uses: a is the
// engagement metrics logger (b_2), c the installation ids, f the developer listeners; b builds the
// engagement event of a message.
package app.filters;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.nio.charset.StandardCharsets;

public class d0_2 {
    public final b_2 a;
    public final InstallationIds c;
    public final gg.j_2 f;

    public d0_2(b_2 engagementMetricsLogger, FirebaseInstallationsApi installations, gg.j_2 listeners) {
        this.a = engagementMetricsLogger;
        this.c = new InstallationIds(installations);
        this.f = listeners;
    }

    /** The engagement event of the message for the installation (or action) and event type. */
    public Event b(kg.h_2 message, String installationId, vf.j_2 eventType) {
        return new Event(message.b.campaignId, installationId, eventType.name());
    }

    /** Logs the dismiss of the message, once the installation id is known. */
    public void logDismiss(kg.h_2 message, String installationId, vf.q_2.b_2 dismissType) {
        a.b(new Event(message.b.campaignId, installationId, dismissType.name()).p());
    }

    /** Stand-in: EngagementMetricsLoggerInterface; b is logEvent. */
    public interface b_2 {
        void b(byte[] eventBytes);
    }

    /** The installation ids: a is getId. */
    public static final class InstallationIds {
        public final FirebaseInstallationsApi installations;

        InstallationIds(FirebaseInstallationsApi installations) {
            this.installations = installations;
        }

        public nc.i_2 a() {
            return nc.i_2.of(installations.getId());
        }
    }

    /** One engagement event; p gives its bytes (toByteArray). */
    public static final class Event {
        public final String campaignId;
        public final String installationId;
        public final String type;

        Event(String campaignId, String installationId, String type) {
            this.campaignId = campaignId;
            this.installationId = installationId;
            this.type = type;
        }

        public byte[] p() {
            return (campaignId + "\n" + installationId + "\n" + type).getBytes(StandardCharsets.UTF_8);
        }
    }
}
