/*
 * Wraps the base Glide request builder so that every chained call comes back typed as this
 * builder. Most overrides call the base method and cast the result. Each cast throws
 * ClassCastException if the base returns a plain builder. The rest are built from other methods.
 * N, O, Q and R all load through S. c and k combine several option calls. m sets the flag U
 * directly. GlideRequestManager.j creates these builders, so chains started from that manager keep
 * this type throughout.
 */
package glide.wrappers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import d6.f_2;
import d6.l_2;

import java.util.Objects;

import m6.j_2;
import m6.m_2;

import v6.g_2;
import v6.h_2;

/**
 * Request builder whose chained calls keep returning this type.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final v6.a_2 D(l_2 transformation) {
        // Calls B with true and does not go through the base D, so D's behaviour is that of B with
        // that flag.
        return (GlideRequestBuilder) B(transformation, true);
    }

    @Override
    public final RequestBuilder N() {
        // Loads a null model through the same S path that Q and R use.
        return (GlideRequestBuilder) S(null);
    }

    @Override
    public final RequestBuilder O(Bitmap bitmap) {
        // A Bitmap model gets extra options from h_2.F with f6.l_2.b, applied after S, so they
        // override earlier settings for the same keys.
        return (GlideRequestBuilder) S(bitmap).G_2(h_2.F(f6.l_2.b));
    }

    @Override
    public final RequestBuilder Q(Object model) {
        return (GlideRequestBuilder) S(model);
    }

    @Override
    public final RequestBuilder R(String string) {
        return (GlideRequestBuilder) S(string);
    }

    @Override
    public final v6.a_2 c() {
        m6.l_2.a_2 strategy = m6.l_2.b;
        // Sets a strategy through h, then adds a new j_2 through A. Because both steps go through
        // this class's overrides, the result keeps this type.
        return (GlideRequestBuilder) ((GlideRequestBuilder) h(strategy)).A(new j_2());
    }

    @Override
    public final v6.a_2 k(d6.b_2 format) {
        // Checks the format before use. The same format is then stored under two option keys,
        // m_2.f and q6.h_2.a, so the two keys always agree after this call.
        Objects.requireNonNull(format, "Argument must not be null");
        return (GlideRequestBuilder) w(m_2.f, format).w(q6.h_2.a, format);
    }

    @Override
    public final v6.a_2 z() {
        // Sets the option k6.a_2.b to the fixed value 60000.
        return (GlideRequestBuilder) w(k6.a_2.b, 60000);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final v6.a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F(g_2 listener) {
        return (GlideRequestBuilder) super.F(listener);
    }

    @Override
    public final RequestBuilder G_2(v6.a_2 requestOptions) {
        return (GlideRequestBuilder) super.G_2(requestOptions);
    }

    @Override
    public final RequestBuilder P(Integer resourceId) {
        return (GlideRequestBuilder) super.P(resourceId);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final v6.a_2 a(v6.a_2 requestOptions) {
        // Calls super.G_2 rather than super.a, so a and G_2 behave the same on this builder.
        return (GlideRequestBuilder) super.G_2(requestOptions);
    }

    @Override
    public final v6.a_2 d_5() {
        // Returns clone(), so d_5 and clone return the same kind of copy.
        return clone();
    }

    @Override
    public final v6.a_2 f(Class resourceClass) {
        return (GlideRequestBuilder) super.f(resourceClass);
    }

    @Override
    public final v6.a_2 g(f6.l_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public final v6.a_2 h(m6.l_2 strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    public final v6.a_2 i(int resourceId) {
        return (GlideRequestBuilder) super.i(resourceId);
    }

    @Override
    public final v6.a_2 j(Drawable drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @Override
    public final v6.a_2 m() {
        // Sets U and returns this without calling the base method, so any other work the base m
        // does is skipped here.
        U = true;
        return this;
    }

    @Override
    public final v6.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final v6.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public final v6.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final v6.a_2 r(int width, int height) {
        return (GlideRequestBuilder) super.r(width, height);
    }

    @Override
    public final v6.a_2 s(int resourceId) {
        return (GlideRequestBuilder) super.s(resourceId);
    }

    @Override
    public final v6.a_2 t(Drawable drawable) {
        return (GlideRequestBuilder) super.t(drawable);
    }

    @Override
    public final v6.a_2 u(Priority priority) {
        return (GlideRequestBuilder) super.u(priority);
    }

    @Override
    public final v6.a_2 w(d6.g_2 option, Object value) {
        return (GlideRequestBuilder) super.w(option, value);
    }

    @Override
    public final v6.a_2 x(f_2 key) {
        return (GlideRequestBuilder) super.x(key);
    }

    @Override
    public final v6.a_2 y() {
        return (GlideRequestBuilder) super.y();
    }
}
