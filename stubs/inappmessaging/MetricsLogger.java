// Stand-in: Firebase In-App Messaging's MetricsLoggerClient under the name the code uses: it builds
// the engagement events of a message (sent as bytes through the engagement logger), logs message
// actions to analytics, and keeps the app's listeners.
package inappmessaging;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallationsApi;

import fiammodel.InAppMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;

public class MetricsLogger {
    public final EngagementLogger engagementLogger;
    public final Installations installations;
    public final ListenerManager listenerManager;
    public final FirebaseAnalytics analytics;

    public MetricsLogger(EngagementLogger engagementLogger, FirebaseInstallationsApi installations,
            ListenerManager listenerManager, FirebaseAnalytics analytics) {
        this.engagementLogger = engagementLogger;
        this.installations = new Installations(installations);
        this.listenerManager = listenerManager;
        this.analytics = analytics;
    }

    /** The engagement event of the message for the installation and event type, stamped now. */
    public CampaignEvent createEvent(InAppMessage message, String installationId, vf.j_2 eventType) {
        return new CampaignEvent(message.campaignMetadata.campaignId, installationId, eventType.name(),
                System.currentTimeMillis());
    }

    /**
     * Logs the named event of the message to analytics with the campaign's id and name; an
     * interaction also records the campaign as the last one engaged with.
     */
    public void logEvent(InAppMessage message, String eventName, boolean interaction) {
        Bundle params = new Bundle();
        params.putString("_nmid", message.campaignMetadata.campaignId);
        params.putString("_nmn", message.campaignMetadata.campaignName);
        params.putLong("_ndt", System.currentTimeMillis() / 1000);
        analytics.logEvent(eventName, params);
        if (interaction) {
            analytics.setUserProperty("fiam_last_campaign", "fiam:" + message.campaignMetadata.campaignId);
        }
    }

    /** EngagementMetricsLoggerInterface: sends an event's bytes. */
    public interface EngagementLogger {
        void send(byte[] eventBytes);
    }

    /** The installation id, once Firebase Installations gives it. */
    public static final class Installations {
        public final FirebaseInstallationsApi installations;

        Installations(FirebaseInstallationsApi installations) {
            this.installations = installations;
        }

        public CompletableFuture<String> getId() {
            CompletableFuture<String> id = new CompletableFuture<>();
            installations.getId().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    id.complete(task.getResult());
                } else {
                    id.completeExceptionally(task.getException());
                }
            });
            return id;
        }
    }

    /** CampaignAnalytics: one engagement event; toByteArray gives its wire form. */
    public static final class CampaignEvent {
        public final String campaignId;
        public final String installationId;
        public final String eventType;
        public final long clientTimestampMillis;

        CampaignEvent(String campaignId, String installationId, String eventType, long clientTimestampMillis) {
            this.campaignId = campaignId;
            this.installationId = installationId;
            this.eventType = eventType;
            this.clientTimestampMillis = clientTimestampMillis;
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                out.writeUTF(campaignId);
                out.writeUTF(installationId);
                out.writeUTF(eventType);
                out.writeLong(clientTimestampMillis);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }
}
