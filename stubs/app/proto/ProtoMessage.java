// Stand-in: protobuf-lite's GeneratedMessageLite and its builder under the names the code uses: a
// builder shares the message it was made from until prepareForWrite copies it, so that message is
// never changed.
package app.proto;

public abstract class ProtoMessage {

    /** A copy whose fields the builder may change. */
    protected abstract ProtoMessage copy();

    /** The message's wire form. */
    public abstract byte[] toByteArray();

    public static class Builder {
        public ProtoMessage message;
        private boolean shared;

        public Builder(ProtoMessage prototype) {
            this.message = prototype;
            this.shared = true;
        }

        /** copyOnWrite: copies the message before its first change. */
        public void prepareForWrite() {
            if (shared) {
                message = message.copy();
                shared = false;
            }
        }

        /** The message built; a later write copies it first. */
        public ProtoMessage build() {
            shared = true;
            return message;
        }
    }
}
