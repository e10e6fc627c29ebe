/*
 * Builds a per-activity injection component that fills fields of screens, fragments and one view
 * with presenters and services taken from an ActivityModule. A caller gets a Builder from
 * builder(), passes the module through activityModule(...) and then calls build(), which yields an
 * ActivityComponentImpl bound to that module. Each public injectX method forwards to a private
 * helper. The helper creates a fresh presenter, usually from the module's dataRepository(), and
 * hands it, plus rxBus() or preferencesStore() for some targets, to a static injector or accessor
 * class that sets it on the target. Nothing is cached here, so every injection call constructs new
 * presenters.
 */
package app.di;

import D5.FlightRouteResultPresenter;
import D5.FlightPresenter;
import D5.FlightRouteResultInjector;
import D5.FlightInjector;

import E5.AirportAreaSelectPresenter;
import E5.AirportInputPresenter;
import E5.AirportSelectPresenter;
import E5.AirportCountrySelectPresenter;

import F5.HelpInjector;

import G6.b_2;

import H5.KlookActivityListPresenter;
import H5.KlookInjector;

import I5.LauncherPresenter;

import J5.SelvoNexPresenter;

import P5.NodeSearchPresenter;

import T5.HowToRideTicketListPresenter;
import T5.HowToRideTicketListBinder;

import W5.RouteDetailPresenter;
import W5.RouteDetailFragment;
import W5.RouteDetailInjector;

import X5.TransitDetailFragment;
import X5.TransitDetailFragmentInjector;
import X5.TransitTabPresenter;

import a6.UpdatedPolicyAndTermInjector;

import com.sysazo.transit.global.ui.about.AboutActivity;
import com.sysazo.transit.global.ui.about.AboutActivityAccessor;
import com.sysazo.transit.global.ui.about.debug.DebugMenuActivity;
import com.sysazo.transit.global.ui.about.debug.DebugMenuActivityAccessor;
import com.sysazo.transit.global.ui.areainformation.AreaInformationActivity;
import com.sysazo.transit.global.ui.areainformation.AreaInformationActivityAccessor;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.areaselect.AreaSelectInjector;
import com.sysazo.transit.global.ui.areaselect.AreaSelectPresenter;
import com.sysazo.transit.global.ui.areaselect.AreaSelectPresenterBinder;
import com.sysazo.transit.global.ui.billing.PlayBillingActivity;
import com.sysazo.transit.global.ui.feedback.FeedbackActivity;
import com.sysazo.transit.global.ui.feedback.FeedbackActivityHelper;
import com.sysazo.transit.global.ui.flight.FlightActivity;
import com.sysazo.transit.global.ui.flight.FlightDeliveryDetailActivity;
import com.sysazo.transit.global.ui.flight.FlightRouteResultActivity;
import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectInjector;
import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectInjector;
import com.sysazo.transit.global.ui.flightinput.AirportInputActivity;
import com.sysazo.transit.global.ui.flightinput.AirportInputInjector;
import com.sysazo.transit.global.ui.flightinput.AirportSelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportSelectInjector;
import com.sysazo.transit.global.ui.help.HelpActivity;
import com.sysazo.transit.global.ui.history.SearchHistoryActivity;
import com.sysazo.transit.global.ui.history.SearchHistoryPresenter;
import com.sysazo.transit.global.ui.history.SearchHistoryPresenterBinder;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity;
import com.sysazo.transit.global.ui.launcher.LauncherActivity;
import com.sysazo.transit.global.ui.launcher.LauncherPresenterInjector;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.main.MainActivityAccessor;
import com.sysazo.transit.global.ui.mapchange.MapChangeActivity;
import com.sysazo.transit.global.ui.mapchange.MapChangeInjector;
import com.sysazo.transit.global.ui.mapchange.MapChangePresenter;
import com.sysazo.transit.global.ui.planlist.PlanListActivity;
import com.sysazo.transit.global.ui.planlist.PlanListInjector;
import com.sysazo.transit.global.ui.planlist.PlanListPresenter;
import com.sysazo.transit.global.ui.routemap.RouteMapPresenter;
import com.sysazo.transit.global.ui.routemap.RouteMapsActivity;
import com.sysazo.transit.global.ui.routemap.RouteMapsFieldSetter;
import com.sysazo.transit.global.ui.spot.HotelDetailActivity;
import com.sysazo.transit.global.ui.spot.HotelDetailInjector;
import com.sysazo.transit.global.ui.spot.HotelDetailPresenter;
import com.sysazo.transit.global.ui.spot.ImageSlideGalleryActivity;
import com.sysazo.transit.global.ui.spot.SpotDetailActivity;
import com.sysazo.transit.global.ui.spot.SpotDetailInjector;
import com.sysazo.transit.global.ui.spot.SpotDetailPresenter;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.spot.StationDetailFieldInjector;
import com.sysazo.transit.global.ui.spot.StationDetailPresenter;
import com.sysazo.transit.global.ui.spotinput.SpotInputActivity;
import com.sysazo.transit.global.ui.spotinput.SpotInputFieldInjector;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.spotmap.SpotMapsInjector;
import com.sysazo.transit.global.ui.spotmap.SpotMapsPresenter;
import com.sysazo.transit.global.ui.stationlist.PresenterInjector;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;
import com.sysazo.transit.global.ui.stationlist.StationListPresenter;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity;
import com.sysazo.transit.global.ui.streetview.StreetViewInjector;
import com.sysazo.transit.global.ui.streetview.StreetViewPresenter;
import com.sysazo.transit.global.ui.ticket.HowToRideTicketListActivity;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailInjector;
import com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailV1Injector;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultBinder;
import com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivityInjector;
import com.sysazo.transit.global.ui.walkthrough.UpdatedPolicyAndTermActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivityAccessor;
import com.sysazo.transit.global.ui.web.WebViewActivity;
import com.sysazo.transit.global.ui.web.WebViewInjector;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbInjector;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbPresenter;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

import w5.AreaInformationPresenter;

import x5.AreaSelectViewModelFactory;

import z5.PlayBillingInjector;

/**
 * The class is abstract and holds no state; it only hosts the Builder and the component
 * implementation, and builder() is its only public member.
 */
public abstract class DaggerActivityComponent {
  /**
   * Each call returns a new Builder, and builders share no fields, so components built from
   * separate builders are independent apart from what their modules share.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The private constructor means Builder instances come only from
     * DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Stores the module after passing it through b_2.b and returns the builder for chaining; a
     * second call replaces the earlier module, so the last one given before build() is the one
     * used.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = b_2.b(activityModule);
      return this;
    }

    /**
     * Meant to follow activityModule(...): the stored field goes to b_2.a together with
     * ActivityModule.class and then into the component's constructor, so if the setter was never
     * called the value reaching both is null. The builder is not reset afterwards, so calling
     * build() again yields another component bound to the same module.
     */
    public ActivityComponent build() {
      b_2.a(activityModule, ActivityModule.class);
      return new ActivityComponentImpl(activityModule);
    }

    /**
     * The builder's only state; it starts null and is set solely by activityModule(...).
     */
    private ActivityModule activityModule;
  }

  /**
   * Implements ActivityComponent by pairing each target type with a private inject helper; the
   * public methods ignore the instance those helpers return. Presenters are built per call rather
   * than kept in fields, so the module is the only lasting state.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    @Override
    public void injectStationDetail(StationDetailActivity object) {
      // Ends in a helper that sets two fields on the station detail screen: a
      // StationDetailPresenter and the module's rxBus().
      injectStationDetailActivity(object);
    }

    @Override
    public void injectSpotDetail(SpotDetailActivity object) {
      injectSpotDetailActivity(object);
    }

    @Override
    public void injectAirportAreaSelect(AirportAreaSelectActivity object) {
      injectAirportAreaSelectActivity(object);
    }

    @Override
    public void injectMapChange(MapChangeActivity object) {
      injectMapChangeActivity(object);
    }

    @Override
    public void injectLauncher(LauncherActivity object) {
      injectLauncherActivity(object);
    }

    @Override
    public void injectStreetView(StreetViewActivity object) {
      injectStreetViewActivity(object);
    }

    /**
     * Targets a view rather than an activity; the breadcrumb gets its own
     * TransitBreadcrumbPresenter through TransitBreadcrumbInjector.bindPresenter.
     */
    @Override
    public void injectBreadcrumb(TransitBreadcrumbView object) {
      injectTransitBreadcrumbView(object);
    }

    @Override
    public void injectRouteMaps(RouteMapsActivity object) {
      injectRouteMapsActivity(object);
    }

    /**
     * The fully qualified v1 type is required because the imported TransitResultActivity is the
     * one from the transitresult package; the two overloads reach different helpers, injector
     * classes and presenter classes.
     */
    @Override
    public void injectTransitResultV1(
        com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity object) {
      injectTransitResultV1Activity(object);
    }

    /**
     * Same split as the result screens: the v1 TransitDetailActivity is named in full because the
     * import refers to the transitdetail package, and each variant gets its own presenter class.
     */
    @Override
    public void injectTransitDetailV1(
        com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity object) {
      injectTransitDetailV1Activity(object);
    }

    @Override
    public void injectSearchHistory(SearchHistoryActivity object) {
      injectSearchHistoryActivity(object);
    }

    @Override
    public void injectAbout(AboutActivity object) {
      injectAboutActivity(object);
    }

    @Override
    public void injectPlanList(PlanListActivity object) {
      injectPlanListActivity(object);
    }

    @Override
    public void injectAreaInformation(AreaInformationActivity object) {
      injectAreaInformationActivity(object);
    }

    @Override
    public void injectStationList(StationListActivity object) {
      injectStationListActivity(object);
    }

    @Override
    public void injectKlookActivityList(KlookActivityListActivity object) {
      injectKlookActivityListActivity(object);
    }

    /**
     * The non-v1 result screen is wired through TransitResultBinder.setPresenter with the
     * presenter class from the transitresult package.
     */
    @Override
    public void injectTransitResult(TransitResultActivity object) {
      injectTransitResultActivity(object);
    }

    /**
     * The X5 TransitDetailFragment is handled by injectTransitTabView, which gives it a
     * TransitTabPresenter rather than either TransitDetailPresenter.
     */
    @Override
    public void injectTransitTab(TransitDetailFragment object) {
      injectTransitTabView(object);
    }

    @Override
    public void injectHotelDetail(HotelDetailActivity object) {
      injectHotelDetailActivity(object);
    }

    @Override
    public void injectFlightRouteResult(FlightRouteResultActivity object) {
      injectFlightRouteResultActivity(object);
    }

    @Override
    public void injectUpdatedPolicyAndTerm(UpdatedPolicyAndTermActivity object) {
      injectUpdatedPolicyAndTermActivity(object);
    }

    @Override
    public void injectAirportInput(AirportInputActivity object) {
      injectAirportInputActivity(object);
    }

    @Override
    public void injectTransitDetail(TransitDetailActivity object) {
      injectTransitDetailActivity(object);
    }

    @Override
    public void injectWalkThrough(WalkThroughActivity object) {
      injectWalkThroughActivity(object);
    }

    @Override
    public void injectDebugMenu(DebugMenuActivity object) {
      injectDebugMenuActivity(object);
    }

    @Override
    public void injectImageSlideGallery(ImageSlideGalleryActivity object) {
      
    }

    @Override
    public void injectFlightDeliveryDetail(FlightDeliveryDetailActivity object) {
      
    }

    @Override
    public void injectHelp(HelpActivity object) {
      injectHelpActivity(object);
    }

    @Override
    public void injectMain(MainActivity object) {
      injectMainActivity(object);
    }

    @Override
    public void injectWebView(WebViewActivity object) {
      injectWebViewActivity(object);
    }

    @Override
    public void injectPlayBilling(PlayBillingActivity object) {
      injectPlayBillingActivity(object);
    }

    @Override
    public void injectAreaSelect(AreaSelectActivity object) {
      injectAreaSelectActivity(object);
    }

    @Override
    public void injectFlight(FlightActivity object) {
      injectFlightActivity(object);
    }

    @Override
    public void injectAirportSelect(AirportSelectActivity object) {
      injectAirportSelectActivity(object);
    }

    @Override
    public void injectAirportCountrySelect(AirportCountrySelectActivity object) {
      injectAirportCountrySelectActivity(object);
    }

    /**
     * The RouteDetailFragment overload carries the name injectTermsDialog; it ends in
     * injectTermsDialogInstance, which supplies a RouteDetailPresenter through
     * RouteDetailInjector.
     */
    @Override
    public void injectTermsDialog(RouteDetailFragment object) {
      injectTermsDialogInstance(object);
    }

    @Override
    public void injectFeedback(FeedbackActivity object) {
      injectFeedbackActivity(object);
    }

    @Override
    public void injectHowToRideTicketList(HowToRideTicketListActivity object) {
      injectHowToRideTicketListActivity(object);
    }

    @Override
    public void injectSpotInput(SpotInputActivity object) {
      injectSpotInputActivity(object);
    }

    @Override
    public void injectSpotMaps(SpotMapsActivity object) {
      injectSpotMapsActivity(object);
    }

    /**
     * Reached only from Builder.build(); it stores the module reference as given, with no b_2 call
     * at this point.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {

    this.activityModule = activityModuleParam;

    }

    /**
     * Source of every dependency handed out. It is final, so one component stays bound to one
     * module for its lifetime. Providers call dataRepository(), rxBus() or preferencesStore() on
     * it again for each injection instead of keeping the result.
     */
    private final ActivityModule activityModule;

    private final ActivityComponentImpl self = this;

    /**
     * Shows the pattern the helpers below follow: build the dependency, pass it with the target to
     * a static injector, return the same target. Example: injectStreetView(a) runs
     * provideStreetViewPresenter(), which constructs a StreetViewPresenter from
     * b_2.d(activityModule.dataRepository()), and then StreetViewInjector.injectPresenter(a,
     * thatPresenter).
     */
    private StreetViewActivity injectStreetViewActivity(StreetViewActivity instance) {
      StreetViewInjector.injectPresenter(instance, provideStreetViewPresenter());
      return instance;
    }

    private TransitBreadcrumbView injectTransitBreadcrumbView(TransitBreadcrumbView instance) {
      TransitBreadcrumbInjector.bindPresenter(instance, provideBreadcrumbPresenter());
      return instance;
    }

    private TransitDetailActivity injectTransitDetailActivity(TransitDetailActivity instance) {
      TransitDetailInjector.injectPresenter(instance, provideTransitDetailPresenter());
      return instance;
    }

    /**
     * Pairs the v1 activity with the v1 presenter from provideTransitDetailV1Presenter through
     * TransitDetailV1Injector; the non-v1 pair is wired separately in injectTransitDetailActivity.
     */
    private com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity injectTransitDetailV1Activity(
        com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity instance) {
      TransitDetailV1Injector.setPresenter(instance, provideTransitDetailV1Presenter());
      return instance;
    }

    private RouteDetailFragment injectTermsDialogInstance(RouteDetailFragment instance) {
      RouteDetailInjector.injectPresenter(instance, provideTermsDialogPresenter());
      return instance;
    }

    private TransitDetailFragment injectTransitTabView(TransitDetailFragment instance) {
      TransitDetailFragmentInjector.injectPresenter(instance, provideTransitTabPresenter());
      return instance;
    }

    private TransitResultActivity injectTransitResultActivity(TransitResultActivity instance) {
      TransitResultBinder.setPresenter(instance, provideTransitResultPresenter());
      return instance;
    }

    private com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity injectTransitResultV1Activity(
        com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity instance) {
      TransitResultActivityInjector.injectPresenter(instance, provideTransitResultV1Presenter());
      return instance;
    }

    /**
     * This screen, like WalkThrough, WebView, About, Feedback, Help and PlayBilling, receives the
     * module's dataRepository() value, passed through b_2.d, directly as a data manager instead of
     * a presenter built on it.
     */
    private UpdatedPolicyAndTermActivity injectUpdatedPolicyAndTermActivity(
        UpdatedPolicyAndTermActivity instance) {
      UpdatedPolicyAndTermInjector.injectDataManager(instance, b_2.d(activityModule.dataRepository()));
      return instance;
    }

    private WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
      WalkThroughActivityAccessor.injectDataManager(instance, b_2.d(activityModule.dataRepository()));
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewInjector.injectDataManager(instance, b_2.d(activityModule.dataRepository()));
      return instance;
    }

    /**
     * Each presenter provider from here on constructs a new object on every call, passing
     * b_2.d(activityModule.dataRepository()) to its constructor. Example: injecting two
     * KlookActivityListActivity objects runs this method twice and yields two separate
     * KlookActivityListPresenter instances.
     */
    private KlookActivityListPresenter provideKlookActivityListPresenter() {
      return new KlookActivityListPresenter(b_2.d(activityModule.dataRepository()));
    }

    /**
     * Only injectLauncherActivity calls this, handing the result to
     * LauncherPresenterInjector.setPresenter.
     */
    private LauncherPresenter provideLauncherPresenter() {
      return new LauncherPresenter(b_2.d(activityModule.dataRepository()));
    }

    /**
     * Named for the main screen, which is its only caller, but it builds a SelvoNexPresenter.
     * MainActivityAccessor.setController receives it.
     */
    private SelvoNexPresenter provideMainPresenter() {
      return new SelvoNexPresenter(b_2.d(activityModule.dataRepository()));
    }

    private AirportAreaSelectPresenter provideAirportAreaSelectPresenter() {
      return new AirportAreaSelectPresenter(b_2.d(activityModule.dataRepository()));
    }

    private MapChangePresenter provideMapChangePresenter() {
      return new MapChangePresenter(b_2.d(activityModule.dataRepository()));
    }

    private AirportCountrySelectPresenter provideAirportCountrySelectPresenter() {
      return new AirportCountrySelectPresenter(b_2.d(activityModule.dataRepository()));
    }

    private PlanListPresenter providePlanListPresenter() {
      return new PlanListPresenter(b_2.d(activityModule.dataRepository()));
    }

    private AirportInputPresenter provideAirportInputPresenter() {
      return new AirportInputPresenter(b_2.d(activityModule.dataRepository()));
    }

    private RouteMapPresenter provideRouteMapsPresenter() {
      return new RouteMapPresenter(b_2.d(activityModule.dataRepository()));
    }

    private AirportSelectPresenter provideAirportSelectPresenter() {
      return new AirportSelectPresenter(b_2.d(activityModule.dataRepository()));
    }

    private SearchHistoryPresenter provideSearchHistoryPresenter() {
      return new SearchHistoryPresenter(b_2.d(activityModule.dataRepository()));
    }

    private AreaInformationPresenter provideAreaInformationPresenter() {
      return new AreaInformationPresenter(b_2.d(activityModule.dataRepository()));
    }

    private SpotDetailPresenter provideSpotDetailPresenter() {
      return new SpotDetailPresenter(b_2.d(activityModule.dataRepository()));
    }

    /**
     * Unlike the other providers, this one takes the presenter from
     * AreaSelectViewModelFactory.create and then runs injectAreaSelectViewModel on it, so rxBus is
     * already set on the presenter before AreaSelectActivity receives it.
     */
    private AreaSelectPresenter provideAreaSelectViewModel() {
      return injectAreaSelectViewModel(AreaSelectViewModelFactory.create(b_2.d(activityModule.dataRepository())));
    }

    /**
     * The spot input screen gets a NodeSearchPresenter from P5; the method name follows the
     * screen, not the class it builds.
     */
    private NodeSearchPresenter provideSpotInputPresenter() {
      return new NodeSearchPresenter(b_2.d(activityModule.dataRepository()));
    }

    private FlightPresenter provideFlightPresenter() {
      return new FlightPresenter(b_2.d(activityModule.dataRepository()));
    }

    private SpotMapsPresenter provideSpotMapsPresenter() {
      return new SpotMapsPresenter(b_2.d(activityModule.dataRepository()));
    }

    private FlightRouteResultPresenter provideFlightRouteResultPresenter() {
      return new FlightRouteResultPresenter(b_2.d(activityModule.dataRepository()));
    }

    private StationDetailPresenter provideStationDetailPresenter() {
      return new StationDetailPresenter(b_2.d(activityModule.dataRepository()));
    }

    private HotelDetailPresenter provideHotelDetailPresenter() {
      return new HotelDetailPresenter(b_2.d(activityModule.dataRepository()));
    }

    private StationListPresenter provideStationListPresenter() {
      return new StationListPresenter(b_2.d(activityModule.dataRepository()));
    }

    private HowToRideTicketListPresenter provideHowToRideTicketListPresenter() {
      return new HowToRideTicketListPresenter(b_2.d(activityModule.dataRepository()));
    }

    private StreetViewPresenter provideStreetViewPresenter() {
      return new StreetViewPresenter(b_2.d(activityModule.dataRepository()));
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivityAccessor.injectDataManager(instance, b_2.d(activityModule.dataRepository()));
      return instance;
    }

    /**
     * Used only by injectTransitBreadcrumbView, so each breadcrumb view injected gets a presenter
     * of its own.
     */
    private TransitBreadcrumbPresenter provideBreadcrumbPresenter() {
      return new TransitBreadcrumbPresenter(b_2.d(activityModule.dataRepository()));
    }

    private AirportAreaSelectActivity injectAirportAreaSelectActivity(
        AirportAreaSelectActivity instance) {
      AirportAreaSelectInjector.setPresenter(instance, provideAirportAreaSelectPresenter());
      return instance;
    }

    /**
     * Named for a terms dialog but builds a RouteDetailPresenter; its only caller is
     * injectTermsDialogInstance for RouteDetailFragment.
     */
    private RouteDetailPresenter provideTermsDialogPresenter() {
      return new RouteDetailPresenter(b_2.d(activityModule.dataRepository()));
    }

    /**
     * Its only caller is injectTransitTabView, which hands the result to TransitDetailFragment.
     */
    private TransitTabPresenter provideTransitTabPresenter() {
      return new TransitTabPresenter(b_2.d(activityModule.dataRepository()));
    }

    /**
     * The transitdetail and transitdetail.v1 packages each define a TransitDetailPresenter, and
     * the transitresult packages do the same for TransitResultPresenter, so these four providers
     * spell out full package names to keep the non-v1 and v1 screens apart.
     */
    private com.sysazo.transit.global.ui.transitdetail.TransitDetailPresenter provideTransitDetailPresenter(
        ) {
      return new com.sysazo.transit.global.ui.transitdetail.TransitDetailPresenter(b_2.d(activityModule.dataRepository()));
    }

    private com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailPresenter provideTransitDetailV1Presenter(
        ) {
      return new com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailPresenter(b_2.d(activityModule.dataRepository()));
    }

    private com.sysazo.transit.global.ui.transitresult.TransitResultPresenter provideTransitResultPresenter(
        ) {
      return new com.sysazo.transit.global.ui.transitresult.TransitResultPresenter(b_2.d(activityModule.dataRepository()));
    }

    private com.sysazo.transit.global.ui.transitresult.v1.TransitResultPresenter provideTransitResultV1Presenter(
        ) {
      return new com.sysazo.transit.global.ui.transitresult.v1.TransitResultPresenter(b_2.d(activityModule.dataRepository()));
    }

    private AirportCountrySelectActivity injectAirportCountrySelectActivity(
        AirportCountrySelectActivity instance) {
      AirportCountrySelectInjector.setPresenter(instance, provideAirportCountrySelectPresenter());
      return instance;
    }

    /**
     * Besides its presenter, this screen receives rxBus() through a setter named
     * setLocationProvider; RouteMaps, SpotInput, StationDetail, SpotMaps and HotelDetail also take
     * rxBus(), each under a setter name of its own.
     */
    private AirportInputActivity injectAirportInputActivity(AirportInputActivity instance) {
      AirportInputInjector.setPresenter(instance, provideAirportInputPresenter());
      AirportInputInjector.setLocationProvider(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    private AirportSelectActivity injectAirportSelectActivity(AirportSelectActivity instance) {
      AirportSelectInjector.setPresenter(instance, provideAirportSelectPresenter());
      return instance;
    }

    private AreaInformationActivity injectAreaInformationActivity(AreaInformationActivity instance) {
      AreaInformationActivityAccessor.setPresenter(instance, provideAreaInformationPresenter());
      return instance;
    }

    /**
     * provideAreaSelectViewModel runs first and sets rxBus on the presenter; the activity then
     * gets rxBus() from a second call to the module. The presenter and the activity therefore hold
     * the same bus only if the module returns the same object on each call.
     */
    private AreaSelectActivity injectAreaSelectActivity(AreaSelectActivity instance) {
      AreaSelectInjector.injectPresenter(instance, provideAreaSelectViewModel());
      AreaSelectInjector.setRxBus(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    /**
     * Sets the rxBus on the presenter itself and returns that presenter so
     * provideAreaSelectViewModel can pass it on; that provider is its only caller.
     */
    private AreaSelectPresenter injectAreaSelectViewModel(AreaSelectPresenter instance) {
      AreaSelectPresenterBinder.setRxBus(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    /**
     * The only helper that uses preferencesStore(); the debug menu gets no presenter and no
     * dataRepository() value.
     */
    private DebugMenuActivity injectDebugMenuActivity(DebugMenuActivity instance) {
      DebugMenuActivityAccessor.injectPreferences(instance, b_2.d(activityModule.preferencesStore()));
      return instance;
    }

    /**
     * Feedback goes through FeedbackActivityHelper.setDataManager rather than an injector class,
     * but it receives the same kind of dataRepository() value as the other data-manager screens.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivityHelper.setDataManager(instance, b_2.d(activityModule.dataRepository()));
      return instance;
    }

    /**
     * The flight screen gets a FlightPresenter from D5; the route result screen below is wired the
     * same way with FlightRouteResultPresenter.
     */
    private FlightActivity injectFlightActivity(FlightActivity instance) {
      FlightInjector.injectPresenter(instance, provideFlightPresenter());
      return instance;
    }

    private FlightRouteResultActivity injectFlightRouteResultActivity(
        FlightRouteResultActivity instance) {
      FlightRouteResultInjector.injectPresenter(instance, provideFlightRouteResultPresenter());
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpInjector.injectDataManager(instance, b_2.d(activityModule.dataRepository()));
      return instance;
    }

    /**
     * The hotel detail screen takes two values from separate module calls: a presenter built on
     * dataRepository(), then rxBus() under the name injectEventBus.
     */
    private HotelDetailActivity injectHotelDetailActivity(HotelDetailActivity instance) {
      HotelDetailInjector.injectPresenter(instance, provideHotelDetailPresenter());
      HotelDetailInjector.injectEventBus(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    private HowToRideTicketListActivity injectHowToRideTicketListActivity(
        HowToRideTicketListActivity instance) {
      // HowToRideTicketListBinder and its presenter both come from T5, while the activity itself
      // lives in the ticket package.
      HowToRideTicketListBinder.setPresenter(instance, provideHowToRideTicketListPresenter());
      return instance;
    }

    private KlookActivityListActivity injectKlookActivityListActivity(
        KlookActivityListActivity instance) {
      KlookInjector.injectPresenter(instance, provideKlookActivityListPresenter());
      return instance;
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      LauncherPresenterInjector.setPresenter(instance, provideLauncherPresenter());
      return instance;
    }

    /**
     * setController takes the SelvoNexPresenter from provideMainPresenter. setViewModel is handed
     * the module's rxBus(), not a view model built here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityAccessor.setController(instance, provideMainPresenter());
      MainActivityAccessor.setViewModel(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    /**
     * The map change screen takes only a presenter; nothing from rxBus() is set on it.
     */
    private MapChangeActivity injectMapChangeActivity(MapChangeActivity instance) {
      MapChangeInjector.injectPresenter(instance, provideMapChangePresenter());
      return instance;
    }

    /**
     * The plan list is wired like map change, with a fresh PlanListPresenter and no bus.
     */
    private PlanListActivity injectPlanListActivity(PlanListActivity instance) {
      PlanListInjector.injectPresenter(instance, providePlanListPresenter());
      return instance;
    }

    private PlayBillingActivity injectPlayBillingActivity(PlayBillingActivity instance) {
      PlayBillingInjector.injectDataManager(instance, b_2.d(activityModule.dataRepository()));
      return instance;
    }

    /**
     * Route maps take a RouteMapPresenter and then rxBus() under setLocationSource; the two values
     * come from separate module calls made in that order.
     */
    private RouteMapsActivity injectRouteMapsActivity(RouteMapsActivity instance) {
      RouteMapsFieldSetter.setPresenter(instance, provideRouteMapsPresenter());
      RouteMapsFieldSetter.setLocationSource(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    /**
     * SearchHistoryPresenterBinder sets only the presenter; this screen takes nothing from
     * rxBus().
     */
    private SearchHistoryActivity injectSearchHistoryActivity(SearchHistoryActivity instance) {
      SearchHistoryPresenterBinder.setPresenter(instance, provideSearchHistoryPresenter());
      return instance;
    }

    private SpotDetailActivity injectSpotDetailActivity(SpotDetailActivity instance) {
      SpotDetailInjector.injectPresenter(instance, provideSpotDetailPresenter());
      return instance;
    }

    /**
     * Same two-field pattern as station detail: the NodeSearchPresenter first, then rxBus() under
     * injectTracker.
     */
    private SpotInputActivity injectSpotInputActivity(SpotInputActivity instance) {
      SpotInputFieldInjector.injectPresenter(instance, provideSpotInputPresenter());
      SpotInputFieldInjector.injectTracker(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    /**
     * Spot maps take a SpotMapsPresenter and then rxBus() under setEventBus.
     */
    private SpotMapsActivity injectSpotMapsActivity(SpotMapsActivity instance) {
      SpotMapsInjector.setPresenter(instance, provideSpotMapsPresenter());
      SpotMapsInjector.setEventBus(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    /**
     * Matches the SpotInput helper: a StationDetailPresenter through injectPresenter, then rxBus()
     * through injectTracker.
     */
    private StationDetailActivity injectStationDetailActivity(StationDetailActivity instance) {
      StationDetailFieldInjector.injectPresenter(instance, provideStationDetailPresenter());
      StationDetailFieldInjector.injectTracker(instance, b_2.d(activityModule.rxBus()));
      return instance;
    }

    /**
     * The station list uses PresenterInjector, the injector class from the stationlist package,
     * and receives a fresh StationListPresenter.
     */
    private StationListActivity injectStationListActivity(StationListActivity instance) {
      PresenterInjector.injectPresenter(instance, provideStationListPresenter());
      return instance;
    }
  }
}
