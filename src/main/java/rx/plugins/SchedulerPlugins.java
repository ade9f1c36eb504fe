package rx.plugins;

import a7.t_2;

import f7.b;

import g7.f_2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerPlugins {
    public static volatile f_2<Callable<t_2>, t_2> callableHook = null;
    public static volatile f_2<t_2, t_2> schedulerHook = null;

    public static <T, R> R applyHook(f_2<T,R> hook, T value) {
        try {
            return hook.apply(value);
        } catch (Throwable ex) {
            b.a(ex);
            throw null;
        }
    }

    public static t_2 applyCallableHook(f_2<Callable<t_2>, t_2> hook, Callable<t_2> scheduler) {
        t_2 result = applyHook(hook, scheduler);
        Objects.requireNonNull(result, "Scheduler Callable returned null");
        return result;
    }

    public static t_2 callCallable(Callable<t_2> scheduler) {
        try {
            t_2 result = scheduler.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable ex) {
            b.a(ex);
            throw null;
        }
    }

    public static t_2 getScheduler(Callable<t_2> scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        f_2<Callable<t_2>, t_2> hook = callableHook;
        if (hook == null) {
            return callCallable(scheduler);
        }
        return applyCallableHook(hook, scheduler);
    }

    public static t_2 applySchedulerHook(t_2 scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        f_2<t_2, t_2> hook = schedulerHook;
        if (hook == null) {
            return scheduler;
        }
        return applyHook(hook, scheduler);
    }
}
