/*
 * Builds RxJava 2 pieces for network calls. responseTransformer unwraps a BaseResponse into its
 * data or fails with an ApiException. schedulerTransformer moves the upstream work to the io
 * scheduler and the delivery to the Android main thread. A response whose data is null becomes a
 * stream that only completes, which ResultObserver turns into onResult(null).
 */
package app.bus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;
import app.net.ApiException;
import app.net.BaseResponse;

public class RxHelper {
    /**
     * Untyped entry point used by responseTransformer; it delegates to justOrEmpty.
     */
    public static Observable wrapValue(Object value) {
        return justOrEmpty(value);
    }

    // Emits the value, or only completes when it is null
    public static <T> Observable<T> justOrEmpty(final T value) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    if (value != null) {
                        emitter.onNext(value);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                    Logger.INSTANCE.logDebug(e.getMessage());
                }
            }
        });
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> responseTransformer() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                // flatMap lets each response become either a stream of its data or an error
                // stream, instead of a one-to-one mapped value.
                return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseResponse<T> response) throws Exception {
                        // The message is logged for every response, successful or not.
                        Logger.INSTANCE.logDebug("msg：" + response.getMsg());
                        // On failure, the message and state travel in the ApiException, whose
                        // message ResultObserver.onError passes to showError.
                        if (response.checkResponse()) {
                            return RxHelper.wrapValue(response.getData());
                        }
                        return Observable.error(new ApiException(response.getMsg(), response.getState()));
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<T, T> schedulerTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Because observeOn comes after subscribeOn, observer callbacks run on the main
                // thread and may touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
