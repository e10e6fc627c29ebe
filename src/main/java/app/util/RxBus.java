/*
 * Event bus on an RxJava 1 PublishSubject. observe filters by class, and subscribers get only
 * events posted after they subscribe.
 */
package app.util;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxBus {
    private final PublishSubject subject = PublishSubject.create();

    public Observable observe(Class eventClass) {
        return subject.ofType(eventClass);
    }

    public void post(Object event) {
        subject.onNext(event);
    }
}
