// Stand-in: gRPC's ClientCalls (the blocking unary call) under the name the code uses: b starts a
// unary call and gives its future, c waits for the future's value, a cancels a call on failure; d_2 is
// the executor the blocking caller drains, b the call option naming the stub type (c_3).
package fq;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

public final class c_2 {
    public static final Logger a = Logger.getLogger(c_2.class.getName());

    /** The call option key telling which kind of stub made the call. */
    public static final String b = "internal-stub-type";

    private c_2() {
    }

    /** ClientCalls.futureUnaryCall: sends the one request and gives the future of the one response. */
    public static <ReqT, RespT> ne.e<RespT> b(zp.f_2<ReqT, RespT> call, ReqT request) {
        UnaryFuture<RespT> future = new UnaryFuture<>(call);
        call.e(new UnaryListener<>(future), new zp.p0_2());
        call.request(2);
        try {
            call.sendMessage(request);
            call.halfClose();
        } catch (RuntimeException | Error e) {
            throw a(call, e);
        }
        return future;
    }

    /** ClientCalls.getUnchecked: the future's value, its failure rethrown unchecked. */
    public static <V> V c(ne.e<V> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException("Thread interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }

    /** ClientCalls.cancelThrow: cancels the call and gives the failure to throw. */
    public static RuntimeException a(zp.f_2<?, ?> call, Throwable failure) {
        try {
            call.a(null, failure);
        } catch (RuntimeException | Error e) {
            a.log(java.util.logging.Level.SEVERE, "RuntimeException encountered while closing call", e);
        }
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw new AssertionError(failure);
    }

    /** Stand-in: ClientCalls.StubType. */
    public enum c_3 {
        BLOCKING,
        FUTURE,
        ASYNC
    }

    /** Stand-in: ClientCalls.ThreadlessExecutor: runs queued tasks on the thread that waits (c). */
    public static final class d_2 implements Executor {
        private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

        /** waitAndDrain: waits for a task, then runs every queued one. */
        public void c() throws InterruptedException {
            Runnable task = queue.take();
            while (task != null) {
                task.run();
                task = queue.poll();
            }
        }

        @Override
        public void execute(Runnable command) {
            queue.add(command);
        }
    }

    /** Stand-in: ClientCalls.GrpcFuture: the future of a unary call. */
    static final class UnaryFuture<RespT> extends ne.a_2<RespT> {
        private final zp.f_2<?, RespT> call;

        UnaryFuture(zp.f_2<?, RespT> call) {
            this.call = call;
        }

        @Override
        protected void interruptTask() {
            call.a("GrpcFuture was cancelled", null);
        }

        boolean complete(RespT value) {
            return set(value);
        }

        boolean fail(Throwable cause) {
            return setException(cause);
        }
    }

    /** Stand-in: ClientCalls.UnaryStreamToFuture: completes the future when the call closes. */
    static final class UnaryListener<RespT> extends zp.f_2.a_2<RespT> {
        private final UnaryFuture<RespT> future;
        private RespT value;

        UnaryListener(UnaryFuture<RespT> future) {
            this.future = future;
        }

        @Override
        public void onMessage(RespT message) {
            value = message;
        }

        @Override
        public void onClose(Throwable cause, zp.p0_2 trailers) {
            if (cause != null) {
                future.fail(cause);
            } else if (value == null) {
                future.fail(new IllegalStateException("No value received for unary call"));
            } else {
                future.complete(value);
            }
        }
    }
}
