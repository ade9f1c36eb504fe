/*
 * Drives the response and scheduler transformers, the result observer and the event bus against a
 * fake view that records calls. Each test subscribes observers built by Screen and compares the
 * ordered list of view calls and results they wrote. The expected strings therefore fix both which
 * callbacks fire and the order they fire in. Tests that cross threads wait with AppRule.idleUntil
 * before asserting; the rest complete synchronously during subscribe.
 */
package app.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.log.NetworkUtils;
import app.net.ApiException;
import app.net.BaseResponse;
import app.view.BaseView;
import io.reactivex.Observable;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class RxResultTest {
    @Rule
    public AppRule rule = new AppRule();

    /** Records what the observer does to its view and what it delivers. */
    static class Screen implements BaseView {
        /**
         * Every view call appends one entry, so toString gives the exact call order the assertions
         * compare against.
         */
        final List<String> seen = new ArrayList<>();
        /**
         * Backs both isViewFinishing and isDestroyed, so a test can switch the screen to gone and
         * back again.
         */
        boolean destroyed;
        public void showLoading(String msg) { seen.add("loading " + msg); }
        public void hideLoading() { seen.add("hide"); }
        public void showMessage(String msg) { seen.add("message " + msg); }
        public void showNetworkError() { seen.add("network"); }
        public boolean isViewFinishing() { return destroyed; }
        public boolean isDestroyed() { return destroyed; }

        <T> ResultObserver<T> observer() {
            // Each call builds a fresh observer bound to this screen, so one test can subscribe
            // several times and still append to a single list.
            return new ResultObserver<T>(this) {
                public void onResult(T t) { seen.add("result " + t); }
            };
        }
    }

    private static void offline() {
        // Clearing the active network makes NetworkUtils.isConnected report false, which the
        // error-mapping test relies on.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void responseReachesTheScreenThroughTheTransformers() {
        Screen screen = new Screen();
        Observable.just(new BaseResponse<>("ok", 200, "data"))
                .compose(RxHelper.<String>responseTransformer())
                .compose(RxHelper.<String>schedulerTransformer())
                .subscribe(screen.<String>observer());
        // Loading is recorded during subscribe, while the rest is posted to the main looper after
        // the io hop, so the test waits for more than that first entry.
        AppRule.idleUntil(() -> screen.seen.size() > 1);
        assertEquals("[loading 加载中, hide, result data]", screen.seen.toString());
    }

    @Test
    public void failedResponseBecomesApiExceptionShownOnScreen() {
        // Code 401 makes the transformer fail with an ApiException that carries both the code and
        // the response message.
        Observable.just(new BaseResponse<String>("bad code", 401, null))
                .compose(RxHelper.<String>responseTransformer())
                .test()
                .assertError(e -> e instanceof ApiException && ((ApiException) e).getState() == 401
                        && "bad code".equals(e.getMessage()));
        Screen screen = new Screen();
        // Without the scheduler transformer this chain runs synchronously, so the list can be
        // checked straight away.
        Observable.just(new BaseResponse<String>("bad code", 401, null))
                .compose(RxHelper.<String>responseTransformer()).subscribe(screen.<String>observer());
        assertEquals("[loading 加载中, hide, message bad code]", screen.seen.toString());
    }

    @Test
    public void nullDataOnlyCompletes() {
        // justOrEmpty turns null into a completion with no values.
        RxHelper.justOrEmpty(null).test().assertNoValues().assertComplete();
        Screen screen = new Screen();
        // Through the observer, a success response with null data still ends in onResult with
        // null, and only once.
        Observable.just(new BaseResponse<String>("ok", 200, null))
                .compose(RxHelper.<String>responseTransformer()).subscribe(screen.<String>observer());
        assertEquals("[loading 加载中, hide, result null]", screen.seen.toString());
    }

    @Test
    public void schedulerTransformerSubscribesOnIoAndObservesOnMain() {
        List<String> threads = new ArrayList<>();
        Observable.fromCallable(() -> Thread.currentThread().getName())
                .compose(RxHelper.<String>schedulerTransformer())
                .subscribe(name -> {
                    threads.add(name);
                    threads.add(String.valueOf(Looper.myLooper() == Looper.getMainLooper()));
                });
        AppRule.idleUntil(() -> !threads.isEmpty());
        // RxJava's io scheduler names its threads RxCachedThreadScheduler-n, so the first entry
        // shows where the subscription ran and the second shows that delivery came back on the
        // main looper.
        assertTrue(threads.get(0), threads.get(0).startsWith("RxCachedThreadScheduler"));
        assertEquals("true", threads.get(1));
    }

    @Test
    public void errorsMapToNetworkApiOrBusyMessage() {
        Screen screen = new Screen();
        // A non-API error shows the generic busy message, while an ApiException shows its own
        // message.
        Observable.<String>error(new IllegalStateException("boom")).subscribe(screen.<String>observer());
        Observable.<String>error(new ApiException("no such user", 404)).subscribe(screen.<String>observer());
        assertEquals("[loading 加载中, hide, message 服务器繁忙，请稍后再试, loading 加载中, hide, message no such user]",
                screen.seen.toString());
        assertTrue(NetworkUtils.isConnected(RuntimeEnvironment.getApplication()));
        // Once offline, even an ApiException is reported as a network error and a toast, so the
        // connectivity check takes precedence over the error type.
        offline();
        assertFalse(NetworkUtils.isConnected(RuntimeEnvironment.getApplication()));
        screen.seen.clear();
        Observable.<String>error(new ApiException("no such user", 404)).subscribe(screen.<String>observer());
        assertEquals("[loading 加载中, hide, network]", screen.seen.toString());
        assertEquals("操作失败，请重新操作或检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goneScreenGetsNothingButAlwaysDeliverDoes() {
        Screen screen = new Screen();
        // A destroyed screen gets no loading, result, error or completion calls at all.
        screen.destroyed = true;
        Observable.just("v").subscribe(screen.<String>observer());
        Observable.<String>error(new IllegalStateException()).subscribe(screen.<String>observer());
        Observable.<String>empty().subscribe(screen.<String>observer());
        assertEquals("[]", screen.seen.toString());
        screen.destroyed = false;
        Observable.just("v").subscribe(screen.<String>observer());
        // The trailing hide comes from completion, after the hide that went with the value.
        assertEquals("[loading 加载中, hide, result v, hide]", screen.seen.toString());
        List<String> results = new ArrayList<>();
        for (Observable<String> o : List.of(Observable.just("v"), Observable.<String>empty())) {
            // The boolean constructor takes no view and always delivers: a value arrives as itself
            // and an empty completion arrives as null.
            o.subscribe(new ResultObserver<String>(true) {
                public void onResult(String s) { results.add(s); }
            });
        }
        assertEquals("[v, null]", results.toString());
    }

    @Test
    public void busDeliversByType() {
        List<Object> events = new ArrayList<>();
        rx.Subscription a = RxBus.getInstance().toObservable(Event.class).subscribe(e -> events.add(e.value));
        rx.Subscription b = RxBus.getInstance().toObservable(String.class).subscribe(events::add);
        // post(7) reaches the Event subscriber with value 7, and emit reaches subscribers of the
        // value's own class. The Long has no subscriber, so only two events are recorded.
        RxBus.getInstance().post(7);
        RxBus.getInstance().emit("hello");
        RxBus.getInstance().emit(3L);
        // The bus is a shared instance, so unsubscribing keeps these listeners from seeing events
        // from later tests.
        a.unsubscribe();
        b.unsubscribe();
        assertEquals("[7, hello]", events.toString());
    }
}
