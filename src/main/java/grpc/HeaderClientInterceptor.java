/*
 * Wraps each call made through the next channel in a HeaderForwardingCall that can reach the
 * extraHeaders fixed at construction. In the wrapper's e, extraHeaders are handed to the call's
 * headers through f before the listener and headers go on to the wrapped call a. The delegate
 * therefore only sees the headers after that step.
 */
package grpc;

import zp.c_2;
import zp.d_2;
import zp.f_2;
import zp.g_2;
import zp.p0_2;
import zp.q0_2;
import zp.w_2;

/**
 * A interceptor to add extra headers to client calls.
 */
public final class HeaderClientInterceptor implements g_2 {

    public final p0_2 extraHeaders;

    public HeaderClientInterceptor(p0_2 extraHeaders) {
        g1.c_2.s(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }

    @Override
    public final <ReqT, RespT> f_2<ReqT, RespT> a(
            q0_2<ReqT, RespT> method, c_2 callOptions, d_2 next) {
        return new HeaderForwardingCall<>(next.h(method, callOptions));
    }

    public final class HeaderForwardingCall<ReqT, RespT>
            extends w_2.a_2<ReqT, RespT> {

        public HeaderForwardingCall(f_2<ReqT, RespT> delegate) {
            super(delegate);
        }

        @Override
        public final void e(f_2.a_2<RespT> responseListener, p0_2 headers) {
            headers.f(extraHeaders);
            a.e(responseListener, headers);
        }
    }
}
