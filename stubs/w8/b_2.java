// Stand-in: the success listener Firebase In-App Messaging's MetricsLoggerClient adds to the
// installation id lookup: once the id is known, the dismiss event is logged for the message.
package w8;

import app.filters.d0_2;

public final class b_2 implements nc.a_2<Object> {
    public final d0_2 metricsLogger;
    public final kg.h_2 message;
    public final vf.q_2.b_2 dismissType;
    public final int kind;

    public b_2(d0_2 metricsLogger, kg.h_2 message, vf.q_2.b_2 dismissType, int kind) {
        this.metricsLogger = metricsLogger;
        this.message = message;
        this.dismissType = dismissType;
        this.kind = kind;
    }

    @Override
    public void c(Object installationId) {
        metricsLogger.logDismiss(message, (String) installationId, dismissType);
    }
}
