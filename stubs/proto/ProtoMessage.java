// Stand-in: protobuf-lite's GeneratedMessageLite (as Firebase In-App Messaging's messages extend it)
// under the name the code uses: a message is changed only through a builder, which copies it before
// the first change.
package proto;

public abstract class ProtoMessage {
  /** A copy of this message that changes can be made to. */
  protected abstract ProtoMessage copy();

  /** GeneratedMessageLite.Builder: instance is the message being built. */
  public static class ProtoBuilder {
    public ProtoMessage instance;
    private boolean copied;

    public ProtoBuilder(ProtoMessage prototype) {
      this.instance = prototype;
    }

    /** Copies the message before its first change, so the prototype stays as it was. */
    public void copyOnWrite() {
      if (!copied) {
        instance = instance.copy();
        copied = true;
      }
    }

    public ProtoMessage build() {
      copied = false;
      return instance;
    }
  }
}
