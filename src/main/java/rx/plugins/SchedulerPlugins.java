/*
 * Lets RxJava schedulers be replaced through two global hooks, either of which may be null.
 * getScheduler resolves a scheduler from a Callable, passing the Callable to callableHook when one
 * is set and otherwise calling it directly. applySchedulerHook passes an existing scheduler
 * through schedulerHook when one is set. Both hook paths route errors through applyHook, and a
 * null result from a Callable or callable hook fails with a NullPointerException.
 */
package rx.plugins;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerPlugins {
    public static volatile Function<Callable<Scheduler>, Scheduler> callableHook = null;
    public static volatile Function<Scheduler, Scheduler> schedulerHook = null;

    /**
     * Any Throwable from the hook goes through Exceptions.propagate, which rethrows unchecked
     * exceptions as they are and wraps checked ones, so callers need no throws clause.
     */
    public static <T, R> R applyHook(Function<T,R> hook, T value) {
        try {
            return hook.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> hook, Callable<Scheduler> scheduler) {
        Scheduler result = applyHook(hook, scheduler);
        Objects.requireNonNull(result, "Scheduler Callable returned null");
        return result;
    }

    public static Scheduler callCallable(Callable<Scheduler> scheduler) {
        try {
            Scheduler result = scheduler.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler getScheduler(Callable<Scheduler> scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        // The volatile field is read once into a local, so the null check and the call use the
        // same hook even if another thread replaces it in between.
        Function<Callable<Scheduler>, Scheduler> hook = callableHook;
        if (hook == null) {
            return callCallable(scheduler);
        }
        return applyCallableHook(hook, scheduler);
    }

    public static Scheduler applySchedulerHook(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Scheduler, Scheduler> hook = schedulerHook;
        if (hook == null) {
            return scheduler;
        }
        return applyHook(hook, scheduler);
    }
}
