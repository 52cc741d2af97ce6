// Stand-in: gRPC's AbstractStub under the name the code uses: a is the channel, b the call options.
package fq;

public abstract class b_2 {
    public final zp.d_2 a;
    public final zp.c_2 b;

    protected b_2(zp.d_2 channel, zp.c_2 callOptions) {
        this.a = channel;
        this.b = callOptions;
    }
}
