package app.bus;

import a7.n_2;
import a7.o_2;
import a7.p_2;
import a7.q_2;
import a7.r_2;

import g7.f_2;

import app.log.Logger;
import app.net.ApiException;
import app.net.BaseResponse;

public class RxHelper {
    public static n_2 wrapValue(Object value) {
        return justOrEmpty(value);
    }

    // Emits the value, or only completes when it is null
    public static <T> n_2<T> justOrEmpty(final T value) {
        return n_2.i(new p_2<T>() {
            @Override // a7.p_2
            public void subscribe(o_2<T> emitter) throws Exception {
                // A non-null value is emitted with no following onComplete. A null value completes
                // without emitting, which ResultObserver delivers as onResult(null). Thrown
                // exceptions go to onError and are logged.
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

    /**
     * Unwraps data from responses that pass checkResponse. Failed ones yield an ApiException built
     * from msg and state, and ResultObserver shows that message.
     */
    public static <T> r_2<BaseResponse<T>, T> responseTransformer() {
        return new r_2<BaseResponse<T>, T>() {
            @Override // a7.r_2
            public q_2<T> a(n_2<BaseResponse<T>> upstream) {
                return upstream.m(new f_2<BaseResponse<T>, q_2<T>>() {
                    @Override // g7.f_2
                    public q_2<T> apply(BaseResponse<T> response) throws Exception {
                        Logger.INSTANCE.logDebug("msg：" + response.getMsg());
                        if (response.checkResponse()) {
                            return RxHelper.wrapValue(response.getData());
                        }
                        return n_2.k(new ApiException(response.getMsg(), response.getState()));
                    }
                });
            }
        };
    }

    public static <T> r_2<T, T> schedulerTransformer() {
        return new r_2<T, T>() {
            @Override // a7.r_2
            public q_2<T> a(n_2<T> upstream) {
                return upstream.F(x7.a.c()).x(d7.a.a());
            }
        };
    }
}
