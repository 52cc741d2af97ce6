// Stand-in: Firebase In-App Messaging's DisplayCallbacksImpl (its click logging) under the name the
// code uses: the message shown and the metrics logger its events go to.
package inappmessaging;

import fiammodel.InAppMessage;

public class MessageActionHandler {
    public final MetricsLogger metricsLogger;
    public final InAppMessage message;

    public MessageActionHandler(MetricsLogger metricsLogger, InAppMessage message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
