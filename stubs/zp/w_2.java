// Stand-in: gRPC's ForwardingClientCall (io.grpc; gRPC is not on the class path) under the name the
// code uses; a_2 is its SimpleForwardingClientCall.
package zp;

public final class w_2 {
    private w_2() {
    }

    /** Stand-in: SimpleForwardingClientCall: hands every call on to a, the wrapped call. */
    public abstract static class a_2<ReqT, RespT> extends f_2<ReqT, RespT> {
        public final f_2<ReqT, RespT> a;

        protected a_2(f_2<ReqT, RespT> delegate) {
            this.a = delegate;
        }

        @Override
        public void e(f_2.a_2<RespT> responseListener, p0_2 headers) {
            a.e(responseListener, headers);
        }

        @Override
        public void a(String message, Throwable cause) {
            a.a(message, cause);
        }

        @Override
        public void request(int numMessages) {
            a.request(numMessages);
        }

        @Override
        public void sendMessage(ReqT message) {
            a.sendMessage(message);
        }

        @Override
        public void halfClose() {
            a.halfClose();
        }
    }
}
