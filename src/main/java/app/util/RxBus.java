package app.util;

/**
 * The subject is a per-instance field, so posts reach only observers of the same RxBus.
 */
public class RxBus {
    private final M8.b_2 subject = M8.b_2.D();

    public x8.c_2 observe(Class eventClass) {
        return subject.p(eventClass);
    }

    public void post(Object event) {
        subject.onNext(event);
    }
}
