// Stand-in: the class Glide's annotation processor generates for the app's @GlideModule (the
// processor doesn't run in this build). Glide looks it up by this name when it starts and hands
// its setup to it, so the app's MuniGlideModule registers its loader (images through the app's
// HTTP client, with the session's headers).
package com.bumptech.glide;

import android.content.Context;

import com.jalridor.android.utils.MuniGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MuniGlideModule appGlideModule = new MuniGlideModule();

  public GeneratedAppGlideModuleImpl(Context context) {}

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
