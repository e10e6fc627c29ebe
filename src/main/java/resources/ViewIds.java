/*
 * Gathers the R.id values of the app bar, detail, search, summary, toolbar, transit and
 * walkthrough views under field names equal to their R.id names. Callers read them as ViewIds.x
 * instead of R.id.x. The fields are not final, so they are copied from R when the class loads and
 * are not constant expressions: code that tells views apart by id must use if-else rather than
 * switch case labels with these fields. Removing or renaming an id in a layout breaks compilation
 * here until the field is changed to match.
 */
package resources;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class ViewIds {
    /**
     * App bar ids: the bar, its button and container, and its status, subtitle and title text. A
     * lookup by one of these ids finds nothing unless the layout searched declares that id, and
     * findViewById then returns null.
     */
    public static int appBar = R.id.appBar;
    public static int appBarButton = R.id.appBarButton;
    public static int appBarContainer = R.id.appBarContainer;
    public static int appBarStatusText = R.id.appBarStatusText;
    public static int appBarSubtitleText = R.id.appBarSubtitleText;
    public static int appBarTitleText = R.id.appBarTitleText;
    /**
     * Detail ids, from the app bar through the text, image, container and icon views; each name
     * carries the detail prefix of its R.id entry.
     */
    public static int detailAppBar = R.id.detailAppBar;
    public static int detailArrivalText = R.id.detailArrivalText;
    public static int detailButton = R.id.detailButton;
    public static int detailContainer = R.id.detailContainer;
    public static int detailDateText = R.id.detailDateText;
    public static int detailFeeText = R.id.detailFeeText;
    public static int detailFooterContainer = R.id.detailFooterContainer;
    public static int detailImageView = R.id.detailImageView;
    public static int detailNoteText = R.id.detailNoteText;
    public static int detailPlatformText = R.id.detailPlatformText;
    public static int detailPriceText = R.id.detailPriceText;
    public static int detailRouteContainer = R.id.detailRouteContainer;
    public static int detailRouteIcon = R.id.detailRouteIcon;
    public static int detailStationText = R.id.detailStationText;
    public static int detailSubtitleText = R.id.detailSubtitleText;
    public static int detailTimeContainer = R.id.detailTimeContainer;
    public static int detailTimeText = R.id.detailTimeText;
    public static int detailTitleText = R.id.detailTitleText;
    public static int detailTrackText = R.id.detailTrackText;
    /**
     * Search ids number their slots first to fourth. The fourth slot has only a fab and a section,
     * with no button, label, list, text or view id, so code that loops over slots must not assume
     * all four have every kind.
     */
    public static int searchAppBar = R.id.searchAppBar;
    public static int searchFirstButton = R.id.searchFirstButton;
    public static int searchFirstFab = R.id.searchFirstFab;
    public static int searchFirstLabel = R.id.searchFirstLabel;
    public static int searchFirstList = R.id.searchFirstList;
    public static int searchFirstSection = R.id.searchFirstSection;
    public static int searchFirstText = R.id.searchFirstText;
    public static int searchFirstView = R.id.searchFirstView;
    public static int searchFourthFab = R.id.searchFourthFab;
    public static int searchFourthSection = R.id.searchFourthSection;
    /**
     * Ids of the search screen that belong to no numbered slot: the icon, included layout, section
     * layout, sliding pane, stations input, switch and time row.
     */
    public static int searchIcon = R.id.searchIcon;
    public static int searchIncludedLayout = R.id.searchIncludedLayout;
    public static int searchSecondButton = R.id.searchSecondButton;
    public static int searchSecondFab = R.id.searchSecondFab;
    public static int searchSecondLabel = R.id.searchSecondLabel;
    public static int searchSecondList = R.id.searchSecondList;
    public static int searchSecondSection = R.id.searchSecondSection;
    public static int searchSecondText = R.id.searchSecondText;
    public static int searchSecondView = R.id.searchSecondView;
    public static int searchSectionLayout = R.id.searchSectionLayout;
    public static int searchSlidingPane = R.id.searchSlidingPane;
    public static int searchStationsInput = R.id.searchStationsInput;
    public static int searchSwitch = R.id.searchSwitch;
    public static int searchSwitchLayout = R.id.searchSwitchLayout;
    public static int searchThirdButton = R.id.searchThirdButton;
    public static int searchThirdFab = R.id.searchThirdFab;
    public static int searchThirdLabel = R.id.searchThirdLabel;
    public static int searchThirdList = R.id.searchThirdList;
    public static int searchThirdSection = R.id.searchThirdSection;
    public static int searchThirdText = R.id.searchThirdText;
    public static int searchTimeAndExecute = R.id.searchTimeAndExecute;
    /**
     * Summary ids: a divider and spacer, left and right icons and containers, and label, subtitle,
     * title and value text.
     */
    public static int summaryDivider = R.id.summaryDivider;
    public static int summaryIconLeft = R.id.summaryIconLeft;
    public static int summaryIconRight = R.id.summaryIconRight;
    public static int summaryLabelText = R.id.summaryLabelText;
    public static int summaryLeftContainer = R.id.summaryLeftContainer;
    public static int summaryRightContainer = R.id.summaryRightContainer;
    public static int summarySpacer = R.id.summarySpacer;
    public static int summarySubtitleText = R.id.summarySubtitleText;
    public static int summaryTitleText = R.id.summaryTitleText;
    public static int summaryValueText = R.id.summaryValueText;
    /**
     * The plain toolbar id, apart from the appBar and detailAppBar ids above.
     */
    public static int toolbar = R.id.toolbar;
    /**
     * Transit ids: icons are numbered first to third, while containers stop at second, so the two
     * counts do not line up.
     */
    public static int transitArrivalText = R.id.transitArrivalText;
    public static int transitContainerFirst = R.id.transitContainerFirst;
    public static int transitContainerSecond = R.id.transitContainerSecond;
    public static int transitDepartureText = R.id.transitDepartureText;
    public static int transitDetailContainer = R.id.transitDetailContainer;
    public static int transitDivider = R.id.transitDivider;
    public static int transitDurationText = R.id.transitDurationText;
    public static int transitFareContainer = R.id.transitFareContainer;
    public static int transitFareLayout = R.id.transitFareLayout;
    public static int transitFareText = R.id.transitFareText;
    public static int transitHeaderText = R.id.transitHeaderText;
    public static int transitIconFirst = R.id.transitIconFirst;
    public static int transitIconSecond = R.id.transitIconSecond;
    public static int transitIconThird = R.id.transitIconThird;
    public static int transitLineIcon = R.id.transitLineIcon;
    public static int transitNoteText = R.id.transitNoteText;
    public static int transitOperatorText = R.id.transitOperatorText;
    public static int transitPlatformText = R.id.transitPlatformText;
    public static int transitPriceText = R.id.transitPriceText;
    public static int transitRemarkText = R.id.transitRemarkText;
    public static int transitStationText = R.id.transitStationText;
    public static int transitTagLayout = R.id.transitTagLayout;
    public static int transitTimeText = R.id.transitTimeText;
    public static int transitTrainText = R.id.transitTrainText;
    public static int transitTransferText = R.id.transitTransferText;
    /**
     * These keep snake_case because their R.id names do; the fields copy the resource names
     * exactly, case and underscores included.
     */
    public static int walkthrough_background = R.id.walkthrough_background;
    public static int walkthrough_page = R.id.walkthrough_page;

    private ViewIds() {
    }
}
