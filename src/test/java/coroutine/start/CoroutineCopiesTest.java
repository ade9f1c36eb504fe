/*
 * Tests coroutine start and resume helpers against hand-written completions, where Done records
 * what a coroutine finished with and on which thread. Coverage runs from starting on a dispatcher
 * or event loop, through running immediately in the caller's thread with thread-local context,
 * invokeAndResume on a ScopeCoroutine and ContinuationDispatch's integer resume modes, to the
 * order ContextStack returns values in. Plain lambdas taking a Continuation and returning a value
 * or COROUTINE_SUSPENDED act as suspend blocks.
 */
package coroutine.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.coroutines.internal.ContinuationDispatch;
import kotlinx.coroutines.internal.ScopeCoroutine;
import app.coroutines.internal.EventLoopFactory;
import coroutine.state.ContextStack;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.ThreadContextElementKt;

public class CoroutineCopiesTest {
    /**
     * Marker for "not resumed yet", distinct from every real result including null.
     */
    static final Object NONE = new Object();
    /**
     * The marker a suspending block returns to say it will resume later.
     */
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** A completion that keeps what it was resumed with and on which thread. */
    static class Done<T> implements Continuation<T> {
        /**
         * The context handed to the coroutine; its dispatcher or elements decide where and with
         * what thread state the block runs.
         */
        final CoroutineContext context;
        /**
         * Released on the first resume so await can block until completion.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * Holds the raw Result-encoded value: either the value itself or a Result.Failure.
         */
        Object result = NONE;
        String thread;

        Done(CoroutineContext context) { this.context = context; }
        Done() { this(EmptyCoroutineContext.INSTANCE); }

        public CoroutineContext getContext() { return context; }

        /**
         * Result and thread name are written before countDown, so a thread returning from await
         * sees both.
         */
        public void resumeWith(Object result) {
            this.result = result;
            thread = Thread.currentThread().getName();
            latch.countDown();
        }

        Object await() throws InterruptedException {
            // Waits at most five seconds and fails the test if the coroutine was never resumed.
            assertTrue(latch.await(5, TimeUnit.SECONDS));
            return result;
        }

        /**
         * Only valid after a failed resume; any other result throws ClassCastException.
         */
        Throwable failure() { return ((Result.Failure) result).exception; }

        /**
         * Unwraps a failure to its exception so values and errors can be compared alike.
         */
        Object outcome() { return result instanceof Result.Failure ? failure() : result; }
    }

    @Test
    public void startedCoroutinesRunOnTheirDispatcher() throws Exception {
        // A single-thread executor whose thread is named "worker", so a returned thread name shows
        // where the block ran.
        CoroutineContext worker = ExecutorsKt.from(Executors.newSingleThreadExecutor(r -> new Thread(r, "worker")));
        Done<String> done = new Done<>(worker);
        CoroutineStarter.startCoroutine(c -> Thread.currentThread().getName(), done);
        assertEquals("worker", done.await());
        Done<String> withReceiver = new Done<>(worker);
        // The receiver "hi" is passed to the block, which returns "hi!".
        CoroutineStarter.startCoroutineWithReceiver((String r, Continuation<? super String> c) -> r + "!", "hi", withReceiver);
        assertEquals("hi!", withReceiver.await());
    }

    @Test
    public void eventLoopRunsDispatchedWorkOnItsThread() {
        EventLoop loop = EventLoopFactory.createEventLoop();
        Done<String> done = new Done<>(loop);
        // Starting on an event loop only queues the block, so the result stays NONE until
        // processNextEvent runs it on this thread.
        CoroutineStarter.startCoroutine(c -> Thread.currentThread().getName(), done);
        assertSame(NONE, done.result);
        while (done.result == NONE) loop.processNextEvent();
        assertEquals(Thread.currentThread().getName(), done.result);
    }

    @Test
    public void runCoroutineRunsHereWithTheContextsThreadLocals() {
        ThreadLocal<String> local = new ThreadLocal<>();
        // The context element sets local to "inside" only while the block runs and restores it
        // afterwards, hence null after the call.
        Done<String> done = new Done<>(ThreadContextElementKt.asContextElement(local, "inside"));
        // runCoroutine runs the block in the calling thread without dispatching, so the result is
        // set before the call returns.
        CoroutineRunner.runCoroutine(c -> local.get() + " " + Thread.currentThread().getName(), done);
        assertEquals("inside " + Thread.currentThread().getName(), done.result);
        assertNull(local.get());
        Done<String> failed = new Done<>();
        // A thrown exception reaches the completion as a Result.Failure instead of escaping to the
        // caller.
        CoroutineRunner.runCoroutineWithReceiver((String r, Continuation<? super String> c) -> { throw new IllegalStateException(r); }, "bad", failed);
        assertEquals("bad", failed.failure().getMessage());
    }

    @Test
    public void suspendedRunCoroutineCompletesWhenResumed() {
        Continuation<? super String>[] held = new Continuation[1];
        Done<String> done = new Done<>();
        // Keeping the continuation and returning SUSPENDED leaves done unresumed; resuming the
        // kept continuation later completes it synchronously with "later".
        CoroutineRunner.runCoroutine(c -> { held[0] = c; return SUSPENDED; }, done);
        assertSame(NONE, done.result);
        held[0].resumeWith("later");
        assertEquals("later", done.result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ScopeCoroutine<String> core() {
        // a suspend call's caller continuation is a compiled frame
        Function1<Continuation<? super Object>, Object> caller = c -> null;
        return new ScopeCoroutine<String>(EmptyCoroutineContext.INSTANCE,
                (Continuation) IntrinsicsKt.createCoroutineUnintercepted(caller, new Done<>()));
    }

    @Test
    public void invokeAndResumeReturnsThrowsOrSuspends() {
        // A plain value comes back unchanged, SUSPENDED is passed through, and an exception from
        // the block is rethrown to the caller.
        assertEquals("a!", CoroutineRunner.invokeAndResume(core(),
                "a", (String r, Continuation<? super String> c) -> r + "!"));
        assertSame(SUSPENDED, CoroutineRunner.invokeAndResume(core(),
                "a", (String r, Continuation<? super String> c) -> SUSPENDED));
        try {
            CoroutineRunner.invokeAndResume(core(),
                    "a", (String r, Continuation<? super String> c) -> { throw new IllegalArgumentException(r); });
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("a", e.getMessage());
        }
        // a core cancelled while its block ran fails, even though the block returned a value
        ScopeCoroutine<String> core = core();
        try {
            CoroutineRunner.invokeAndResume(core, "a", (String r, Continuation<? super String> c) -> {
                // A null cause cancels the core with a default CancellationException.
                core.cancel((CancellationException) null);
                return r;
            });
            fail();
        } catch (CancellationException expected) {
        }
    }

    /**
     * Asserts that the given resume throws IllegalStateException with a message starting "Invalid
     * mode".
     */
    private static void refuses(Runnable resume) {
        try {
            resume.run();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Invalid mode"));
        }
    }

    @Test
    public void resumesInModesZeroToFourAndRefusesOthers() {
        Exception boom = new Exception("boom");
        for (int mode = 0; mode <= 4; mode++) {
            // Modes 0 to 3 deliver the value or failure; mode 4 delivers nothing, so with mode 4
            // both completions keep NONE, while with mode 2 a gets "v" and b gets boom.
            Object value = mode == 4 ? NONE : "v", failure = mode == 4 ? NONE : boom;
            Done<String> a = new Done<>(), b = new Done<>(), c = new Done<>(), d = new Done<>();
            ContinuationDispatch.resumeInterceptedWithValue(a, "v", mode);
            ContinuationDispatch.resumeWithException(b, boom, mode);
            assertEquals(value, a.outcome());
            assertEquals(failure, b.outcome());
            if (mode == 3) continue; // these two need a DispatchedContinuation in mode 3: below
            ContinuationDispatch.resumeWithValue(c, "v", mode);
            ContinuationDispatch.resumeWithRecoveredException(d, boom, mode);
            assertEquals(value, c.outcome());
            assertEquals(failure, d.outcome());
        }
        Done<String> done = new Done<>();
        // Modes 5 and -1 are refused, so only 0 to 4 are accepted.
        refuses(() -> ContinuationDispatch.resumeWithValue(done, "v", 5));
        refuses(() -> ContinuationDispatch.resumeInterceptedWithValue(done, "v", -1));
        refuses(() -> ContinuationDispatch.resumeWithException(done, boom, 5));
        refuses(() -> ContinuationDispatch.resumeWithRecoveredException(done, boom, 5));
    }

    @Test
    public void modeThreeResumesTheDispatchedContinuationsDelegate() {
        // Intercepting with the unconfined dispatcher yields a dispatched continuation; mode 3
        // resumes its delegate directly, so done holds "ran" on this thread once the call returns.
        Function1<Continuation<? super String>, Object> block = c -> "ran";
        Done<String> done = new Done<>(Dispatchers.getUnconfined());
        ContinuationDispatch.resumeWithValue(
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, done)), kotlin.Unit.INSTANCE, 3);
        assertEquals("ran", done.result);
        Done<String> failed = new Done<>(Dispatchers.getUnconfined());
        Exception boom = new Exception("boom");
        // The failure path in mode 3 delivers boom to the completion the same way.
        ContinuationDispatch.resumeWithRecoveredException(
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, failed)), boom, 3);
        assertEquals("boom", failed.failure().getMessage());
    }

    @Test
    public void contextStackGivesValuesBackInPushOrder() {
        // After pushing "a" then "b" and calling reset, pop returns them in push order, first in
        // first out.
        ContextStack stack = new ContextStack(EmptyCoroutineContext.INSTANCE, 2);
        stack.push("a");
        stack.push("b");
        stack.reset();
        assertEquals("a", stack.pop());
        assertEquals("b", stack.pop());
    }
}
