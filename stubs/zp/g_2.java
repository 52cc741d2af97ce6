// Stand-in: gRPC's ClientInterceptor (io.grpc.ClientInterceptor; gRPC is not on the class path)
// under the name the code uses; a is interceptCall.
package zp;

public interface g_2 {
    <ReqT, RespT> f_2<ReqT, RespT> a(q0_2<ReqT, RespT> method, c_2 callOptions, d_2 next);
}
