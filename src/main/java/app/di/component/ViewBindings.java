/*
 * Builds view-layer providers from one module. The data and inflater providers are passed through
 * zf.a_2.a, and the four later providers each take those two plus an options provider that is left
 * unwrapped. Field order matters, because each of the four needs all three inputs assigned first.
 */
package app.di.component;

import ag.o;

import android.view.LayoutInflater;

import bg.h_2;

public final class ViewBindings {
  public es.a_2<o> dataProvider;

  public es.a_2<LayoutInflater> inflaterProvider;

  public ag.b_2 optionsProvider;

  public es.a_2<bg.f_2> navigatorProvider;

  public es.a_2<h_2> presenterProvider;

  public es.a_2<bg.a_2> adapterProvider;

  public es.a_2<bg.d_2> controllerProvider;

  public ViewBindings(dg.g_2 moduleC) {
    this.dataProvider = zf.a_2.a(new xg.c_2(moduleC, 2));
    this.inflaterProvider = zf.a_2.a(new ag.g_2(moduleC, 3));
    this.optionsProvider = new ag.b_2(moduleC, 1);
    this.navigatorProvider = zf.a_2.a(new bg.g_2(dataProvider, inflaterProvider, optionsProvider));
    // bg.b_2 is built twice with the same three inputs; only the trailing 1 or 0 separates the
    // presenter from the adapter.
    this.presenterProvider = zf.a_2.a(new bg.b_2(dataProvider, inflaterProvider, optionsProvider, 1));
    this.adapterProvider = zf.a_2.a(new bg.b_2(dataProvider, inflaterProvider, optionsProvider, 0));
    this.controllerProvider = zf.a_2.a(new bg.e(dataProvider, inflaterProvider, optionsProvider));
  }
}
