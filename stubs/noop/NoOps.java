// Stand-in: RxJava 2's empty consumer (Functions.emptyConsumer) under the name the code uses.
package noop;

public final class NoOps {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    private NoOps() {
    }

    /** Takes any value and does nothing with it. */
    public static final class EmptyConsumer implements io.reactivex.functions.Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }
}
