/*
 * Process-wide event bus on RxJava 1: post and emit push objects into one serialized publish
 * subject, and toObservable filters them by class. A subscriber receives only objects emitted
 * after it subscribes.
 */
package app.bus;

public class RxBus {
    public final rx.subjects.Subject<Object, Object> subject;

    public static synchronized RxBus getInstance() {
        return Holder.get();
    }

    public static class Holder {
        public static final RxBus INSTANCE = new RxBus();

        public static RxBus get() {
            return INSTANCE;
        }
    }

    public void post(int id) {
        Event event = new Event<>();
        event.value = id;
        emit(event);
    }

    public void emit(Object object) {
        this.subject.onNext(object);
    }

    public <T> rx.Observable<T> toObservable(Class<T> type) {
        return this.subject.ofType(type);
    }

    public RxBus() {
        this.subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
    }
}
