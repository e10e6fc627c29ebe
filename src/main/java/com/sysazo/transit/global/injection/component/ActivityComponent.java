/*
 * Lists the injection entry points for activities, fragments and one view, so each of them can
 * have its dependencies supplied by an implementation of this interface. Each target type has one
 * abstract method with a distinct name, which an implementing class must provide. Each also has
 * one default inject overload that does nothing but forward to that method. Callers write
 * inject(this), and Java picks the overload from the argument's compile-time type. There are two
 * TransitResultActivity classes and two TransitDetailActivity classes, from v1 and non-v1
 * packages, and each gets its own pair. The import therefore decides which class the short name
 * means.
 */
package com.sysazo.transit.global.injection.component;

import app.transit.detail.RouteDetailFragment;

import com.sysazo.transit.global.ui.about.AboutActivity;
import com.sysazo.transit.global.ui.about.debug.DebugMenuActivity;
import com.sysazo.transit.global.ui.areainformation.AreaInformationActivity;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.billing.PlayBillingActivity;
import com.sysazo.transit.global.ui.feedback.FeedbackActivity;
import com.sysazo.transit.global.ui.flight.FlightActivity;
import com.sysazo.transit.global.ui.flight.FlightDeliveryDetailActivity;
import com.sysazo.transit.global.ui.flight.FlightDeliveryNameResultActivity;
import com.sysazo.transit.global.ui.flight.FlightRouteResultActivity;
import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectActivity;
import com.sysazo.transit.global.ui.flightinput.AirportInputActivity;
import com.sysazo.transit.global.ui.flightinput.AirportSelectActivity;
import com.sysazo.transit.global.ui.flightpage.FlightDeliveryNameFragment;
import com.sysazo.transit.global.ui.flightpage.FlightRouteSearchFragment;
import com.sysazo.transit.global.ui.help.HelpActivity;
import com.sysazo.transit.global.ui.history.SearchHistoryActivity;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity;
import com.sysazo.transit.global.ui.launcher.LauncherActivity;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.mapchange.MapChangeActivity;
import com.sysazo.transit.global.ui.planlist.PlanListActivity;
import com.sysazo.transit.global.ui.routemap.RouteMapsActivity;
import com.sysazo.transit.global.ui.spot.HotelDetailActivity;
import com.sysazo.transit.global.ui.spot.ImageSlideGalleryActivity;
import com.sysazo.transit.global.ui.spot.SpotDetailActivity;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.spotinput.SpotInputActivity;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity;
import com.sysazo.transit.global.ui.ticket.HowToRideTicketListActivity;
import com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity;
import com.sysazo.transit.global.ui.transitresult.v1.TransitResultActivity;
import com.sysazo.transit.global.ui.walkthrough.UpdatedPolicyAndTermActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;
import com.sysazo.transit.global.ui.web.WebViewActivity;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

/**
 * アプリケーション内コンポーネント
 */
public interface ActivityComponent {

    /**
     * Activity依存関係
     */
    void injectSpotInputActivity(SpotInputActivity spotInputActivity);

    /**
     * Each abstract target takes a single instance and returns nothing, so any effect of injection
     * lands on the object passed in.
     */
    void injectSpotMapsActivity(SpotMapsActivity spotMapsActivity);

    void injectStationDetailActivity(StationDetailActivity stationDetailActivity);

    void injectSpotDetailActivity(SpotDetailActivity spotDetailActivity);

    /**
     * The parameter is named exactly like its type. This is legal Java, since the name is only a
     * parameter name here.
     */
    void injectAirportAreaSelectActivity(AirportAreaSelectActivity AirportAreaSelectActivity);

    void injectMapChangeActivity(MapChangeActivity mapChangeActivity);

    void injectLauncherActivity(LauncherActivity launcherActivity);

    void injectStreetViewActivity(StreetViewActivity streetViewActivity);

    /**
     * Not every target is an Activity: this one takes a View, and later entries take Fragments.
     */
    void injectTransitBreadcrumbView(TransitBreadcrumbView transitBreadcrumbView);

    void injectRouteMapsActivity(RouteMapsActivity routeMapsActivity);

    /**
     * Takes the v1 TransitResultActivity imported above; the non-v1 class with the same simple
     * name has its own method further down.
     */
    void injectTransitResultV1Activity(TransitResultActivity transitResultActivity);

    /**
     * Takes the v1 TransitDetailActivity from the import; the non-v1 class is handled by
     * injectTransitDetailActivity.
     */
    void injectTransitDetailV1Activity(TransitDetailActivity transitDetailActivity);

    void injectSearchHistoryActivity(SearchHistoryActivity searchHistoryActivity);

    void injectAboutActivity(AboutActivity aboutActivity);

    void injectPlanListActivity(PlanListActivity planListActivity);

    void injectFlightDeliveryNameResultActivity(FlightDeliveryNameResultActivity flightDeliveryNameResultActivity);

    void injectAreaInformationActivity(AreaInformationActivity areaInformationActivity);

    void injectStationListActivity(StationListActivity stationListActivity);

    void injectKlookActivityListActivity(KlookActivityListActivity klookActivityListActivity);

    /**
     * Fully qualified because the simple name TransitResultActivity is already bound by the import
     * to the v1 class.
     */
    void injectTransitResultActivity(com.sysazo.transit.global.ui.transitresult.TransitResultActivity transitResultActivity);

    void injectHotelDetailActivity(HotelDetailActivity hotelDetailActivity);

    void injectFlightRouteResultActivity(FlightRouteResultActivity flightRouteResultActivity);

    void injectUpdatedPolicyAndTermActivity(UpdatedPolicyAndTermActivity updatedPolicyAndTermActivity);

    void injectAirportInputActivity(AirportInputActivity airportInputActivity);

    /**
     * Fully qualified for the same reason as above: the imported TransitDetailActivity is the v1
     * class.
     */
    void injectTransitDetailActivity(com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity transitDetailActivity);

    void injectWalkThroughActivity(WalkThroughActivity walkThroughActivity);

    void injectDebugMenuActivity(DebugMenuActivity debugMenuActivity);

    void injectImageSlideGalleryActivity(ImageSlideGalleryActivity imageSlideGalleryActivity);

    void injectFlightDeliveryDetailActivity(FlightDeliveryDetailActivity flightDeliveryDetailActivity);

    void injectHelpActivity(HelpActivity helpActivity);

    void injectMainActivity(MainActivity mainActivity);

    void injectWebViewActivity(WebViewActivity webViewActivity);

    /**
     * Fragment targets use the same pattern: one abstract method plus one forwarding inject
     * overload.
     */
    void injectFlightRouteSearchFragment(FlightRouteSearchFragment flightRouteSearchFragment);

    void injectPlayBillingActivity(PlayBillingActivity playBillingActivity);

    void injectAreaSelectActivity(AreaSelectActivity areaSelectActivity);

    void injectFlightActivity(FlightActivity flightActivity);

    void injectFlightDeliveryNameFragment(FlightDeliveryNameFragment flightDeliveryNameFragment);

    void injectAirportSelectActivity(AirportSelectActivity airportSelectActivity);

    void injectAirportCountrySelectActivity(AirportCountrySelectActivity airportCountrySelectActivity);

    void injectFeedbackActivity(FeedbackActivity feedbackActivity);

    void injectHowToRideTicketListActivity(HowToRideTicketListActivity howToRideTicketListActivity);

    /**
     * RouteDetailFragment comes from app.transit.detail, outside the com.sysazo ui packages.
     */
    void injectRouteDetailFragment(RouteDetailFragment routeDetailFragment);

    /**
     * The method name says TabFragment, but the parameter is
     * app.transit.result.TransitDetailFragment. The last inject overload forwards here, so search
     * by this name when tracing that fragment.
     */
    void injectTransitDetailTabFragment(app.transit.result.TransitDetailFragment transitDetailFragment);

    /**
     * The default overloads start here, and every one forwards to the abstract method for the same
     * type. Adding a new target needs both a new abstract method and a new overload. Without the
     * overload, inject(this) from that class compiles only if a supertype already has one. In that
     * case it binds to the overload of the nearest listed supertype instead.
     */
    default void inject(SpotInputActivity spotInputActivity) {
        injectSpotInputActivity(spotInputActivity);
    }

    default void inject(SpotMapsActivity spotMapsActivity) {
        injectSpotMapsActivity(spotMapsActivity);
    }

    default void inject(StationDetailActivity stationDetailActivity) {
        injectStationDetailActivity(stationDetailActivity);
    }

    default void inject(SpotDetailActivity spotDetailActivity) {
        injectSpotDetailActivity(spotDetailActivity);
    }

    /**
     * Inside this method the bare name AirportAreaSelectActivity in the call means the parameter,
     * because Java resolves a simple name in an expression to a variable before a type.
     */
    default void inject(AirportAreaSelectActivity AirportAreaSelectActivity) {
        injectAirportAreaSelectActivity(AirportAreaSelectActivity);
    }

    default void inject(MapChangeActivity mapChangeActivity) {
        injectMapChangeActivity(mapChangeActivity);
    }

    default void inject(LauncherActivity launcherActivity) {
        injectLauncherActivity(launcherActivity);
    }

    default void inject(StreetViewActivity streetViewActivity) {
        injectStreetViewActivity(streetViewActivity);
    }

    /**
     * A view calls inject(this) just as an activity does; nothing but overload resolution tells
     * the two apart.
     */
    default void inject(TransitBreadcrumbView transitBreadcrumbView) {
        injectTransitBreadcrumbView(transitBreadcrumbView);
    }

    default void inject(RouteMapsActivity routeMapsActivity) {
        injectRouteMapsActivity(routeMapsActivity);
    }

    /**
     * Matches the imported v1 class and forwards to injectTransitResultV1Activity, not to
     * injectTransitResultActivity.
     */
    default void inject(TransitResultActivity transitResultActivity) {
        injectTransitResultV1Activity(transitResultActivity);
    }

    /**
     * Matches the imported v1 class and forwards to injectTransitDetailV1Activity.
     */
    default void inject(TransitDetailActivity transitDetailActivity) {
        injectTransitDetailV1Activity(transitDetailActivity);
    }

    default void inject(SearchHistoryActivity searchHistoryActivity) {
        injectSearchHistoryActivity(searchHistoryActivity);
    }

    default void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    default void inject(PlanListActivity planListActivity) {
        injectPlanListActivity(planListActivity);
    }

    default void inject(FlightDeliveryNameResultActivity flightDeliveryNameResultActivity) {
        injectFlightDeliveryNameResultActivity(flightDeliveryNameResultActivity);
    }

    default void inject(AreaInformationActivity areaInformationActivity) {
        injectAreaInformationActivity(areaInformationActivity);
    }

    default void inject(StationListActivity stationListActivity) {
        injectStationListActivity(stationListActivity);
    }

    default void inject(KlookActivityListActivity klookActivityListActivity) {
        injectKlookActivityListActivity(klookActivityListActivity);
    }

    /**
     * Chosen only when the argument's static type is the non-v1 class; an argument typed as the v1
     * class picks the overload above instead.
     */
    default void inject(com.sysazo.transit.global.ui.transitresult.TransitResultActivity transitResultActivity) {
        injectTransitResultActivity(transitResultActivity);
    }

    default void inject(HotelDetailActivity hotelDetailActivity) {
        injectHotelDetailActivity(hotelDetailActivity);
    }

    default void inject(FlightRouteResultActivity flightRouteResultActivity) {
        injectFlightRouteResultActivity(flightRouteResultActivity);
    }

    default void inject(UpdatedPolicyAndTermActivity updatedPolicyAndTermActivity) {
        injectUpdatedPolicyAndTermActivity(updatedPolicyAndTermActivity);
    }

    default void inject(AirportInputActivity airportInputActivity) {
        injectAirportInputActivity(airportInputActivity);
    }

    /**
     * Chosen only for the non-v1 TransitDetailActivity; its v1 namesake goes to
     * injectTransitDetailV1Activity through the earlier overload.
     */
    default void inject(com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity transitDetailActivity) {
        injectTransitDetailActivity(transitDetailActivity);
    }

    default void inject(WalkThroughActivity walkThroughActivity) {
        injectWalkThroughActivity(walkThroughActivity);
    }

    default void inject(DebugMenuActivity debugMenuActivity) {
        injectDebugMenuActivity(debugMenuActivity);
    }

    default void inject(ImageSlideGalleryActivity imageSlideGalleryActivity) {
        injectImageSlideGalleryActivity(imageSlideGalleryActivity);
    }

    default void inject(FlightDeliveryDetailActivity flightDeliveryDetailActivity) {
        injectFlightDeliveryDetailActivity(flightDeliveryDetailActivity);
    }

    default void inject(HelpActivity helpActivity) {
        injectHelpActivity(helpActivity);
    }

    default void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    default void inject(WebViewActivity webViewActivity) {
        injectWebViewActivity(webViewActivity);
    }

    /**
     * The fragment overloads work the same way: the fragment passes itself, and the call is
     * forwarded unchanged.
     */
    default void inject(FlightRouteSearchFragment flightRouteSearchFragment) {
        injectFlightRouteSearchFragment(flightRouteSearchFragment);
    }

    default void inject(PlayBillingActivity playBillingActivity) {
        injectPlayBillingActivity(playBillingActivity);
    }

    default void inject(AreaSelectActivity areaSelectActivity) {
        injectAreaSelectActivity(areaSelectActivity);
    }

    default void inject(FlightActivity flightActivity) {
        injectFlightActivity(flightActivity);
    }

    default void inject(FlightDeliveryNameFragment flightDeliveryNameFragment) {
        injectFlightDeliveryNameFragment(flightDeliveryNameFragment);
    }

    default void inject(AirportSelectActivity airportSelectActivity) {
        injectAirportSelectActivity(airportSelectActivity);
    }

    default void inject(AirportCountrySelectActivity airportCountrySelectActivity) {
        injectAirportCountrySelectActivity(airportCountrySelectActivity);
    }

    default void inject(FeedbackActivity feedbackActivity) {
        injectFeedbackActivity(feedbackActivity);
    }

    default void inject(HowToRideTicketListActivity howToRideTicketListActivity) {
        injectHowToRideTicketListActivity(howToRideTicketListActivity);
    }

    /**
     * Forwards to injectRouteDetailFragment for the fragment from app.transit.detail.
     */
    default void inject(RouteDetailFragment routeDetailFragment) {
        injectRouteDetailFragment(routeDetailFragment);
    }

    /**
     * Forwards to injectTransitDetailTabFragment, whose name differs from the class name
     * TransitDetailFragment.
     */
    default void inject(app.transit.result.TransitDetailFragment transitDetailFragment) {
        injectTransitDetailTabFragment(transitDetailFragment);
    }
}
