// Stand-in: the holder Firebase In-App Messaging fills from a deferred provider (the analytics
// connector once it is available) under the name the code uses.
package inappmessaging;

public final class ProviderHolder {
  public volatile Object value;
}
