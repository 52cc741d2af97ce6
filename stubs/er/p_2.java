// Stand-in: RxJava's Scheduler under the name the code uses. It hands every call on to a real
// scheduler, looked up on each call so RxJavaPlugins' scheduler hooks stay in force.
package er;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;

public class p_2 extends Scheduler {

    private final Supplier<Scheduler> source;

    /** A scheduler that hands on to the one source supplies at each call. */
    public p_2(Supplier<Scheduler> source) {
        this.source = source;
    }

    /** The real scheduler this one hands on to. */
    public final Scheduler delegate() {
        try {
            return source.get();
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    @Override
    public Worker createWorker() {
        return delegate().createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate().now(unit);
    }

    @Override
    public void start() {
        delegate().start();
    }

    @Override
    public void shutdown() {
        delegate().shutdown();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        return delegate().scheduleDirect(run);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate().scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return delegate().schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
