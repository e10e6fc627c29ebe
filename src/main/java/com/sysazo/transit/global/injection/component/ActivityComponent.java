package com.sysazo.transit.global.injection.component;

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
import com.sysazo.transit.global.ui.transitdetailpage.TransitDetailFragment;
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
     * Each method takes the instance whose dependencies are to be filled in. Every target class
     * needs its own method here.
     */
    void injectSpotMapsActivity(SpotMapsActivity spotMapsActivity);

    void injectStationDetailActivity(StationDetailActivity stationDetailActivity);

    void injectSpotDetailActivity(SpotDetailActivity spotDetailActivity);

    void injectAirportAreaSelectActivity(AirportAreaSelectActivity AirportAreaSelectActivity);

    void injectMapChangeActivity(MapChangeActivity mapChangeActivity);

    void injectLauncherActivity(LauncherActivity launcherActivity);

    void injectStreetViewActivity(StreetViewActivity streetViewActivity);

    /**
     * The target here is a custom view, not an Activity, so injection is not limited to
     * activities.
     */
    void injectTransitBreadcrumbView(TransitBreadcrumbView transitBreadcrumbView);

    void injectRouteMapsActivity(RouteMapsActivity routeMapsActivity);

    /**
     * The import resolves to the v1 TransitResultActivity. The unversioned class is taken by
     * injectTransitResultActivity below.
     */
    void injectTransitResultV1Activity(TransitResultActivity transitResultActivity);

    /**
     * The import resolves to the v1 TransitDetailActivity. The unversioned one is taken by
     * injectTransitDetailActivity, which uses the fully qualified name.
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
     * The fully qualified name is needed because the import already binds this simple name to the
     * v1 class.
     */
    void injectTransitResultActivity(com.sysazo.transit.global.ui.transitresult.TransitResultActivity transitResultActivity);

    void injectHotelDetailActivity(HotelDetailActivity hotelDetailActivity);

    void injectFlightRouteResultActivity(FlightRouteResultActivity flightRouteResultActivity);

    void injectUpdatedPolicyAndTermActivity(UpdatedPolicyAndTermActivity updatedPolicyAndTermActivity);

    void injectAirportInputActivity(AirportInputActivity airportInputActivity);

    /**
     * The fully qualified name keeps this separate from the imported v1 activity of the same
     * simple name.
     */
    void injectTransitDetailActivity(com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity transitDetailActivity);

    void injectWalkThroughActivity(WalkThroughActivity walkThroughActivity);

    /**
     * Here, unlike the activities, the import is the unversioned fragment. The v1 fragment is
     * taken by injectTransitDetailV1Fragment.
     */
    void injectTransitDetailFragment(TransitDetailFragment transitDetailFragment);

    void injectDebugMenuActivity(DebugMenuActivity debugMenuActivity);

    void injectImageSlideGalleryActivity(ImageSlideGalleryActivity imageSlideGalleryActivity);

    void injectFlightDeliveryDetailActivity(FlightDeliveryDetailActivity flightDeliveryDetailActivity);

    void injectHelpActivity(HelpActivity helpActivity);

    void injectMainActivity(MainActivity mainActivity);

    void injectWebViewActivity(WebViewActivity webViewActivity);

    void injectFlightRouteSearchFragment(FlightRouteSearchFragment flightRouteSearchFragment);

    void injectPlayBillingActivity(PlayBillingActivity playBillingActivity);

    void injectAreaSelectActivity(AreaSelectActivity areaSelectActivity);

    void injectFlightActivity(FlightActivity flightActivity);

    void injectFlightDeliveryNameFragment(FlightDeliveryNameFragment flightDeliveryNameFragment);

    void injectAirportSelectActivity(AirportSelectActivity airportSelectActivity);

    void injectAirportCountrySelectActivity(AirportCountrySelectActivity airportCountrySelectActivity);

    /**
     * The fully qualified name is needed because the simple name already refers to the unversioned
     * fragment.
     */
    void injectTransitDetailV1Fragment(com.sysazo.transit.global.ui.transitdetailpage.v1.TransitDetailFragment transitDetailFragment);

    void injectFeedbackActivity(FeedbackActivity feedbackActivity);

    void injectHowToRideTicketListActivity(HowToRideTicketListActivity howToRideTicketListActivity);
}
