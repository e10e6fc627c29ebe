/*
 * Event bus on a PublishSubject: subscribers get only events posted after they subscribe, filtered
 * by class through ofType.
 */
package com.sysazo.transit.global.util;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxEventBus {

    private final PublishSubject<Object> subject = PublishSubject.create();

    public RxEventBus() {}

    public <T> Observable<T> ofType(Class<T> tClass) {
        return subject.ofType(tClass);
    }

    public void post(Object event) {
        subject.onNext(event);
    }

}
