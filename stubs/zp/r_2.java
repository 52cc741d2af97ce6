// Stand-in: gRPC's Deadline (io.grpc.Deadline; gRPC is not on the class path) under the name the
// code uses: a point in time the given nanoseconds from now. E is its system ticker.
package zp;

public final class r_2 {
    /** The system ticker. */
    public static final a_2 E = new a_2();

    public final long deadlineNanos;

    public r_2(long offsetNanos) {
        this.deadlineNanos = E.a() + offsetNanos;
    }

    /** Stand-in: Deadline.Ticker; a is nanoTime. */
    public static class a_2 {
        public long a() {
            return System.nanoTime();
        }
    }
}
