package app.bus;

public class RxBus {
    public final t9.c_2<Object, Object> subject;

    public static synchronized RxBus getInstance() {
        // The nested holder creates the single instance when it is first accessed.
        return Holder.get();
    }

    public static class Holder {
        public static final RxBus INSTANCE = new RxBus();

        public static RxBus get() {
            return INSTANCE;
        }
    }

    /**
     * Subscribers read these ids through toObservable(Event.class).
     */
    public void post(int id) {
        Event event = new Event<>();
        event.value = id;
        emit(event);
    }

    public void emit(Object object) {
        this.subject.onNext(object);
    }

    public <T> e9.c_2<T> toObservable(Class<T> type) {
        return this.subject.l(type);
    }

    public RxBus() {
        this.subject = new t9.b<>(t9.a.x());
    }
}
