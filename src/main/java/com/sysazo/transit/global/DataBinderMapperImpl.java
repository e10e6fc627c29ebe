/*
 * Connects the app's layout resources to the binding classes that wrap their inflated views,
 * through the androidx data binding framework. A static SparseIntArray turns each layout resource
 * ID from ResourceIdSetC into a local number from 1 to 70. getDataBinder uses that number to pick
 * one of two switch helpers, which check the root view's tag string and construct the matching
 * ViewDataBinding subclass. A second static table, in the nested lookup class, runs the other way,
 * from tag string back to resource ID, for getLayoutId. Both tables are filled once by static
 * initializers and only read after that.
 */
package com.sysazo.transit.global;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityMaintenanceBinding;
import app.ui.binding.ActivityMapChangeBinding;
import app.ui.binding.ActivityPlanListBinding;
import app.ui.binding.ActivityRouteMapsBinding;
import app.ui.binding.ActivitySearchHistoryBinding;
import app.ui.binding.AppBarBindingImpl;
import app.ui.binding.AppBarImageBinding;
import app.ui.binding.AppBarMainBindingImpl;
import app.ui.binding.ButtonRowScreenBinding;
import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.CardItemBindingImpl2;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.CarouselIndicatorImplBinding;
import app.ui.binding.CollapsingHeaderBindingImpl;
import app.ui.binding.ConstraintItemBindingImpl;
import app.ui.binding.DetailActivityBindingImpl;
import app.ui.binding.DetailBindingImpl;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.DetailToolbarBindingImpl;
import app.ui.binding.FabStationBinding;
import app.ui.binding.FragmentTransitDetailBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.IconItemScreenBinding;
import app.ui.binding.IncludedStationBinding;
import app.ui.binding.ItemAirportSelectByAreaTextBinding;
import app.ui.binding.ItemAreaSelectListBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemDialogSelectStopStationBinding;
import app.ui.binding.ItemFlightNumberListBinding;
import app.ui.binding.ItemHomeStationEmptyTextBinding;
import app.ui.binding.ItemHotelBookingProviderBinding;
import app.ui.binding.ItemSummaryBindingImpl;
import app.ui.binding.ItemTitleBindingImpl;
import app.ui.binding.ListBinding2;
import app.ui.binding.ListItemBindingImpl;
import app.ui.binding.ListRowBindingImpl;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ListSimpleScreenBinding;
import app.ui.binding.MultiButtonScreenBinding;
import app.ui.binding.PagerActivityBindingImpl;
import app.ui.binding.ResultsCoordinatorBinding;
import app.ui.binding.RouteDetailBindingImpl;
import app.ui.binding.SearchCoordinatorBinding;
import app.ui.binding.SearchFormBindingImpl;
import app.ui.binding.SearchFragmentBindingImpl;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.SearchTimeScreenBinding;
import app.ui.binding.SimpleTextBindingImpl;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.SingleTextScreenBinding;
import app.ui.binding.SpacerItemBinding;
import app.ui.binding.Station;
import app.ui.binding.StationCompactItemBinding;
import app.ui.binding.StreetViewBindingImpl;
import app.ui.binding.TabsBinding;
import app.ui.binding.TextGroupLinearBinding;
import app.ui.binding.TextOnlyBinding2;
import app.ui.binding.TimeSettingBindingImpl;
import app.ui.binding.TransitDetailBindingImpl;
import app.ui.binding.TwoTextBinding;
import app.ui.binding.ViewPairStationsInputBinding;
import app.ui.binding.ViewSearchWithTimeBinding;
import app.ui.binding.ViewTransitDetailExFareBinding;
import app.ui.binding.WalkThroughBinding;
import app.ui.binding.WebViewBinding;

import com.sysazo.transit.global.databinding.ActivityPlayBillingBindingImpl;
import com.sysazo.transit.global.databinding.NodeAroundKlookActivityListItemBindingImpl;
import com.sysazo.transit.global.databinding.ItemHowToRideTicketListBindingImpl;
import com.sysazo.transit.global.databinding.KlookActivityListItemBindingImpl;
import com.sysazo.transit.global.databinding.KlookCategoryListItemBindingImpl;
import com.sysazo.transit.global.databinding.ViewTransitDetailTicketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework calls these overrides with a resource ID or a tag. A layout this mapper does not
 * know comes back as null or 0 rather than as an exception. It throws only for a known layout
 * whose root view has no tag or carries a tag other than the one string its case expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 70 with no gaps, in the same order as the resource table
   * below. Zero is never used because SparseIntArray.get returns 0 for an absent key, so
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAIRPORTAREASELECT = 2;

  private static final int LAYOUT_ACTIVITYAIRPORTCOUNTRYSELECT = 3;

  private static final int LAYOUT_ACTIVITYAIRPORTINPUT = 4;

  private static final int LAYOUT_ACTIVITYAIRPORTSELECT = 5;

  private static final int LAYOUT_ACTIVITYAREASELECT = 6;

  private static final int LAYOUT_ACTIVITYDEBUGMENU = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFLIGHT = 9;

  private static final int LAYOUT_ACTIVITYFLIGHTDELIVERYDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFLIGHTROUTERESULT = 11;

  private static final int LAYOUT_ACTIVITYHELP = 12;

  private static final int LAYOUT_ACTIVITYHOTELDETAIL = 13;

  private static final int LAYOUT_ACTIVITYHOWTORIDETICKETLIST = 14;

  private static final int LAYOUT_ACTIVITYKLOOKACTIVITYLIST = 15;

  /**
   * Local numbers are private to this class and never returned to a caller. getDataBinder returns
   * a binding and getLayoutId returns a resource ID; these numbers only serve as switch labels and
   * as input to the group arithmetic.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 17;

  private static final int LAYOUT_ACTIVITYMAPCHANGE = 18;

  private static final int LAYOUT_ACTIVITYPLANLIST = 19;

  private static final int LAYOUT_ACTIVITYPLAYBILLING = 20;

  private static final int LAYOUT_ACTIVITYROUTEMAPS = 21;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 22;

  private static final int LAYOUT_ACTIVITYSPOTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSPOTDETAILIMAGESLIDEGALLERY = 24;

  private static final int LAYOUT_ACTIVITYSPOTINPUT = 25;

  private static final int LAYOUT_ACTIVITYSPOTMAPS = 26;

  private static final int LAYOUT_ACTIVITYSTATIONDETAIL = 27;

  private static final int LAYOUT_ACTIVITYSTATIONLIST = 28;

  private static final int LAYOUT_ACTIVITYTRANSITDETAIL = 29;

  private static final int LAYOUT_ACTIVITYTRANSITRESULT = 30;

  private static final int LAYOUT_ACTIVITYUPDATEDPOLICYANDTERM = 31;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 32;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 33;

  /**
   * Each constant is a private static final int set from a literal, which makes it a compile-time
   * constant, so the switch statements below can use it directly as a case label.
   */
  private static final int LAYOUT_APPBARMAIN = 34;

  private static final int LAYOUT_CONTENTSTATIONLIST = 35;

  private static final int LAYOUT_CONTENTWALKTHROUGH = 36;

  private static final int LAYOUT_DIALOGDATADOWNLOADPROGRESS = 37;

  private static final int LAYOUT_DIALOGDATETIMEPICKER = 38;

  private static final int LAYOUT_DIALOGSTREETVIEW = 39;

  private static final int LAYOUT_FRAGMENTTRANSITDETAIL = 40;

  private static final int LAYOUT_ITEMAIRPORTSELECTBYAREATEXT = 41;

  private static final int LAYOUT_ITEMAREASELECTLIST = 42;

  private static final int LAYOUT_ITEMDIALOGSELECTSTOPSTATION = 43;

  private static final int LAYOUT_ITEMFLIGHTNUMBERLIST = 44;

  private static final int LAYOUT_ITEMHOMESTATIONEMPTYTEXT = 45;

  private static final int LAYOUT_ITEMHOTELBOOKINGPROVIDER = 46;

  private static final int LAYOUT_ITEMHOWTORIDETICKETLIST = 47;

  private static final int LAYOUT_ITEMICONAND2LINETEXT = 48;

  private static final int LAYOUT_ITEMICONAND3LINETEXT = 49;

  /**
   * 50 is the last number served by getDataBinderLayouts1To50, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMNODEAROUNDHOTEL = 50;

  /**
   * 51 is the first number routed to the second helper, since (51 - 1) / 50 is 1. If a constant
   * moves across this boundary, its case must move to the other switch too, or getDataBinder will
   * return null for that layout.
   */
  private static final int LAYOUT_ITEMNODEAROUNDSPOT = 51;

  private static final int LAYOUT_ITEMNODEWITHPLAN = 52;

  private static final int LAYOUT_ITEMPLANLIST = 53;

  private static final int LAYOUT_ITEMSEARCHHISTORYLIST = 54;

  private static final int LAYOUT_ITEMSIMPLETEXT1 = 55;

  private static final int LAYOUT_ITEMSIMPLETEXTLISTHEADER = 56;

  private static final int LAYOUT_ITEMSIMPLETEXTTHINHEADER = 57;

  private static final int LAYOUT_ITEMSPOTDETAILTEXT = 58;

  private static final int LAYOUT_ITEMSTOPSTATIONLIST = 59;

  private static final int LAYOUT_ITEMTRANSITDETAILMOVE = 60;

  private static final int LAYOUT_ITEMTRANSITDETAILPOINT = 61;

  private static final int LAYOUT_ITEMTRANSITDETAILPOINTDIRECT = 62;

  private static final int LAYOUT_ITEMTRANSITRESULTLIST = 63;

  private static final int LAYOUT_KLOOKACTIVITYLISTITEM = 64;

  private static final int LAYOUT_KLOOKCATEGORYLISTITEM = 65;

  private static final int LAYOUT_NODEAROUNDKLOOKACTIVITYLISTITEM = 66;

  private static final int LAYOUT_VIEWPAIRSTATIONSINPUT = 67;

  private static final int LAYOUT_VIEWSEARCHWITHTIME = 68;

  private static final int LAYOUT_VIEWTRANSITDETAILEXFARE = 69;

  /**
   * 70 is the highest number and equals the initial capacity of both lookup tables. A 71st layout
   * would still land in the second helper, since (71 - 1) / 50 is 1, but numbers from 101 upward
   * give group 2, which getDataBinder does not dispatch.
   */
  private static final int LAYOUT_VIEWTRANSITDETAILTICKET = 70;

  /**
   * Keyed by the app's layout resource ID, valued by local number. The initial capacity of 70
   * equals the number of puts below, so filling the table never has to grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once, when the class initializes, before any override can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter. A repeated resource ID, however, would replace the earlier value and
    // leave one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_ABOUT, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_AREA_SELECT, LAYOUT_ACTIVITYAIRPORTAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_COUNTRY_SELECT, LAYOUT_ACTIVITYAIRPORTCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_INPUT, LAYOUT_ACTIVITYAIRPORTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_SELECT, LAYOUT_ACTIVITYAIRPORTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_AREA_SELECT, LAYOUT_ACTIVITYAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_DEBUG_MENU, LAYOUT_ACTIVITYDEBUGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_FEEDBACK, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_FLIGHT, LAYOUT_ACTIVITYFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_FLIGHT_DELIVERY_DETAIL, LAYOUT_ACTIVITYFLIGHTDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_FLIGHT_ROUTE_RESULT, LAYOUT_ACTIVITYFLIGHTROUTERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_HELP, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_HOTEL_DETAIL, LAYOUT_ACTIVITYHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_HOW_TO_RIDE_TICKET_LIST, LAYOUT_ACTIVITYHOWTORIDETICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_KLOOK_ACTIVITY_LIST, LAYOUT_ACTIVITYKLOOKACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_MAIN, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_MAINTENANCE, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_MAP_CHANGE, LAYOUT_ACTIVITYMAPCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_PLAN_LIST, LAYOUT_ACTIVITYPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_PLAY_BILLING, LAYOUT_ACTIVITYPLAYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_ROUTE_MAPS, LAYOUT_ACTIVITYROUTEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_SEARCH_HISTORY, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_SPOT_DETAIL, LAYOUT_ACTIVITYSPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_SPOT_DETAIL_IMAGE_SLIDE_GALLERY, LAYOUT_ACTIVITYSPOTDETAILIMAGESLIDEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_SPOT_INPUT, LAYOUT_ACTIVITYSPOTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_SPOT_MAPS, LAYOUT_ACTIVITYSPOTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_STATION_DETAIL, LAYOUT_ACTIVITYSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_STATION_LIST, LAYOUT_ACTIVITYSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_TRANSIT_DETAIL, LAYOUT_ACTIVITYTRANSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_TRANSIT_RESULT, LAYOUT_ACTIVITYTRANSITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_UPDATED_POLICY_AND_TERM, LAYOUT_ACTIVITYUPDATEDPOLICYANDTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_WALK_THROUGH, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ACTIVITY_WEBVIEW, LAYOUT_ACTIVITYWEBVIEW);
    // Every ResourceIdSetC constant used in this block also appears once in sKeys below with its
    // tag string. A layout listed in only one of the two tables resolves in one direction but not
    // the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.APP_BAR_MAIN, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.CONTENT_STATION_LIST, LAYOUT_CONTENTSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.CONTENT_WALK_THROUGH, LAYOUT_CONTENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.DIALOG_DATA_DOWNLOAD_PROGRESS, LAYOUT_DIALOGDATADOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.DIALOG_DATETIME_PICKER, LAYOUT_DIALOGDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.DIALOG_STREET_VIEW, LAYOUT_DIALOGSTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.FRAGMENT_TRANSIT_DETAIL, LAYOUT_FRAGMENTTRANSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_AIRPORT_SELECT_BY_AREA_TEXT, LAYOUT_ITEMAIRPORTSELECTBYAREATEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_AREA_SELECT_LIST, LAYOUT_ITEMAREASELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_DIALOG_SELECT_STOP_STATION, LAYOUT_ITEMDIALOGSELECTSTOPSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_FLIGHT_NUMBER_LIST, LAYOUT_ITEMFLIGHTNUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_HOME_STATION_EMPTY_TEXT, LAYOUT_ITEMHOMESTATIONEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_HOTEL_BOOKING_PROVIDER, LAYOUT_ITEMHOTELBOOKINGPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_HOW_TO_RIDE_TICKET_LIST, LAYOUT_ITEMHOWTORIDETICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_ICON_AND_2LINE_TEXT, LAYOUT_ITEMICONAND2LINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_ICON_AND_3LINE_TEXT, LAYOUT_ITEMICONAND3LINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_NODE_AROUND_HOTEL, LAYOUT_ITEMNODEAROUNDHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_NODE_AROUND_SPOT, LAYOUT_ITEMNODEAROUNDSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_NODE_WITH_PLAN, LAYOUT_ITEMNODEWITHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_PLAN_LIST, LAYOUT_ITEMPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_SEARCH_HISTORY_LIST, LAYOUT_ITEMSEARCHHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_SIMPLE_TEXT_1, LAYOUT_ITEMSIMPLETEXT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_SIMPLE_TEXT_LIST_HEADER, LAYOUT_ITEMSIMPLETEXTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_SIMPLE_TEXT_THIN_HEADER, LAYOUT_ITEMSIMPLETEXTTHINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_SPOT_DETAIL_TEXT, LAYOUT_ITEMSPOTDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_STOP_STATION_LIST, LAYOUT_ITEMSTOPSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_TRANSIT_DETAIL_MOVE, LAYOUT_ITEMTRANSITDETAILMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_TRANSIT_DETAIL_POINT, LAYOUT_ITEMTRANSITDETAILPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_TRANSIT_DETAIL_POINT_DIRECT, LAYOUT_ITEMTRANSITDETAILPOINTDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.ITEM_TRANSIT_RESULT_LIST, LAYOUT_ITEMTRANSITRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.KLOOK_ACTIVITY_LIST_ITEM, LAYOUT_KLOOKACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.KLOOK_CATEGORY_LIST_ITEM, LAYOUT_KLOOKCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.NODE_AROUND_KLOOK_ACTIVITY_LIST_ITEM, LAYOUT_NODEAROUNDKLOOKACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.VIEW_PAIR_STATIONS_INPUT, LAYOUT_VIEWPAIRSTATIONSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.VIEW_SEARCH_WITH_TIME, LAYOUT_VIEWSEARCHWITHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.VIEW_TRANSIT_DETAIL_EX_FARE, LAYOUT_VIEWTRANSITDETAILEXFARE);
    // Last of 70 puts, one per local constant. A new layout needs a put here, a constant above, a
    // switch case in the helper that matches its number, and an sKeys entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.injection.ResourceIdSetC.VIEW_TRANSIT_DETAIL_TICKET, LAYOUT_VIEWTRANSITDETAILTICKET);
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag, the string layout/ plus the
   * layout name plus _0. The match calls equals on the literal, so a tag that is not a String
   * simply fails it. On a match the case wraps the given root view in a new binding; otherwise it
   * throws IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding getDataBinderLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case can run on into the next one even though
    // none ends with break.
    switch(localizedLayoutId) {
      // Example: a view inflated from activity_about whose tag is the string
      // layout/activity_about_0 gets a new AppBarImageBinding built from the component and that
      // view. Any other tag value reaches the throw two lines below.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new AppBarImageBinding(component, view);
        }
        // The message joins the tag with +, so a tag that is not a String is still shown through
        // its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRPORTAREASELECT: {
        if ("layout/activity_airport_area_select_0".equals(tag)) {
          return new CardScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_airport_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRPORTCOUNTRYSELECT: {
        if ("layout/activity_airport_country_select_0".equals(tag)) {
          return new ListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_airport_country_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRPORTINPUT: {
        if ("layout/activity_airport_input_0".equals(tag)) {
          return new SearchScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_airport_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRPORTSELECT: {
        if ("layout/activity_airport_select_0".equals(tag)) {
          return new ListSimpleScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_airport_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREASELECT: {
        if ("layout/activity_area_select_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGMENU: {
        if ("layout/activity_debug_menu_0".equals(tag)) {
          return new DetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHT: {
        if ("layout/activity_flight_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTDELIVERYDETAIL: {
        if ("layout/activity_flight_delivery_detail_0".equals(tag)) {
          return new DetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_delivery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTROUTERESULT: {
        if ("layout/activity_flight_route_result_0".equals(tag)) {
          return new SearchCoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_route_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ResultsCoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELDETAIL: {
        if ("layout/activity_hotel_detail_0".equals(tag)) {
          return new CollapsingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOWTORIDETICKETLIST: {
        if ("layout/activity_how_to_ride_ticket_list_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_ride_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKLOOKACTIVITYLIST: {
        if ("layout/activity_klook_activity_list_0".equals(tag)) {
          return new DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_klook_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // The component argument is passed unchanged to each constructor; this mapper never
          // reads or stores it.
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPCHANGE: {
        if ("layout/activity_map_change_0".equals(tag)) {
          return new ActivityMapChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANLIST: {
        if ("layout/activity_plan_list_0".equals(tag)) {
          return new ActivityPlanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYBILLING: {
        if ("layout/activity_play_billing_0".equals(tag)) {
          // Binding classes come from two packages, app.ui.binding and this module's own
          // databinding package. The switch builds both kinds the same way, from the (component,
          // view) pair, and returns each as a ViewDataBinding.
          return new ActivityPlayBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEMAPS: {
        if ("layout/activity_route_maps_0".equals(tag)) {
          return new ActivityRouteMapsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOTDETAIL: {
        if ("layout/activity_spot_detail_0".equals(tag)) {
          return new DetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spot_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOTDETAILIMAGESLIDEGALLERY: {
        if ("layout/activity_spot_detail_image_slide_gallery_0".equals(tag)) {
          return new PagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spot_detail_image_slide_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOTINPUT: {
        if ("layout/activity_spot_input_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spot_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOTMAPS: {
        if ("layout/activity_spot_maps_0".equals(tag)) {
          return new FabStationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spot_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONDETAIL: {
        if ("layout/activity_station_detail_0".equals(tag)) {
          return new MultiButtonScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONLIST: {
        if ("layout/activity_station_list_0".equals(tag)) {
          return new IncludedStationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSITDETAIL: {
        if ("layout/activity_transit_detail_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSITRESULT: {
        if ("layout/activity_transit_result_0".equals(tag)) {
          return new SearchTimeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transit_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEDPOLICYANDTERM: {
        if ("layout/activity_updated_policy_and_term_0".equals(tag)) {
          return new ButtonRowScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updated_policy_and_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walk_through_0".equals(tag)) {
          return new WalkThroughBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          // The resource ID chooses the case and the tag only confirms it. A view passed with
          // APP_BAR_MAIN but tagged with another layout's string, such as layout/activity_main_0,
          // still throws here instead of being routed to that other layout's binding.
          return new SearchFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSTATIONLIST: {
        if ("layout/content_station_list_0".equals(tag)) {
          // Station is built like every other binding here, from the component and the root view.
          // Because the method returns it as a ViewDataBinding, it has to extend that class for
          // this line to compile.
          return new Station(component, view);
        }
        throw new IllegalArgumentException("The tag for content_station_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTWALKTHROUGH: {
        if ("layout/content_walk_through_0".equals(tag)) {
          return new CarouselIndicatorImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATADOWNLOADPROGRESS: {
        if ("layout/dialog_data_download_progress_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_download_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATETIMEPICKER: {
        if ("layout/dialog_datetime_picker_0".equals(tag)) {
          return new TimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_datetime_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTREETVIEW: {
        if ("layout/dialog_street_view_0".equals(tag)) {
          return new StreetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_street_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSITDETAIL: {
        if ("layout/fragment_transit_detail_0".equals(tag)) {
          // Fragment, dialog, item and view layouts go through the same checks as activity
          // layouts; the mapper does not depend on what kind of screen the view belongs to.
          return new FragmentTransitDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIRPORTSELECTBYAREATEXT: {
        if ("layout/item_airport_select_by_area_text_0".equals(tag)) {
          return new ItemAirportSelectByAreaTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_select_by_area_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREASELECTLIST: {
        if ("layout/item_area_select_list_0".equals(tag)) {
          return new ItemAreaSelectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSELECTSTOPSTATION: {
        if ("layout/item_dialog_select_stop_station_0".equals(tag)) {
          return new ItemDialogSelectStopStationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_stop_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTNUMBERLIST: {
        if ("layout/item_flight_number_list_0".equals(tag)) {
          return new ItemFlightNumberListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_number_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESTATIONEMPTYTEXT: {
        if ("layout/item_home_station_empty_text_0".equals(tag)) {
          return new ItemHomeStationEmptyTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_station_empty_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELBOOKINGPROVIDER: {
        if ("layout/item_hotel_booking_provider_0".equals(tag)) {
          return new ItemHotelBookingProviderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_booking_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOWTORIDETICKETLIST: {
        if ("layout/item_how_to_ride_ticket_list_0".equals(tag)) {
          return new ItemHowToRideTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_how_to_ride_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONAND2LINETEXT: {
        if ("layout/item_icon_and_2line_text_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_and_2line_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONAND3LINETEXT: {
        if ("layout/item_icon_and_3line_text_0".equals(tag)) {
          return new ListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_and_3line_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNODEAROUNDHOTEL: {
        if ("layout/item_node_around_hotel_0".equals(tag)) {
          // Last case of this helper. Local number 50 is the highest value that the group
          // arithmetic in getDataBinder sends here.
          return new CardItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_around_hotel is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case above, such as a number from 51 to 70 passed
    // in directly. getDataBinder never does that, because it sends those numbers to the other
    // helper.
    return null;
  }

  /**
   * Covers local numbers 51 to 70 with the same accept-one-tag-or-throw pattern as the first
   * helper. getDataBinder has already rejected a null tag, so each equals call here only decides
   * between building the binding and throwing.
   */
  private final ViewDataBinding getDataBinderLayouts51To70(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Twenty cases, one for each constant from LAYOUT_ITEMNODEAROUNDSPOT (51) to
    // LAYOUT_VIEWTRANSITDETAILTICKET (70).
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMNODEAROUNDSPOT: {
        if ("layout/item_node_around_spot_0".equals(tag)) {
          return new StationCompactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_around_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNODEWITHPLAN: {
        if ("layout/item_node_with_plan_0".equals(tag)) {
          return new SpacerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_with_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANLIST: {
        if ("layout/item_plan_list_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORYLIST: {
        if ("layout/item_search_history_list_0".equals(tag)) {
          return new IconItemScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLETEXT1: {
        // The tag is the layout file name plus _0, so item_simple_text_1 becomes
        // layout/item_simple_text_1_0, with two numeric suffixes in a row. The match is on the
        // whole literal, never on a prefix.
        if ("layout/item_simple_text_1_0".equals(tag)) {
          return new SingleTextScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLETEXTLISTHEADER: {
        if ("layout/item_simple_text_list_header_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLETEXTTHINHEADER: {
        if ("layout/item_simple_text_thin_header_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text_thin_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOTDETAILTEXT: {
        if ("layout/item_spot_detail_text_0".equals(tag)) {
          return new TwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spot_detail_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOPSTATIONLIST: {
        if ("layout/item_stop_station_list_0".equals(tag)) {
          return new ItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stop_station_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSITDETAILMOVE: {
        if ("layout/item_transit_detail_move_0".equals(tag)) {
          return new TransitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transit_detail_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSITDETAILPOINT: {
        if ("layout/item_transit_detail_point_0".equals(tag)) {
          return new TextGroupLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transit_detail_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSITDETAILPOINTDIRECT: {
        if ("layout/item_transit_detail_point_direct_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transit_detail_point_direct is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSITRESULTLIST: {
        if ("layout/item_transit_result_list_0".equals(tag)) {
          return new RouteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transit_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KLOOKACTIVITYLISTITEM: {
        if ("layout/klook_activity_list_item_0".equals(tag)) {
          // The three cases from 64 to 66, like those for 20, 47 and 70, build classes from this
          // module's own databinding package. They follow the same tag check as the cases that
          // build app.ui.binding classes.
          return new KlookActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klook_activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLOOKCATEGORYLISTITEM: {
        if ("layout/klook_category_list_item_0".equals(tag)) {
          return new KlookCategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klook_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NODEAROUNDKLOOKACTIVITYLISTITEM: {
        if ("layout/node_around_klook_activity_list_item_0".equals(tag)) {
          return new NodeAroundKlookActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for node_around_klook_activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAIRSTATIONSINPUT: {
        if ("layout/view_pair_stations_input_0".equals(tag)) {
          return new ViewPairStationsInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pair_stations_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHWITHTIME: {
        if ("layout/view_search_with_time_0".equals(tag)) {
          return new ViewSearchWithTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_with_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSITDETAILEXFARE: {
        if ("layout/view_transit_detail_ex_fare_0".equals(tag)) {
          return new ViewTransitDetailExFareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transit_detail_ex_fare is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSITDETAILTICKET: {
        if ("layout/view_transit_detail_ticket_0".equals(tag)) {
          // Last case overall. It pairs with the last constant, the last SparseIntArray put and
          // the last sKeys entry.
          return new ViewTransitDetailTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transit_detail_ticket is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. From getDataBinder, that cannot
    // happen for the values 51 to 70.
    return null;
  }

  /**
   * Resolves a layout with one root view. The resource ID goes through INTERNAL_LAYOUT_ID_LOOKUP;
   * an unknown ID yields 0, and the method returns null without touching the view. For a known ID
   * the view must carry a tag, and the local number picks a helper by groups of fifty. Example:
   * ACTIVITY_MAIN maps to 16, and (16 - 1) / 50 is 0, so the first helper runs.
   * VIEW_TRANSIT_DETAIL_TICKET maps to 70, and (70 - 1) / 50 is 1, so the second runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no local constant
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the chosen helper, which compares it with the string it
      // expects.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException, before either helper runs, so
      // the helpers never see null. A tag that is present but wrong is rejected later, inside a
      // helper, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Group 0 holds local numbers 1 to 50.
      if(groupIndex == 0) {
        return getDataBinderLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Group 1 holds numbers 51 to 100, though only 51 to 70 have cases. A higher group index
      // skips both branches and reaches the null return below.
      if(groupIndex == 1) {
        return getDataBinderLayouts51To70(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for an unknown resource ID, for a group index above 1, and for a number with no
    // case in the chosen helper.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views. It returns null for every input. A null
   * or empty array returns at once, an unknown resource ID returns after the lookup, and a known
   * ID returns after checking the first view's tag. It throws only when views[0] of a known layout
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that the views[0] read below can neither dereference a null array nor index
    // past an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to the app's layout resource ID, through
   * InnerLayoutIdLookup.sKeys. A null tag, or a string not in the table, yields 0. Example:
   * layout/activity_main_0 returns ResourceIdSetC.ACTIVITY_MAIN, which getDataBinder would then
   * map to local number 16.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null path never refers to InnerLayoutIdLookup, so a null tag alone never triggers that
    // class's initialization and its 70 puts.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block. The tag
    // table is therefore built on the first getLayoutId call with a non-null tag, not when this
    // mapper's own class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Declared abstract so it cannot be instantiated; it only carries sKeys and the static
   * initializer that fills it. Java runs that initializer on first use of the field, not when the
   * outer class loads.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the layout/ prefix and the _0 suffix, matching the
     * literals the switch cases compare against. Values are the resource IDs that key
     * INTERNAL_LAYOUT_ID_LOOKUP. With the default load factor, a requested capacity of 70 rounds
     * up to a 128-slot table whose resize threshold is 96, so the 70 puts cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each put pairs a tag literal with the same resource constant that the outer static block
      // pairs with a local number, so the two tables together link tag, resource ID and local
      // number. A typo in a literal here makes getLayoutId return 0 for that layout, while
      // getDataBinder still resolves it from its resource ID.
      sKeys.put("layout/activity_about_0", app.injection.ResourceIdSetC.ACTIVITY_ABOUT);
      sKeys.put("layout/activity_airport_area_select_0", app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_AREA_SELECT);
      sKeys.put("layout/activity_airport_country_select_0", app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_COUNTRY_SELECT);
      sKeys.put("layout/activity_airport_input_0", app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_INPUT);
      sKeys.put("layout/activity_airport_select_0", app.injection.ResourceIdSetC.ACTIVITY_AIRPORT_SELECT);
      sKeys.put("layout/activity_area_select_0", app.injection.ResourceIdSetC.ACTIVITY_AREA_SELECT);
      sKeys.put("layout/activity_debug_menu_0", app.injection.ResourceIdSetC.ACTIVITY_DEBUG_MENU);
      sKeys.put("layout/activity_feedback_0", app.injection.ResourceIdSetC.ACTIVITY_FEEDBACK);
      sKeys.put("layout/activity_flight_0", app.injection.ResourceIdSetC.ACTIVITY_FLIGHT);
      sKeys.put("layout/activity_flight_delivery_detail_0", app.injection.ResourceIdSetC.ACTIVITY_FLIGHT_DELIVERY_DETAIL);
      sKeys.put("layout/activity_flight_route_result_0", app.injection.ResourceIdSetC.ACTIVITY_FLIGHT_ROUTE_RESULT);
      sKeys.put("layout/activity_help_0", app.injection.ResourceIdSetC.ACTIVITY_HELP);
      sKeys.put("layout/activity_hotel_detail_0", app.injection.ResourceIdSetC.ACTIVITY_HOTEL_DETAIL);
      sKeys.put("layout/activity_how_to_ride_ticket_list_0", app.injection.ResourceIdSetC.ACTIVITY_HOW_TO_RIDE_TICKET_LIST);
      sKeys.put("layout/activity_klook_activity_list_0", app.injection.ResourceIdSetC.ACTIVITY_KLOOK_ACTIVITY_LIST);
      sKeys.put("layout/activity_main_0", app.injection.ResourceIdSetC.ACTIVITY_MAIN);
      sKeys.put("layout/activity_maintenance_0", app.injection.ResourceIdSetC.ACTIVITY_MAINTENANCE);
      sKeys.put("layout/activity_map_change_0", app.injection.ResourceIdSetC.ACTIVITY_MAP_CHANGE);
      sKeys.put("layout/activity_plan_list_0", app.injection.ResourceIdSetC.ACTIVITY_PLAN_LIST);
      sKeys.put("layout/activity_play_billing_0", app.injection.ResourceIdSetC.ACTIVITY_PLAY_BILLING);
      sKeys.put("layout/activity_route_maps_0", app.injection.ResourceIdSetC.ACTIVITY_ROUTE_MAPS);
      sKeys.put("layout/activity_search_history_0", app.injection.ResourceIdSetC.ACTIVITY_SEARCH_HISTORY);
      sKeys.put("layout/activity_spot_detail_0", app.injection.ResourceIdSetC.ACTIVITY_SPOT_DETAIL);
      sKeys.put("layout/activity_spot_detail_image_slide_gallery_0", app.injection.ResourceIdSetC.ACTIVITY_SPOT_DETAIL_IMAGE_SLIDE_GALLERY);
      sKeys.put("layout/activity_spot_input_0", app.injection.ResourceIdSetC.ACTIVITY_SPOT_INPUT);
      sKeys.put("layout/activity_spot_maps_0", app.injection.ResourceIdSetC.ACTIVITY_SPOT_MAPS);
      sKeys.put("layout/activity_station_detail_0", app.injection.ResourceIdSetC.ACTIVITY_STATION_DETAIL);
      sKeys.put("layout/activity_station_list_0", app.injection.ResourceIdSetC.ACTIVITY_STATION_LIST);
      sKeys.put("layout/activity_transit_detail_0", app.injection.ResourceIdSetC.ACTIVITY_TRANSIT_DETAIL);
      sKeys.put("layout/activity_transit_result_0", app.injection.ResourceIdSetC.ACTIVITY_TRANSIT_RESULT);
      sKeys.put("layout/activity_updated_policy_and_term_0", app.injection.ResourceIdSetC.ACTIVITY_UPDATED_POLICY_AND_TERM);
      sKeys.put("layout/activity_walk_through_0", app.injection.ResourceIdSetC.ACTIVITY_WALK_THROUGH);
      sKeys.put("layout/activity_webview_0", app.injection.ResourceIdSetC.ACTIVITY_WEBVIEW);
      sKeys.put("layout/app_bar_main_0", app.injection.ResourceIdSetC.APP_BAR_MAIN);
      sKeys.put("layout/content_station_list_0", app.injection.ResourceIdSetC.CONTENT_STATION_LIST);
      sKeys.put("layout/content_walk_through_0", app.injection.ResourceIdSetC.CONTENT_WALK_THROUGH);
      sKeys.put("layout/dialog_data_download_progress_0", app.injection.ResourceIdSetC.DIALOG_DATA_DOWNLOAD_PROGRESS);
      sKeys.put("layout/dialog_datetime_picker_0", app.injection.ResourceIdSetC.DIALOG_DATETIME_PICKER);
      sKeys.put("layout/dialog_street_view_0", app.injection.ResourceIdSetC.DIALOG_STREET_VIEW);
      sKeys.put("layout/fragment_transit_detail_0", app.injection.ResourceIdSetC.FRAGMENT_TRANSIT_DETAIL);
      sKeys.put("layout/item_airport_select_by_area_text_0", app.injection.ResourceIdSetC.ITEM_AIRPORT_SELECT_BY_AREA_TEXT);
      sKeys.put("layout/item_area_select_list_0", app.injection.ResourceIdSetC.ITEM_AREA_SELECT_LIST);
      sKeys.put("layout/item_dialog_select_stop_station_0", app.injection.ResourceIdSetC.ITEM_DIALOG_SELECT_STOP_STATION);
      sKeys.put("layout/item_flight_number_list_0", app.injection.ResourceIdSetC.ITEM_FLIGHT_NUMBER_LIST);
      sKeys.put("layout/item_home_station_empty_text_0", app.injection.ResourceIdSetC.ITEM_HOME_STATION_EMPTY_TEXT);
      sKeys.put("layout/item_hotel_booking_provider_0", app.injection.ResourceIdSetC.ITEM_HOTEL_BOOKING_PROVIDER);
      sKeys.put("layout/item_how_to_ride_ticket_list_0", app.injection.ResourceIdSetC.ITEM_HOW_TO_RIDE_TICKET_LIST);
      sKeys.put("layout/item_icon_and_2line_text_0", app.injection.ResourceIdSetC.ITEM_ICON_AND_2LINE_TEXT);
      sKeys.put("layout/item_icon_and_3line_text_0", app.injection.ResourceIdSetC.ITEM_ICON_AND_3LINE_TEXT);
      sKeys.put("layout/item_node_around_hotel_0", app.injection.ResourceIdSetC.ITEM_NODE_AROUND_HOTEL);
      sKeys.put("layout/item_node_around_spot_0", app.injection.ResourceIdSetC.ITEM_NODE_AROUND_SPOT);
      sKeys.put("layout/item_node_with_plan_0", app.injection.ResourceIdSetC.ITEM_NODE_WITH_PLAN);
      sKeys.put("layout/item_plan_list_0", app.injection.ResourceIdSetC.ITEM_PLAN_LIST);
      sKeys.put("layout/item_search_history_list_0", app.injection.ResourceIdSetC.ITEM_SEARCH_HISTORY_LIST);
      sKeys.put("layout/item_simple_text_1_0", app.injection.ResourceIdSetC.ITEM_SIMPLE_TEXT_1);
      sKeys.put("layout/item_simple_text_list_header_0", app.injection.ResourceIdSetC.ITEM_SIMPLE_TEXT_LIST_HEADER);
      sKeys.put("layout/item_simple_text_thin_header_0", app.injection.ResourceIdSetC.ITEM_SIMPLE_TEXT_THIN_HEADER);
      sKeys.put("layout/item_spot_detail_text_0", app.injection.ResourceIdSetC.ITEM_SPOT_DETAIL_TEXT);
      sKeys.put("layout/item_stop_station_list_0", app.injection.ResourceIdSetC.ITEM_STOP_STATION_LIST);
      sKeys.put("layout/item_transit_detail_move_0", app.injection.ResourceIdSetC.ITEM_TRANSIT_DETAIL_MOVE);
      sKeys.put("layout/item_transit_detail_point_0", app.injection.ResourceIdSetC.ITEM_TRANSIT_DETAIL_POINT);
      sKeys.put("layout/item_transit_detail_point_direct_0", app.injection.ResourceIdSetC.ITEM_TRANSIT_DETAIL_POINT_DIRECT);
      sKeys.put("layout/item_transit_result_list_0", app.injection.ResourceIdSetC.ITEM_TRANSIT_RESULT_LIST);
      sKeys.put("layout/klook_activity_list_item_0", app.injection.ResourceIdSetC.KLOOK_ACTIVITY_LIST_ITEM);
      sKeys.put("layout/klook_category_list_item_0", app.injection.ResourceIdSetC.KLOOK_CATEGORY_LIST_ITEM);
      sKeys.put("layout/node_around_klook_activity_list_item_0", app.injection.ResourceIdSetC.NODE_AROUND_KLOOK_ACTIVITY_LIST_ITEM);
      sKeys.put("layout/view_pair_stations_input_0", app.injection.ResourceIdSetC.VIEW_PAIR_STATIONS_INPUT);
      sKeys.put("layout/view_search_with_time_0", app.injection.ResourceIdSetC.VIEW_SEARCH_WITH_TIME);
      sKeys.put("layout/view_transit_detail_ex_fare_0", app.injection.ResourceIdSetC.VIEW_TRANSIT_DETAIL_EX_FARE);
      // Last of 70 entries, matching the last switch case and the last SparseIntArray put.
      sKeys.put("layout/view_transit_detail_ticket_0", app.injection.ResourceIdSetC.VIEW_TRANSIT_DETAIL_TICKET);
    }
  }
}
