// Stand-in: gRPC's ClientCall (io.grpc.ClientCall; gRPC is not on the class path) under the name the
// code uses; e is start. Its Listener is the nested a_2.
package zp;

public abstract class f_2<ReqT, RespT> {
    /** ClientCall.start: begins the call, reporting to the listener. */
    public abstract void e(a_2<RespT> responseListener, p0_2 headers);

    /** Stand-in: ClientCall.Listener. */
    public abstract static class a_2<T> {
    }
}
