// Stand-in: Firebase Performance's ConfigResolver (firebase-perf, not served), the singleton the
// performance component is built with.
package com.google.firebase.perf.config;

public class ConfigResolver {
  private static final ConfigResolver INSTANCE = new ConfigResolver();

  private ConfigResolver() {}

  public static ConfigResolver getInstance() {
    return INSTANCE;
  }
}
