// Stand-in: protobuf-lite's GeneratedMessageLite (protobuf is not on the class path) under the name the
// code uses: a message whose builder (a_2) edits a copy: s is copyOnWrite, C the message being built,
// q build; b is toBuilder.
package mh;

public abstract class w_2 {

    /** A field-by-field copy of this message. */
    protected abstract w_2 copy();

    /** toBuilder: a builder starting from this message. */
    public a_2 b() {
        return newBuilder(this);
    }

    /** A builder of the message's own builder type, starting from the message. */
    protected a_2 newBuilder(w_2 message) {
        return new a_2(message);
    }

    /** Stand-in: GeneratedMessageLite.Builder. */
    public static class a_2 {
        /** The message being built. */
        public w_2 C;
        private boolean built;

        public a_2(w_2 message) {
            this.C = message;
            this.built = true;
        }

        /** copyOnWrite: a message already handed out is copied before it is changed. */
        public void s() {
            if (built) {
                C = C.copy();
                built = false;
            }
        }

        /** build. */
        public w_2 q() {
            built = true;
            return C;
        }
    }
}
