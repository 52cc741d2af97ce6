// Stand-in: Firebase Remote Config's RemoteConfigRegistrar (firebase-config, not served): registers
// RemoteConfigComponent with Firebase, so FirebaseApp.get(RemoteConfigComponent.class) finds it once
// the manifest's ComponentDiscoveryService names this registrar.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {

  @Override
  public List<Component<?>> getComponents() {
    return Collections.singletonList(
        Component.builder(RemoteConfigComponent.class)
            .factory(container -> new RemoteConfigComponent())
            .build());
  }
}
