/*
 * Holds the channel and call options for stub builders; the self-referencing type S lets each
 * subclass name its own type.
 */
package grpc;

import zp.c_2;
import zp.d_2;

abstract public class StubBuilderBase<S extends StubBuilderBase<S>> {

    public final d_2 channel;
    public final c_2 callOptions;

    public StubBuilderBase(d_2 channel, c_2 callOptions) {
        g1.c_2.s(channel, "channel");
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
