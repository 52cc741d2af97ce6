// Stand-in: gRPC's Channel (io.grpc.Channel; gRPC is not on the class path) under the name the code
// uses; h is newCall.
package zp;

public abstract class d_2 {
    /** Channel.newCall: a call of the method with the given options. */
    public abstract <ReqT, RespT> f_2<ReqT, RespT> h(q0_2<ReqT, RespT> method, c_2 callOptions);
}
