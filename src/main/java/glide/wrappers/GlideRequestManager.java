/*
 * Replaces the builders and options that the base request manager hands out with this package's
 * subclasses. j is the one place that builds a GlideRequestBuilder, from the fields B and C. q and
 * t start from l() and then load a null model or the given model. The other builder overrides cast
 * the base result. x makes sure stored options are always a GlideRequestOptions.
 */
package glide.wrappers;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import s6.m_2;

import v6.g_2;
import v6.h_2;

/**
 * Request manager that hands out {@link GlideRequestBuilder}s and {@link GlideRequestOptions}.
 */
public final class GlideRequestManager extends RequestManager {
    @Override
    public final RequestBuilder q() {
        // l() yields this package's builder, and N() then loads through S(null).
        return (GlideRequestBuilder) l().N();
    }

    @Override
    public final RequestBuilder t(Object model) {
        return (GlideRequestBuilder) l().Q(model);
    }

    @Override
    public final void x(h_2 requestOptions) {
        // Options of the right type are passed on as they are. Any other options are copied into a
        // new GlideRequestOptions through wrap before the base stores them.
        if (requestOptions instanceof GlideRequestOptions) {
            super.x(requestOptions);
        } else {
            super.x(new GlideRequestOptions().wrap(requestOptions));
        }
    }

    public GlideRequestManager(Glide glide, s6.h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestManager h(g_2 listener) {
        // Adds the listener to J and returns this. Adding the same listener twice depends on J's
        // own rules.
        J.add(listener);
        return this;
    }

    @Override
    public final RequestBuilder j(Class resourceClass) {
        // A new builder is made on each call. It shares B, this manager and C, with the requested
        // resource class.
        return new GlideRequestBuilder<>(B, this, resourceClass, C);
    }

    @Override
    public final RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final RequestBuilder l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final RequestBuilder r(Bitmap bitmap) {
        return (GlideRequestBuilder) super.r(bitmap);
    }

    @Override
    public final RequestBuilder s(Integer resourceId) {
        return (GlideRequestBuilder) super.s(resourceId);
    }

    @Override
    public final RequestBuilder u(String string) {
        return (GlideRequestBuilder) super.u(string);
    }
}
