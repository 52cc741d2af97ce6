// Stand-in: gRPC's ProtoLiteUtils under the name the code uses: a is the extension registry the
// messages are parsed with, a_2 the marshaller of one message type.
package eq;

public final class b_2 {
    public static final mh.o a = mh.o.EMPTY;

    private b_2() {
    }

    /** Stand-in: ProtoLiteUtils.MessageMarshaller: marshals messages of the default instance's type. */
    public static final class a_2<T extends mh.w_2> {
        public final T defaultInstance;

        public a_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
