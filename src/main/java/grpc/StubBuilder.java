/*
 * Adds nothing of its own; channel and callOptions go straight to StubBuilderBase.
 */
package grpc;

import zp.c_2;
import zp.d_2;

public abstract class StubBuilder<S extends StubBuilder<S>>
        extends StubBuilderBase<S> {
    public StubBuilder(d_2 channel, c_2 callOptions) {
        super(channel, callOptions);
    }

}
