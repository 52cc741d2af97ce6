// Stand-in: gRPC's ClientCall (io.grpc.ClientCall; gRPC is not on the class path) under the name the
// code uses; e is start, a cancel. Its Listener is the nested a_2.
package zp;

public abstract class f_2<ReqT, RespT> {
    /** ClientCall.start: begins the call, reporting to the listener. */
    public abstract void e(a_2<RespT> responseListener, p0_2 headers);

    /** ClientCall.cancel: ends the call early, for the reason given. */
    public abstract void a(String message, Throwable cause);

    /** ClientCall.request: asks for that many more responses. */
    public abstract void request(int numMessages);

    /** ClientCall.sendMessage. */
    public abstract void sendMessage(ReqT message);

    /** ClientCall.halfClose: no more messages will be sent. */
    public abstract void halfClose();

    /**
     * Stand-in: ClientCall.Listener; its callbacks do nothing unless overridden. onClose gets null for a
     * call that ended well, else the cause.
     */
    public abstract static class a_2<T> {
        public void onMessage(T message) {
        }

        public void onClose(Throwable cause, p0_2 trailers) {
        }
    }
}
