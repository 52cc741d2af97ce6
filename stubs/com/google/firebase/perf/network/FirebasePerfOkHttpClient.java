// Stand-in: Firebase Performance's FirebasePerfOkHttpClient (firebase-perf, not served): runs the
// OkHttp call; with no performance collection there is no network trace to record.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

  private FirebasePerfOkHttpClient() {}

  public static Response execute(Call call) throws IOException {
    return call.execute();
  }
}
