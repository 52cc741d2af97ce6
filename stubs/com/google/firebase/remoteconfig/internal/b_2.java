// Stand-in: Firebase Remote Config's internal ConfigMetadataClient (firebase-config, not served) under
// the code's short name: a = the metadata SharedPreferences, b = the lock its writes hold.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
  public final SharedPreferences a;
  public final Object b = new Object();

  public b_2(SharedPreferences metadata) {
    this.a = metadata;
  }
}
