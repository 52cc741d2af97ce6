// Stand-in: two lambdas of Firebase In-App Messaging under the name the code uses. Kind 10 is the
// campaign fetch of InAppMessageStreamManager: for a valid installation it asks the API client,
// given the previous response. Kind 11 is MetricsLoggerClient's click logging: once the
// installation id is known, the click event of the message goes to the engagement logger.
package scheduling;

import campaigns.CampaignsResponse;
import fiammodel.InAppMessage;
import inappmessaging.MessageStreamManager;
import inappmessaging.MetricsLogger;
import reactive2.MaybeValue;

public final class SchedulingDispatcher implements io.reactivex.functions.Function<Object, MaybeValue<Object>>,
        java.util.function.Consumer<Object> {
    public final Object target;
    public final Object payload;
    public final int kind;

    public SchedulingDispatcher(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public MaybeValue<Object> apply(Object installation) {
        MessageStreamManager manager = (MessageStreamManager) target;
        CampaignsResponse previous = (CampaignsResponse) payload;
        return MaybeValue.of(manager.apiClient.getFiams((app.filters.c0_2) installation, previous));
    }

    @Override
    public void accept(Object installationId) {
        MetricsLogger logger = (MetricsLogger) target;
        InAppMessage message = (InAppMessage) payload;
        logger.engagementLogger.send(
                logger.createEvent(message, (String) installationId, vf.j_2.CLICK_EVENT_TYPE).toByteArray());
    }
}
