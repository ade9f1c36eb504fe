/*
 * Holds one int that RxBus.post sends through the shared subject.
 */
package app.bus;

public class Event<T> {
    public int value;
}
