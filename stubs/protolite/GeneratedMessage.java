// Stand-in: protobuf-lite's GeneratedMessageLite (its builder) under the name the code uses: a builder
// made from a message shares it until the first write, which copies it, so the message given is
// never changed.
package protolite;

public abstract class GeneratedMessage<M extends GeneratedMessage<M>> {

    /** A copy whose fields the builder may change. */
    protected abstract M copy();

    public static class Builder<M extends GeneratedMessage<M>> {
        public M instance;
        private boolean shared;

        public Builder(M prototype) {
            this.instance = prototype;
            this.shared = true;
        }

        /** Copies the message before its first change. */
        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        /** The message built; a later write copies it first. */
        public M build() {
            shared = true;
            return instance;
        }
    }
}
