/*
 * Subclass of the base request options, so that each chained option call returns this type. Most
 * overrides call the base method and cast the result, and they throw ClassCastException if the
 * base returns another type. GlideRequestManager.x converts any options it receives into this
 * class with wrap, so options stored there keep this type. wrap and a both call super.a. D and m
 * differ from the plain pattern.
 */
package glide.wrappers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import d6.f_2;
import d6.g_2;
import d6.l_2;

import v6.h_2;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class GlideRequestOptions extends h_2 {
    @Override
    public final v6.a_2 D(l_2 transformation) {
        // Calls B with true instead of the base D, which matches GlideRequestBuilder.D.
        return (GlideRequestOptions) B(transformation, true);
    }

    @Override
    public final v6.a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    public final GlideRequestOptions wrap(v6.a_2<?> requestOptions) {
        // Merges the given options into this instance through super.a and returns the result. A
        // fresh instance wrapped this way takes on the other options' settings.
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public final v6.a_2 a(v6.a_2 requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public final v6.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Uses super.d_5 rather than super.clone. Nothing in the body throws
        // CloneNotSupportedException, even though the signature declares it.
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public final v6.a_2 d_5() {
        // Shares its copy path with clone, so both return the same kind of copy.
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public final v6.a_2 f(Class resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    public final v6.a_2 g(f6.l_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public final v6.a_2 h(m6.l_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    public final v6.a_2 i(int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @Override
    public final v6.a_2 j(Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @Override
    public final v6.a_2 m() {
        // Sets U and returns this without calling the base m, as in GlideRequestBuilder.m.
        U = true;
        return this;
    }

    @Override
    public final v6.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final v6.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final v6.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final v6.a_2 r(int width, int height) {
        return (GlideRequestOptions) super.r(width, height);
    }

    @Override
    public final v6.a_2 s(int resourceId) {
        return (GlideRequestOptions) super.s(resourceId);
    }

    @Override
    public final v6.a_2 t(Drawable drawable) {
        return (GlideRequestOptions) super.t(drawable);
    }

    @Override
    public final v6.a_2 u(Priority priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    public final v6.a_2 w(g_2 option, Object value) {
        // Stores one option value under its key. k in GlideRequestBuilder calls its own version of
        // this method twice, with the same format.
        return (GlideRequestOptions) super.w(option, value);
    }

    @Override
    public final v6.a_2 x(f_2 key) {
        return (GlideRequestOptions) super.x(key);
    }

    @Override
    public final v6.a_2 y() {
        return (GlideRequestOptions) super.y();
    }
}
