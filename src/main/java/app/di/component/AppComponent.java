/*
 * Wires application-level providers from two modules in the constructor. The application, config
 * and cache providers are each passed through zf.a_2.a, and one view factory feeds eight
 * layout-specific factories. viewModelMap exposes those eight under fixed string keys, while the
 * other three methods return get() on the wrapped providers. Constructor order matters:
 * cacheProvider takes applicationProvider, and viewFactory takes applicationProvider before it is
 * handed to all eight factories.
 */
package app.di.component;

import ag.j_2;
import ag.k_2;
import ag.o;

import android.app.Application;

import zf.u_2;

import java.util.Collections;
import java.util.Map;

public final class AppComponent implements AppGraph {
  public es.a_2<Application> applicationProvider;

  public es.a_2<j_2> configProvider;

  public es.a_2<ag.a_2> cacheProvider;

  public dg.f_2 cardLandscapeFactory;

  public dg.d_2 cardPortraitFactory;

  public dg.e bannerPortraitFactory;

  public dg.d_2 bannerLandscapeFactory;

  public dg.f_2 imageOnlyLandscapeFactory;

  public dg.f_2 imageOnlyPortraitFactory;

  public dg.d_2 modalLandscapeFactory;

  public dg.e modalPortraitFactory;

  public dg.e viewFactory;

  public AppComponent(dg.a_2 moduleA, dg.c_2 moduleC) {
    this.applicationProvider = zf.a_2.a(new ag.g_2(moduleA, 1));
    this.configProvider = zf.a_2.a(k_2.a_2.a);
    // Built from applicationProvider, so this line must stay after that assignment or it would
    // receive null.
    this.cacheProvider = zf.a_2.a(new ag.b_2(applicationProvider, 0));
    // Must be created before the eight factories below, which all receive it. Assigning it later
    // would pass them null.
    this.viewFactory = new dg.e(moduleC, applicationProvider, 1);
    // The trailing int differs between fields of the same class. For example, dg.f_2 is built with
    // 2, 1 and 0 for the image-only portrait, image-only landscape and card landscape fields.
    this.imageOnlyPortraitFactory = new dg.f_2(moduleC, viewFactory, 2);
    this.imageOnlyLandscapeFactory = new dg.f_2(moduleC, viewFactory, 1);
    this.modalLandscapeFactory = new dg.d_2(moduleC, viewFactory, 2);
    this.modalPortraitFactory = new dg.e(moduleC, viewFactory, 2);
    this.cardLandscapeFactory = new dg.f_2(moduleC, viewFactory, 0);
    this.cardPortraitFactory = new dg.d_2(moduleC, viewFactory, 1);
    this.bannerPortraitFactory = new dg.e(moduleC, viewFactory, 0);
    this.bannerLandscapeFactory = new dg.d_2(moduleC, viewFactory, 0);
  }

  @Override
  public Map<String, es.a_2<o>> viewModelMap(
      ) {
    // Eight distinct keys are put, so the size check always takes the read-only unmodifiableMap
    // branch here.
    u_2 mapBuilder = new u_2(8);
    mapBuilder.a.put("IMAGE_ONLY_PORTRAIT", imageOnlyPortraitFactory);
    mapBuilder.a.put("IMAGE_ONLY_LANDSCAPE", imageOnlyLandscapeFactory);
    mapBuilder.a.put("MODAL_LANDSCAPE", modalLandscapeFactory);
    mapBuilder.a.put("MODAL_PORTRAIT", modalPortraitFactory);
    mapBuilder.a.put("CARD_LANDSCAPE", cardLandscapeFactory);
    mapBuilder.a.put("CARD_PORTRAIT", cardPortraitFactory);
    mapBuilder.a.put("BANNER_PORTRAIT", bannerPortraitFactory);
    mapBuilder.a.put("BANNER_LANDSCAPE", bannerLandscapeFactory);
    return mapBuilder.a.size() != 0
        ? Collections.unmodifiableMap(mapBuilder.a)
        : Collections.emptyMap();
  }

  @Override
  public j_2 config() {
    return configProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public ag.a_2 cache() {
    return cacheProvider.get();
  }
}
