// Stand-in: Intercom's IntercomStatusCallback (added in Intercom SDKs after the served 10.6.0): told
// when an Intercom call has succeeded.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
  void onSuccess();
}
