// Stand-in: Firebase Remote Config's RemoteConfigComponent (firebase-config, not served): the Firebase
// component that hands out one FirebaseRemoteConfig per namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
  private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

  public RemoteConfigComponent() {}

  /** The instance of the namespace, created on first request. */
  public synchronized FirebaseRemoteConfig get(String namespace) {
    FirebaseRemoteConfig instance = instances.get(namespace);
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
      instances.put(namespace, instance);
    }
    return instance;
  }
}
