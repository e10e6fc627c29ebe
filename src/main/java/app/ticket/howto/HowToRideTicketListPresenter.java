/*
 * Loads data for the how-to-ride ticket list off the main thread and hands the results to
 * whichever view is attached when they arrive. Both load paths subscribe on the io scheduler,
 * observe on the main thread and register their Disposable with one DisposableManager.
 * loadAffiliates brackets its request with setLoading(true/false) and passes the list, or null on
 * failure, to showAffiliates. loadEventWithTarget resolves the selected area and the advertising
 * id and forwards them with the event to onEventSelected.
 */
package app.ticket.howto;

import timber.log.Timber;
import com.sysazo.transit.global.ui.base.BasePresenter;

import kotlin.Unit;

import app.transit.data.TransitDataRepository;

import app.function.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;


import app.util.Analytics;
import app.util.DisposableManager;

public final class HowToRideTicketListPresenter extends BasePresenter {
    /**
     * Holds every subscription started here; each load call adds one entry.
     */
    private final DisposableManager compositeDisposable;
    private final TransitDataRepository dataManager;

    public HowToRideTicketListPresenter(TransitDataRepository transitDataRepository) {
        Intrinsics.checkNotNullParameter(transitDataRepository, "mDataManager");
        this.dataManager = transitDataRepository;
        this.compositeDisposable = new DisposableManager();
    }

    /**
     * A null view is rejected before the base class attaches it.
     */
    public void attachView(HowToRideTicketListView howToRideTicketListView) {
        Intrinsics.checkNotNullParameter(howToRideTicketListView, "mvpView");
        super.attach(howToRideTicketListView);
    }

    /**
     * area and ticketList go unchanged to loadTicketAffiliates, and both must be non-null.
     */
    public final void loadAffiliates(String area, List ticketList) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(ticketList, "ticketList");
        ensureViewAttached();
        // The loading flag is set before the subscription is made, so it is already on when a
        // result or an error clears it.
        HowToRideTicketListView howToRideTicketListView = (HowToRideTicketListView) getView();
        if (howToRideTicketListView != null) {
            howToRideTicketListView.setLoading(true);
        }
        Observable observable = this.dataManager.loadTicketAffiliates(area, ticketList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final class AffiliatesCallback extends Lambda implements Function1 {
            AffiliatesCallback() {
                super(1);
            }

            public final void onAffiliatesLoaded(List affiliates) {
                Intrinsics.checkNotNullParameter(affiliates, "affiliates");
                // The view is read again on completion and null-checked, since getView may return
                // null by then.
                HowToRideTicketListView view = (HowToRideTicketListView) HowToRideTicketListPresenter.this.getView();
                if (view != null) {
                    view.setLoading(false);
                }
                HowToRideTicketListView mvpView = (HowToRideTicketListView) HowToRideTicketListPresenter.this.getView();
                if (mvpView != null) {
                    mvpView.showAffiliates(affiliates);
                }
            }

            @Override
            public Object invoke(Object o) {
                onAffiliatesLoaded((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 affiliatesCallback = new AffiliatesCallback();
        Consumer consumer = o -> loadAffiliatesOnNext(affiliatesCallback, o);
        final class ErrorCallback extends Lambda implements Function1 {
            ErrorCallback() {
                super(1);
            }

            /**
             * A failure clears loading just as success does but passes null, so the view must
             * treat null as no affiliates; the error is logged afterwards.
             */
            public final void onLoadFailed(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "e");
                HowToRideTicketListView view = (HowToRideTicketListView) HowToRideTicketListPresenter.this.getView();
                if (view != null) {
                    view.setLoading(false);
                }
                HowToRideTicketListView mvpView = (HowToRideTicketListView) HowToRideTicketListPresenter.this.getView();
                if (mvpView != null) {
                    mvpView.showAffiliates(null);
                }
                Timber.e(error);
            }

            @Override
            public Object invoke(Object o) {
                onLoadFailed((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 errorCallback = new ErrorCallback();
        Consumer consumer2 = o -> loadAffiliatesOnError(errorCallback, o);
        // Subscribing starts the request, and the returned Disposable is kept with the others in
        // the manager.
        this.compositeDisposable.add(observable.subscribe(consumer, consumer2));
    }

    /**
     * Static forwarders let the Rx Consumer lambdas call the Function1 callbacks.
     */
    private static final void loadAffiliatesOnNext(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void loadAffiliatesOnError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    public final void loadEvent(Analytics.AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "eventType");
        // The target is null here, so onEventSelected receives null for it.
        loadEventWithTarget(analyticsEvent, (String) null);
    }

    public final void loadEventWithTarget(Analytics.AnalyticsEvent analyticsEvent, String target) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "eventType");
        // blockingFirst waits on the calling thread for the area's first emission before the
        // advertising id request is built. An area stream that completes empty makes it throw
        // NoSuchElementException.
        String area = (String) this.dataManager.getSelectingArea().blockingFirst();
        Observable observable = this.dataManager.getAdvertisingId().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Captures eventType, area and target, so the view gets all four values once the id
        // arrives.
        final class AdvertisingIdCallback extends Lambda implements Function1 {
            AdvertisingIdCallback() {
                super(1);
            }

            public final void onAdvertisingIdLoaded(String advertisingId) {
                HowToRideTicketListView view = (HowToRideTicketListView) HowToRideTicketListPresenter.this.getView();
                if (view != null) {
                    view.onEventSelected(advertisingId, analyticsEvent, area, target);
                }
            }

            @Override
            public Object invoke(Object o) {
                onAdvertisingIdLoaded((String) o);
                return Unit.INSTANCE;
            }
        }
        Function1 advertisingIdCallback = new AdvertisingIdCallback();
        Consumer consumer = o -> loadEventOnEach(advertisingIdCallback, o);
        Function1 noOpFunction = NoOpNameFunction.INSTANCE;
        Consumer consumer2 = o -> loadEventOnNext(noOpFunction, o);
        Function1 errorLogFunction = ErrorLogFunction.INSTANCE;
        Consumer consumer3 = o -> loadEventOnError(errorLogFunction, o);
        // The view is notified in doOnNext, so the onNext consumer only discards the id. An
        // exception from onEventSelected goes to the error consumer, which logs it through Timber.
        Disposable disposable = observable.doOnNext(consumer).subscribe(consumer2, consumer3);
        this.compositeDisposable.add(disposable);
    }

    /**
     * Each of these helpers just invokes its Function1 with the emitted item.
     */
    private static final void loadEventOnEach(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void loadEventOnNext(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void loadEventOnError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
