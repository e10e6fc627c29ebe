/*
 * Fills screens, fragments and one custom view with their collaborators, taking every dependency
 * from a parent ApplicationComponent. A caller gets an instance only through newBuilder(), must
 * give the builder a non-null parent, and then calls build(); the parent is the only state this
 * object keeps. Each public inject method hands its target to a private helper or inline injector
 * call, which writes the target's fields. A presenter, where there is one, is built new on each
 * call from the parent's DataManager or TransitDataRepository. Each dependency is null-checked as
 * it is fetched, so a parent that returns null makes that injection throw.
 */
package com.sysazo.transit.global.injection.component;

import app.transit.data.TransitDataRepository;
import app.transit.detail.RouteDetailFragment;
import app.transit.detail.RouteDetailInjector;
import app.transit.detail.RouteDetailPresenter;
import app.util.RxBus;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.local.PreferencesHelper;
import com.sysazo.transit.global.ui.about.AboutActivity;
import com.sysazo.transit.global.ui.about.AboutActivity_MembersInjector;
import com.sysazo.transit.global.ui.about.debug.DebugMenuActivity;
import com.sysazo.transit.global.ui.about.debug.DebugMenuActivity_MembersInjector;
import com.sysazo.transit.global.ui.areainformation.AreaInformationActivity;
import com.sysazo.transit.global.ui.areainformation.AreaInformationActivity_MembersInjector;
import com.sysazo.transit.global.ui.areainformation.AreaInformationPresenter;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity_MembersInjector;
import com.sysazo.transit.global.ui.areaselect.AreaSelectPresenter;
import com.sysazo.transit.global.ui.areaselect.AreaSelectPresenter_Factory;
import com.sysazo.transit.global.ui.areaselect.AreaSelectPresenter_MembersInjector;
import com.sysazo.transit.global.ui.billing.PlayBillingActivity;
import com.sysazo.transit.global.ui.billing.PlayBillingActivity_MembersInjector;
import com.sysazo.transit.global.ui.feedback.FeedbackActivity;
import com.sysazo.transit.global.ui.feedback.FeedbackActivity_MembersInjector;
import com.sysazo.transit.global.ui.flight.FlightActivity;
import com.sysazo.transit.global.ui.flight.FlightActivity_MembersInjector;
import com.sysazo.transit.global.ui.flight.FlightDeliveryDetailActivity;
import com.sysazo.transit.global.ui.flight.FlightDeliveryDetailActivity_MembersInjector;
import com.sysazo.transit.global.ui.flight.FlightDeliveryDetailPresenter;
import com.sysazo.transit.global.ui.flight.FlightDeliveryNameResultActivity;
import com.sysazo.transit.global.ui.flight.FlightDeliveryNameResultActivity_MembersInjector;
import com.sysazo.transit.global.ui.flight.FlightDeliveryNameResultPresenter;
import com.sysazo.transit.global.ui.flight.FlightPresenter;
import com.sysazo.transit.global.ui.flight.FlightRouteResultActivity;
import com.sysazo.transit.global.ui.flight.FlightRouteResultActivity_MembersInjector;
import com.sysazo.transit.global.ui.flight.FlightRouteResultPresenter;
import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectActivity_MembersInjector;
import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectPresenter;
import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectActivity_MembersInjector;
import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectPresenter;
import com.sysazo.transit.global.ui.flightinput.AirportInputActivity;
import com.sysazo.transit.global.ui.flightinput.AirportInputActivity_MembersInjector;
import com.sysazo.transit.global.ui.flightinput.AirportInputPresenter;
import com.sysazo.transit.global.ui.flightinput.AirportSelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportSelectActivity_MembersInjector;
import com.sysazo.transit.global.ui.flightinput.AirportSelectPresenter;
import com.sysazo.transit.global.ui.flightpage.FlightDeliveryNameFragment;
import com.sysazo.transit.global.ui.flightpage.FlightDeliveryNameFragment_MembersInjector;
import com.sysazo.transit.global.ui.flightpage.FlightDeliveryNamePagePresenter;
import com.sysazo.transit.global.ui.flightpage.FlightRouteSearchFragment;
import com.sysazo.transit.global.ui.flightpage.FlightRouteSearchFragment_MembersInjector;
import com.sysazo.transit.global.ui.flightpage.FlightRouteSearchPagePresenter;
import com.sysazo.transit.global.ui.help.HelpActivity;
import com.sysazo.transit.global.ui.help.HelpActivity_MembersInjector;
import com.sysazo.transit.global.ui.history.SearchHistoryActivity;
import com.sysazo.transit.global.ui.history.SearchHistoryActivity_MembersInjector;
import com.sysazo.transit.global.ui.history.SearchHistoryPresenter;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity_MembersInjector;
import com.sysazo.transit.global.ui.klook.KlookActivityListPresenter;
import com.sysazo.transit.global.ui.launcher.LauncherActivity;
import com.sysazo.transit.global.ui.launcher.LauncherActivity_MembersInjector;
import com.sysazo.transit.global.ui.launcher.LauncherPresenter;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.main.MainActivity_MembersInjector;
import com.sysazo.transit.global.ui.main.MainPresenter;
import com.sysazo.transit.global.ui.mapchange.MapChangeActivity;
import com.sysazo.transit.global.ui.mapchange.MapChangeActivity_MembersInjector;
import com.sysazo.transit.global.ui.mapchange.MapChangePresenter;
import com.sysazo.transit.global.ui.planlist.PlanListActivity;
import com.sysazo.transit.global.ui.planlist.PlanListActivity_MembersInjector;
import com.sysazo.transit.global.ui.planlist.PlanListPresenter;
import com.sysazo.transit.global.ui.routemap.RouteMapsActivity;
import com.sysazo.transit.global.ui.routemap.RouteMapsActivity_MembersInjector;
import com.sysazo.transit.global.ui.routemap.RouteMapsPresenter;
import com.sysazo.transit.global.ui.spot.HotelDetailActivity;
import com.sysazo.transit.global.ui.spot.HotelDetailActivity_MembersInjector;
import com.sysazo.transit.global.ui.spot.HotelDetailPresenter;
import com.sysazo.transit.global.ui.spot.ImageSlideGalleryActivity;
import com.sysazo.transit.global.ui.spot.SpotDetailActivity;
import com.sysazo.transit.global.ui.spot.SpotDetailActivity_MembersInjector;
import com.sysazo.transit.global.ui.spot.SpotDetailPresenter;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.spot.StationDetailActivity_MembersInjector;
import com.sysazo.transit.global.ui.spot.StationDetailPresenter;
import app.transit.nodesearch.NodeSearchPresenter;
import com.sysazo.transit.global.ui.spotinput.SpotInputActivity;
import com.sysazo.transit.global.ui.spotinput.SpotInputFieldInjector;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity_MembersInjector;
import com.sysazo.transit.global.ui.spotmap.SpotMapsPresenter;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;
import com.sysazo.transit.global.ui.stationlist.StationListActivity_MembersInjector;
import com.sysazo.transit.global.ui.stationlist.StationListPresenter;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity_MembersInjector;
import com.sysazo.transit.global.ui.streetview.StreetViewPresenter;
import com.sysazo.transit.global.ui.ticket.HowToRideTicketListActivity;
import com.sysazo.transit.global.ui.ticket.HowToRideTicketListActivity_MembersInjector;
import com.sysazo.transit.global.ui.ticket.HowToRideTicketListPresenter;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity_MembersInjector;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailPresenter;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity_MembersInjector;
import com.sysazo.transit.global.ui.transitresult.TransitResultPresenter;
import com.sysazo.transit.global.ui.walkthrough.UpdatedPolicyAndTermActivity;
import com.sysazo.transit.global.ui.walkthrough.UpdatedPolicyAndTermActivity_MembersInjector;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity_MembersInjector;
import com.sysazo.transit.global.ui.web.WebViewActivity;
import com.sysazo.transit.global.ui.web.WebViewInjector;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbPresenter;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Each public method ties one target type from the ActivityComponent interface to a helper that
 * writes fields through that type's injector class, passing either a presenter or a shared object
 * taken straight from the parent. Presenters come from the create methods near the end of the
 * class, and each of those reads one dependency from the parent. Nothing is cached on this object,
 * so injecting the same target twice builds and hands over a second presenter.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Source of every dependency used here. It is set once in the private constructor and never
     * reassigned, and its getters are called again on every injection instead of being stored.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The only way to get an instance, since this class and Builder both have private
     * constructors. The returned builder needs setApplicationComponent before build() succeeds.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Routes to the helper whose name ends in 2. Most public methods below follow this pattern,
     * and they discard the instance the helper returns.
     */
    @Override
    public void injectSpotInputActivity(SpotInputActivity activity) {
        injectSpotInputActivity2(activity);
    }

    /**
     * Leads to a repository-backed presenter plus the event bus, which is fetched from the parent
     * in its own call after the presenter is built.
     */
    @Override
    public void injectSpotMapsActivity(SpotMapsActivity activity) {
        injectSpotMapsActivity2(activity);
    }

    /**
     * Exists to satisfy the interface only. It reads nothing from the parent, so it cannot fail on
     * a dependency the parent lacks.
     */
    @Override
    public void injectImageSlideGalleryActivity(ImageSlideGalleryActivity activity) {
        // Nothing to inject.
    }

    /**
     * Same shape as the spot maps case: presenter first, then the event bus.
     */
    @Override
    public void injectStationDetailActivity(StationDetailActivity activity) {
        injectStationDetailActivity2(activity);
    }

    /**
     * Unlike station detail, this screen gets only a presenter and no event bus.
     */
    @Override
    public void injectSpotDetailActivity(SpotDetailActivity activity) {
        injectSpotDetailActivity2(activity);
    }

    /**
     * The airport area, country, input and select screens all get presenters built on the
     * DataManager, not on the repository.
     */
    @Override
    public void injectAirportAreaSelectActivity(AirportAreaSelectActivity activity) {
        injectAirportAreaSelectActivity2(activity);
    }

    @Override
    public void injectMapChangeActivity(MapChangeActivity activity) {
        injectMapChangeActivity2(activity);
    }

    /**
     * The launcher presenter is built from the DataManager. If the parent returns null for it, the
     * exception surfaces from this call.
     */
    @Override
    public void injectLauncherActivity(LauncherActivity activity) {
        injectLauncherActivity2(activity);
    }

    @Override
    public void injectStreetViewActivity(StreetViewActivity activity) {
        injectStreetViewActivity2(activity);
    }

    /**
     * A view, not an activity, goes through the same path: one new repository-backed presenter for
     * each call.
     */
    @Override
    public void injectTransitBreadcrumbView(TransitBreadcrumbView view) {
        injectTransitBreadcrumbView2(view);
    }

    /**
     * Route maps gets a DataManager-backed presenter and also the event bus.
     */
    @Override
    public void injectRouteMapsActivity(RouteMapsActivity activity) {
        injectRouteMapsActivity2(activity);
    }

    /**
     * Targets the v1 result activity, a different class from the TransitResultActivity imported
     * above; the fully qualified names keep them apart. The v1 screen gets a repository-backed
     * presenter, while the other one gets a DataManager-backed presenter.
     */
    @Override
    public void injectTransitResultV1Activity(com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity activity) {
        injectV1TransitResultActivity(activity);
    }

    /**
     * The sources are swapped compared with results: the v1 detail presenter reads the
     * DataManager, while the TransitDetailActivity in the transitdetail package gets a
     * repository-backed presenter.
     */
    @Override
    public void injectTransitDetailV1Activity(com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity activity) {
        injectV1TransitDetailActivity(activity);
    }

    @Override
    public void injectSearchHistoryActivity(SearchHistoryActivity activity) {
        injectSearchHistoryActivity2(activity);
    }

    /**
     * The about screen gets no presenter. Its helper passes the repository in directly.
     */
    @Override
    public void injectAboutActivity(AboutActivity activity) {
        injectAboutActivity2(activity);
    }

    @Override
    public void injectPlanListActivity(PlanListActivity activity) {
        injectPlanListActivity2(activity);
    }

    @Override
    public void injectFlightDeliveryNameResultActivity(FlightDeliveryNameResultActivity activity) {
        injectFlightDeliveryNameResultActivity2(activity);
    }

    @Override
    public void injectAreaInformationActivity(AreaInformationActivity activity) {
        injectAreaInformationActivity2(activity);
    }

    @Override
    public void injectStationListActivity(StationListActivity activity) {
        injectStationListActivity2(activity);
    }

    @Override
    public void injectKlookActivityListActivity(KlookActivityListActivity activity) {
        injectKlookActivityListActivity2(activity);
    }

    /**
     * The TransitResultActivity from the transitresult package, not the v1 one. See the v1 method
     * for how their presenter sources differ.
     */
    @Override
    public void injectTransitResultActivity(TransitResultActivity activity) {
        injectTransitResultActivity2(activity);
    }

    @Override
    public void injectHotelDetailActivity(HotelDetailActivity activity) {
        injectHotelDetailActivity2(activity);
    }

    @Override
    public void injectFlightRouteResultActivity(FlightRouteResultActivity activity) {
        injectFlightRouteResultActivity2(activity);
    }

    @Override
    public void injectUpdatedPolicyAndTermActivity(UpdatedPolicyAndTermActivity activity) {
        injectUpdatedPolicyAndTermActivity2(activity);
    }

    @Override
    public void injectAirportInputActivity(AirportInputActivity activity) {
        injectAirportInputActivity2(activity);
    }

    @Override
    public void injectTransitDetailActivity(TransitDetailActivity activity) {
        injectTransitDetailActivity2(activity);
    }

    @Override
    public void injectWalkThroughActivity(WalkThroughActivity activity) {
        injectWalkThroughActivity2(activity);
    }

    /**
     * The only target that receives the PreferencesHelper. No presenter is built for it.
     */
    @Override
    public void injectDebugMenuActivity(DebugMenuActivity activity) {
        injectDebugMenuActivity2(activity);
    }

    @Override
    public void injectFlightDeliveryDetailActivity(FlightDeliveryDetailActivity activity) {
        injectFlightDeliveryDetailActivity2(activity);
    }

    @Override
    public void injectHelpActivity(HelpActivity activity) {
        injectHelpActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        injectMainActivity2(activity);
    }

    /**
     * No presenter object is built here. The helper passes the repository itself into the
     * injector's presenter slot.
     */
    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
        injectWebViewActivity2(activity);
    }

    /**
     * Fragments use the same helper path as activities. This page's presenter is built on the
     * DataManager.
     */
    @Override
    public void injectFlightRouteSearchFragment(FlightRouteSearchFragment fragment) {
        injectFlightRouteSearchFragment2(fragment);
    }

    /**
     * Like about, help, feedback, walk-through and updated policy, this screen gets only the
     * repository. It goes in through an injector method called injectManager.
     */
    @Override
    public void injectPlayBillingActivity(PlayBillingActivity activity) {
        injectPlayBillingActivity2(activity);
    }

    /**
     * Both the activity and its presenter get the event bus. The presenter gets it while it is
     * being created, and the activity gets it right after receiving the presenter.
     */
    @Override
    public void injectAreaSelectActivity(AreaSelectActivity activity) {
        injectAreaSelectActivity2(activity);
    }

    @Override
    public void injectFlightActivity(FlightActivity activity) {
        injectFlightActivity2(activity);
    }

    @Override
    public void injectFlightDeliveryNameFragment(FlightDeliveryNameFragment fragment) {
        injectFlightDeliveryNameFragment2(fragment);
    }

    @Override
    public void injectAirportSelectActivity(AirportSelectActivity activity) {
        injectAirportSelectActivity2(activity);
    }

    @Override
    public void injectAirportCountrySelectActivity(AirportCountrySelectActivity activity) {
        injectAirportCountrySelectActivity2(activity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity activity) {
        injectFeedbackActivity2(activity);
    }

    @Override
    public void injectHowToRideTicketListActivity(HowToRideTicketListActivity activity) {
        injectHowToRideTicketListActivity2(activity);
    }

    /**
     * Builds the presenter inline instead of through a create helper, using the repository only.
     * The field is written through RouteDetailInjector instead of a per-class members injector.
     */
    @Override
    public void injectRouteDetailFragment(RouteDetailFragment fragment) {
        // The repository is checked for null before the presenter is constructed, so a missing
        // repository throws before the fragment is touched.
        RouteDetailInjector.injectPresenter(fragment, new RouteDetailPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository())));
    }

    /**
     * The fragment, presenter and injector here all come from app.transit.result. They are
     * different classes from the transitdetail ones with the same simple names that
     * injectTransitDetailActivity uses.
     */
    @Override
    public void injectTransitDetailTabFragment(app.transit.result.TransitDetailFragment fragment) {
        app.transit.result.TransitDetailInjector.injectPresenter(fragment, new app.transit.result.TransitDetailPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository())));
    }

    /**
     * Writes two fields through SpotInputFieldInjector: a node-search presenter built on the
     * repository, then the event bus in the slot called tracker.
     */
    private SpotInputActivity injectSpotInputActivity2(SpotInputActivity instance) {
        SpotInputFieldInjector.injectPresenter(instance, new NodeSearchPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository())));
        // The bus is fetched only after the presenter has been stored. A null bus therefore throws
        // here and leaves the instance with its presenter set but no tracker.
        SpotInputFieldInjector.injectTracker(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    /**
     * The presenter is created first, then the bus is fetched. A failing getRxBus leaves the
     * presenter already stored on the activity.
     */
    private SpotMapsActivity injectSpotMapsActivity2(SpotMapsActivity instance) {
        SpotMapsActivity_MembersInjector.injectPresenter(instance, createSpotMapsPresenter());
        SpotMapsActivity_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    /**
     * Station detail follows the same order as spot maps: presenter, then event bus.
     */
    private StationDetailActivity injectStationDetailActivity2(StationDetailActivity instance) {
        StationDetailActivity_MembersInjector.injectPresenter(instance, createStationDetailPresenter());
        StationDetailActivity_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    /**
     * Returns the same instance it was given. The public wrapper ignores the return value, so
     * callers only see the side effect on the activity's fields.
     */
    private SpotDetailActivity injectSpotDetailActivity2(SpotDetailActivity instance) {
        SpotDetailActivity_MembersInjector.injectPresenter(instance, createSpotDetailPresenter());
        return instance;
    }

    private AirportAreaSelectActivity injectAirportAreaSelectActivity2(AirportAreaSelectActivity instance) {
        AirportAreaSelectActivity_MembersInjector.injectPresenter(instance, createAirportAreaSelectPresenter());
        return instance;
    }

    private MapChangeActivity injectMapChangeActivity2(MapChangeActivity instance) {
        MapChangeActivity_MembersInjector.injectPresenter(instance, createMapChangePresenter());
        return instance;
    }

    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
        LauncherActivity_MembersInjector.injectPresenter(instance, createLauncherPresenter());
        return instance;
    }

    private StreetViewActivity injectStreetViewActivity2(StreetViewActivity instance) {
        StreetViewActivity_MembersInjector.injectPresenter(instance, createStreetViewPresenter());
        return instance;
    }

    /**
     * The breadcrumb view's presenter reads the repository, so this view and the v1 result screen
     * share a data source type.
     */
    private TransitBreadcrumbView injectTransitBreadcrumbView2(TransitBreadcrumbView instance) {
        TransitBreadcrumbView_MembersInjector.injectPresenter(instance, createTransitBreadcrumbPresenter());
        return instance;
    }

    /**
     * The presenter is built on the DataManager and the bus comes from the parent separately.
     * Whether the bus is the same object other screens get depends on the parent, not on this
     * class.
     */
    private RouteMapsActivity injectRouteMapsActivity2(RouteMapsActivity instance) {
        RouteMapsActivity_MembersInjector.injectPresenter(instance, createRouteMapsPresenter());
        RouteMapsActivity_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    /**
     * The injector class is named by full path to avoid clashing with the
     * TransitResultActivity_MembersInjector of the transitresult package.
     */
    private com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity injectV1TransitResultActivity(com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity instance) {
        com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity_MembersInjector.injectPresenter(instance, createV1TransitResultPresenter());
        return instance;
    }

    /**
     * Same full-path pattern as the v1 result helper. This presenter reads the DataManager instead
     * of the repository.
     */
    private com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity injectV1TransitDetailActivity(com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity instance) {
        com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity_MembersInjector.injectPresenter(instance, createV1TransitDetailPresenter());
        return instance;
    }

    private SearchHistoryActivity injectSearchHistoryActivity2(SearchHistoryActivity instance) {
        SearchHistoryActivity_MembersInjector.injectPresenter(instance, createSearchHistoryPresenter());
        return instance;
    }

    /**
     * The value passed to injectDataManager is the TransitDataRepository, not the DataManager. The
     * about screen receives no presenter.
     */
    private AboutActivity injectAboutActivity2(AboutActivity instance) {
        AboutActivity_MembersInjector.injectDataManager(instance, (TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
        return instance;
    }

    private PlanListActivity injectPlanListActivity2(PlanListActivity instance) {
        PlanListActivity_MembersInjector.injectPresenter(instance, createPlanListPresenter());
        return instance;
    }

    private FlightDeliveryNameResultActivity injectFlightDeliveryNameResultActivity2(FlightDeliveryNameResultActivity instance) {
        FlightDeliveryNameResultActivity_MembersInjector.injectPresenter(instance, createFlightDeliveryNameResultPresenter());
        return instance;
    }

    private AreaInformationActivity injectAreaInformationActivity2(AreaInformationActivity instance) {
        AreaInformationActivity_MembersInjector.injectPresenter(instance, createAreaInformationPresenter());
        return instance;
    }

    private StationListActivity injectStationListActivity2(StationListActivity instance) {
        StationListActivity_MembersInjector.injectPresenter(instance, createStationListPresenter());
        return instance;
    }

    private KlookActivityListActivity injectKlookActivityListActivity2(KlookActivityListActivity instance) {
        KlookActivityListActivity_MembersInjector.injectPresenter(instance, createKlookActivityListPresenter());
        return instance;
    }

    /**
     * This presenter is built on the DataManager, the reverse of the v1 result screen's
     * repository-backed one.
     */
    private TransitResultActivity injectTransitResultActivity2(TransitResultActivity instance) {
        TransitResultActivity_MembersInjector.injectPresenter(instance, createTransitResultPresenter());
        return instance;
    }

    /**
     * Hotel detail is one of the screens that receive both a repository-backed presenter and the
     * event bus.
     */
    private HotelDetailActivity injectHotelDetailActivity2(HotelDetailActivity instance) {
        HotelDetailActivity_MembersInjector.injectPresenter(instance, createHotelDetailPresenter());
        HotelDetailActivity_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    private FlightRouteResultActivity injectFlightRouteResultActivity2(FlightRouteResultActivity instance) {
        FlightRouteResultActivity_MembersInjector.injectPresenter(instance, createFlightRouteResultPresenter());
        return instance;
    }

    /**
     * Only the repository is passed, through injectManager. The same call shape appears for
     * walk-through, help, billing and feedback.
     */
    private UpdatedPolicyAndTermActivity injectUpdatedPolicyAndTermActivity2(UpdatedPolicyAndTermActivity instance) {
        UpdatedPolicyAndTermActivity_MembersInjector.injectManager(instance, (TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
        return instance;
    }

    /**
     * The airport input screen is one of the airport screens that also gets the event bus. The
     * others get only their presenter.
     */
    private AirportInputActivity injectAirportInputActivity2(AirportInputActivity instance) {
        AirportInputActivity_MembersInjector.injectPresenter(instance, createAirportInputPresenter());
        AirportInputActivity_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    /**
     * Fresh repository-backed presenter on every call; no earlier presenter is reused.
     */
    private TransitDetailActivity injectTransitDetailActivity2(TransitDetailActivity instance) {
        TransitDetailActivity_MembersInjector.injectPresenter(instance, createTransitDetailPresenter());
        return instance;
    }

    /**
     * No presenter; the repository goes into the manager field directly.
     */
    private WalkThroughActivity injectWalkThroughActivity2(WalkThroughActivity instance) {
        WalkThroughActivity_MembersInjector.injectManager(instance, (TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
        return instance;
    }

    /**
     * The one helper that reads getPreferencesHelper. A null from it throws before anything is
     * written to the activity.
     */
    private DebugMenuActivity injectDebugMenuActivity2(DebugMenuActivity instance) {
        DebugMenuActivity_MembersInjector.injectPreferencesHelper(instance, (PreferencesHelper) Preconditions.checkNotNullFromComponent(this.applicationComponent.getPreferencesHelper()));
        return instance;
    }

    private FlightDeliveryDetailActivity injectFlightDeliveryDetailActivity2(FlightDeliveryDetailActivity instance) {
        FlightDeliveryDetailActivity_MembersInjector.injectPresenter(instance, createFlightDeliveryDetailPresenter());
        return instance;
    }

    private HelpActivity injectHelpActivity2(HelpActivity instance) {
        HelpActivity_MembersInjector.injectManager(instance, (TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
        return instance;
    }

    /**
     * The presenter reads the DataManager. The bus is fetched afterwards, so a null bus fails only
     * after the presenter is set.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectPresenter(instance, createMainPresenter());
        MainActivity_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    /**
     * WebViewInjector.injectPresenter receives the repository itself, so no presenter class is
     * constructed for the web view screen.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
        WebViewInjector.injectPresenter(instance, (TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
        return instance;
    }

    /**
     * The flight route search page presenter is built from the DataManager, like the other
     * flight-related presenters.
     */
    private FlightRouteSearchFragment injectFlightRouteSearchFragment2(FlightRouteSearchFragment instance) {
        FlightRouteSearchFragment_MembersInjector.injectPresenter(instance, createFlightRouteSearchPagePresenter());
        return instance;
    }

    private PlayBillingActivity injectPlayBillingActivity2(PlayBillingActivity instance) {
        PlayBillingActivity_MembersInjector.injectManager(instance, (TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
        return instance;
    }

    /**
     * Writes the event bus into a presenter that has already been constructed.
     * createAreaSelectPresenter calls it so that the presenter is fully filled before the activity
     * sees it.
     */
    private AreaSelectPresenter injectAreaSelectPresenter(AreaSelectPresenter instance) {
        // The presenter's constructor takes only the repository, so the bus can reach it only
        // through this field write.
        AreaSelectPresenter_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    /**
     * Builds and fills the presenter before writing it to the activity, then gives the activity
     * its own bus reference from a second getRxBus call.
     */
    private AreaSelectActivity injectAreaSelectActivity2(AreaSelectActivity instance) {
        AreaSelectActivity_MembersInjector.injectPresenter(instance, createAreaSelectPresenter());
        // If the parent returns null here, the activity keeps a presenter that already holds a bus
        // from the earlier call.
        AreaSelectActivity_MembersInjector.injectEventBus(instance, (RxBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getRxBus()));
        return instance;
    }

    private FlightActivity injectFlightActivity2(FlightActivity instance) {
        FlightActivity_MembersInjector.injectPresenter(instance, createFlightPresenter());
        return instance;
    }

    private FlightDeliveryNameFragment injectFlightDeliveryNameFragment2(FlightDeliveryNameFragment instance) {
        FlightDeliveryNameFragment_MembersInjector.injectPresenter(instance, createFlightDeliveryNamePagePresenter());
        return instance;
    }

    private AirportSelectActivity injectAirportSelectActivity2(AirportSelectActivity instance) {
        AirportSelectActivity_MembersInjector.injectPresenter(instance, createAirportSelectPresenter());
        return instance;
    }

    private AirportCountrySelectActivity injectAirportCountrySelectActivity2(AirportCountrySelectActivity instance) {
        AirportCountrySelectActivity_MembersInjector.injectPresenter(instance, createAirportCountrySelectPresenter());
        return instance;
    }

    /**
     * Feedback gets only the repository through injectManager, with no presenter.
     */
    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
        FeedbackActivity_MembersInjector.injectManager(instance, (TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
        return instance;
    }

    /**
     * The ticket-list presenter is built on the DataManager.
     */
    private HowToRideTicketListActivity injectHowToRideTicketListActivity2(HowToRideTicketListActivity instance) {
        HowToRideTicketListActivity_MembersInjector.injectPresenter(instance, createHowToRideTicketListPresenter());
        return instance;
    }

    /**
     * Private so that instances come only from Builder.build(), which has already rejected a
     * missing parent. The constructor stores the reference without checking it again.
     */
    private DaggerActivityComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * Each create method reads its dependency at call time and wraps it in a new presenter.
     * Calling it twice gives two presenters, even when the parent hands back the same DataManager.
     */
    private KlookActivityListPresenter createKlookActivityListPresenter() {
        return new KlookActivityListPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private FlightDeliveryDetailPresenter createFlightDeliveryDetailPresenter() {
        return new FlightDeliveryDetailPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private LauncherPresenter createLauncherPresenter() {
        return new LauncherPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private FlightDeliveryNamePagePresenter createFlightDeliveryNamePagePresenter() {
        return new FlightDeliveryNamePagePresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * The main screen's presenter needs only the DataManager. The event bus reaches the activity
     * separately in its helper.
     */
    private MainPresenter createMainPresenter() {
        return new MainPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private FlightDeliveryNameResultPresenter createFlightDeliveryNameResultPresenter() {
        return new FlightDeliveryNameResultPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Map change reads the repository, unlike the launcher and main presenters, which read the
     * DataManager.
     */
    private MapChangePresenter createMapChangePresenter() {
        return new MapChangePresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private FlightPresenter createFlightPresenter() {
        return new FlightPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * The plan list presenter takes the repository through its constructor, so a null repository
     * fails before the object exists.
     */
    private PlanListPresenter createPlanListPresenter() {
        return new PlanListPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private FlightRouteResultPresenter createFlightRouteResultPresenter() {
        return new FlightRouteResultPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private RouteMapsPresenter createRouteMapsPresenter() {
        return new RouteMapsPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private FlightRouteSearchPagePresenter createFlightRouteSearchPagePresenter() {
        return new FlightRouteSearchPagePresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Search history is backed by the repository.
     */
    private SearchHistoryPresenter createSearchHistoryPresenter() {
        return new SearchHistoryPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private HotelDetailPresenter createHotelDetailPresenter() {
        return new HotelDetailPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private SpotDetailPresenter createSpotDetailPresenter() {
        return new SpotDetailPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private HowToRideTicketListPresenter createHowToRideTicketListPresenter() {
        return new HowToRideTicketListPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Shared by nothing else: only the spot maps helper calls it.
     */
    private SpotMapsPresenter createSpotMapsPresenter() {
        return new SpotMapsPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private StationDetailPresenter createStationDetailPresenter() {
        return new StationDetailPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private StationListPresenter createStationListPresenter() {
        return new StationListPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private StreetViewPresenter createStreetViewPresenter() {
        return new StreetViewPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Used only by the breadcrumb view helper. It builds a new presenter on the repository for
     * each view injected.
     */
    private TransitBreadcrumbPresenter createTransitBreadcrumbPresenter() {
        return new TransitBreadcrumbPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    /**
     * Order matters: the presenter is constructed with the repository first, then passed through
     * injectAreaSelectPresenter for its bus. Returning it straight from the constructor would
     * leave its bus unset.
     */
    private AreaSelectPresenter createAreaSelectPresenter() {
        return injectAreaSelectPresenter(new AreaSelectPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository())));
    }

    /**
     * Presenter for the transitdetail-package screen, built on the repository. Compare
     * createV1TransitDetailPresenter, which uses the DataManager.
     */
    private TransitDetailPresenter createTransitDetailPresenter() {
        return new TransitDetailPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    /**
     * Full-path type name, because the same simple name belongs to the TransitDetailPresenter
     * imported above.
     */
    private com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailPresenter createV1TransitDetailPresenter() {
        return new com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Presenter for the transitresult-package screen, built on the DataManager. The v1 version
     * just below reads the repository instead.
     */
    private TransitResultPresenter createTransitResultPresenter() {
        return new TransitResultPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Full-path type name to avoid clashing with the imported TransitResultPresenter.
     */
    private com.sysazo.transit.global.ui.transitresult.v1.TransitResultPresenter createV1TransitResultPresenter() {
        return new com.sysazo.transit.global.ui.transitresult.v1.TransitResultPresenter((TransitDataRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getTransitDataRepository()));
    }

    private AirportAreaSelectPresenter createAirportAreaSelectPresenter() {
        return new AirportAreaSelectPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private AirportCountrySelectPresenter createAirportCountrySelectPresenter() {
        return new AirportCountrySelectPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Used only by the airport input helper, which also gives that activity the event bus.
     */
    private AirportInputPresenter createAirportInputPresenter() {
        return new AirportInputPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    private AirportSelectPresenter createAirportSelectPresenter() {
        return new AirportSelectPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * The area information presenter reads the DataManager. No event bus is involved for this
     * screen.
     */
    private AreaInformationPresenter createAreaInformationPresenter() {
        return new AreaInformationPresenter((DataManager) Preconditions.checkNotNullFromComponent(this.applicationComponent.getDataManager()));
    }

    /**
     * Holds the one required input until build(). Because the constructor is private, callers
     * reach it only through newBuilder().
     */
    public static final class Builder {
        /**
         * Stays null until setApplicationComponent runs. build() checks it before creating a
         * component.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Rejects null at once, so the failure points at the caller that passed it. Calling it
         * again replaces the earlier parent.
         */
        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Can be called more than once. Each call returns a new component that wraps the same
         * parent, because the builder is not cleared.
         */
        public ActivityComponent build() {
            // Throws if setApplicationComponent was never called, with ApplicationComponent named
            // as the missing requirement.
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new DaggerActivityComponent(this.applicationComponent);
        }
    }
}
