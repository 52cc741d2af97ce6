// Stand-in: Firebase In-App Messaging's DisplayCallbacksImpl (the callbacks handed to the display with
// a message) under the name the code uses: f is the metrics logger, h the message shown.
package gg;

import app.filters.d0_2;

public class o implements vf.q_2 {
    public final d0_2 f;
    public final kg.h_2 h;

    public o(d0_2 metricsLogger, kg.h_2 message) {
        this.f = metricsLogger;
        this.h = message;
    }
}
