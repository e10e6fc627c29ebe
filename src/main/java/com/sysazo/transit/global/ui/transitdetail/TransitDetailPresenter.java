/*
 * Drives a route detail screen. It reads the current transit result and ad parameters from the
 * repository and hands them to the attached view, and logs analytics events tagged with the
 * repository's analytics id and selected area. It also captures a screenshot of the summary card
 * and detail list to save or share, and builds a calendar-insert intent whose description is a
 * plain-text rendering of the route. All four RxJava subscriptions are added to one
 * DisposableManager that detachView clears. The screenshot flow shares the screenShotCancelled
 * flag between cancelScreenShot and the result callback.
 */
package com.sysazo.transit.global.ui.transitdetail;

import timber.log.Timber;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.BasePresenter;

import com.sysazo.transit.global.R;

import app.home.list.TransitDetailAdapter;

import app.transit.data.TransitDataRepository;

import app.licensing.Licensor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Optional;


import app.util.Analytics;
import app.util.DateFormatUtils;
import app.util.DisposableManager;
import app.util.LocaleUtils;
import app.util.WebUrls;

import time.TimePoint;

import timeformat.TimeFormatter;

public class TransitDetailPresenter extends BasePresenter<TransitDetailView> {
    private final TransitDataRepository transitRepository;
    /**
     * Holds every subscription this presenter starts; detachView clears it so pending streams stop
     * calling into the view.
     */
    private final DisposableManager disposables;
    // Set when the user cancels; a screenshot finishing afterwards is ignored.
    private boolean screenShotCancelled;

    public TransitDetailPresenter(TransitDataRepository transitRepository) {
        this.transitRepository = transitRepository;
        disposables = new DisposableManager();
    }

    /**
     * No scheduler is set here, so the result arrives on whatever thread the repository's source
     * emits on; errors are only logged.
     */
    void loadTransitResult() {
        ensureViewAttached();
        disposables.add(transitRepository.getTransitResult()
                .subscribe(this::showTransitResult,
                        TransitDetailPresenter::logError));
    }

    void loadMapData() {
        ensureViewAttached();
        // Ad parameters are fetched on the io scheduler and delivered on the main thread, where
        // showMap passes them to the view's ad loader.
        disposables.add(transitRepository.getAnalyticsParams()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showMap, Timber::e));
    }

    private void showMap(Map params) {
        getView().loadAds(params);
    }

    private void showTransitResult(Parcelable result) {
        // Precondition: the emitted Parcelable is a TransitResult, since the cast fails for any
        // other type.
        getView().setTransitResult((TransitResult) result);
    }

    private static void logError(Throwable t) {
        Timber.e(t);
    }

    void logEvent(Analytics.AnalyticsEvent event) {
        // The null info is passed through unchanged to the view's shareRoute call.
        logEventWithInfo(event, null);
    }

    void logEventWithInfo(Analytics.AnalyticsEvent event, String info) {
        subscribeRouteLog(event, info);
    }

    void trackOmioShown(TransitResult transitResult, int index) {
        // A null result, or an index at or past the item count, returns without logging anything.
        if (transitResult == null || index >= transitResult.items().size()) return;

        // The overview may be null; when it has a licensed external entry, one overview event is
        // logged with that entry's log info.
        Optional.ofNullable(transitResult.items().get(index).overview())
                .ifPresent(overview -> handleOverview(overview));

        // Each move section with a transport can log its own event, so an item with three such
        // sections may log up to three move events.
        transitResult.items().get(index)
                .sections().stream()
                .filter(section -> isMoveWithTransport(section))
                .forEach(section -> trackSectionOmio(section));
    }

    private void trackSectionOmio(TransitResult.Section section) {
        findExternalNodeInfo(section.transport().externalNodeInfoList())
                .ifPresent(externalNodeInfo -> trackMoveOmio(externalNodeInfo));
    }

    private void handleOverview(TransitResult.Overview overview) {
        findExternalNodeInfo(overview.externalNodeInfoList())
                .ifPresent(externalNodeInfo -> trackOverviewOmio(externalNodeInfo));
    }

    private void trackMoveOmio(TransitResult.ExternalNodeInfo info) {
        logEventWithInfo(Analytics.AnalyticsEvent.ROUTE_DETAIL_SHOW_OMIO_MOVE, info.logInfo());
    }

    private void trackOverviewOmio(TransitResult.ExternalNodeInfo info) {
        logEventWithInfo(Analytics.AnalyticsEvent.ROUTE_DETAIL_SHOW_OMIO_OVERVIEW, info.logInfo());
    }

    void saveScreenShot(View summaryCard, RecyclerView detailView, boolean share) {
        ensureViewAttached();
        // Reset first so a cancel from an earlier capture does not suppress this one.
        screenShotCancelled = false;

        // The yyyyMMddHHmmss pattern yields a 14-digit stamp, so captures in different seconds get
        // distinct file names.
        String fileName = "SysazoTransit-" +
                TimePoint.now()
                        .format(TimeFormatter.fromPattern("yyyyMMddHHmmss"));

        // Capture work runs on the computation scheduler and results return on the main thread;
        // doOnSubscribe shows the preparing dialog, and doOnTerminate hides it when the stream
        // ends with success or error.
        disposables.add(transitRepository.takeScreenShot(summaryCard, detailView, fileName, share)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onScreenShotStart(disposable))
                .doOnTerminate(() -> hideProgress())
                .subscribe(uri -> onScreenShotSaved(share, uri),
                        e -> onScreenShotFailed(e)));
    }

    /**
     * Cancelling does not dispose the capture; it only dismisses the dialog and sets the flag that
     * makes onScreenShotSaved drop a later result.
     */
    void cancelScreenShot() {
        if (isViewAttached()) {
            getView().dismissPreparingDialog();
        }
        screenShotCancelled = true;
    }

    private void onScreenShotStart(Disposable disposable) {
        // Runs on subscription, so the dialog appears as soon as the capture starts.
        getView().showPreparingDialog();
    }

    private void hideProgress() {
        // Guarded because the view may have detached while the capture ran.
        if (isViewAttached()) {
            getView().dismissPreparingDialog();
        }
    }

    private void onScreenShotSaved(boolean share, Uri imageUri) {
        // A result that arrives after cancelScreenShot is dropped without touching the view.
        if(screenShotCancelled) return;
        Timber.d("takeScreenShot: [%s]", imageUri.toString());
        // If no app can handle the image, sharing falls back to the view's image picker, while a
        // plain save rethrows the exception.
        try {
            getView().saveImage(imageUri, share);
        } catch (ActivityNotFoundException e) {
            if(share) {
                getView().openImagePicker();
            } else {
                throw e;
            }
        }
    }

    /**
     * Shows the view's load error and logs the throwable.
     */
    private void onScreenShotFailed(Throwable e) {
        getView().showLoadError();
        Timber.e(e);
    }

    /**
     * The link and the log info are checked separately, so an entry with only one of them still
     * opens the page or still logs the event.
     */
    void openReservation(TransitResult.ExternalNodeInfo info, Analytics.AnalyticsEvent event) {
        if (!TextUtils.isEmpty(info.reservationLink())) {
            getView().openUrl(info.reservationLink());
        }
        if (!TextUtils.isEmpty(info.logInfo())) {
            logEventWithInfo(event, info.logInfo());
        }
    }

    private static boolean hasLicensedInfo(TransitResult.ExternalNodeInfo externalNodeInfo) {
        // An entry counts only when it is non-null and Licensor.find returns a match for its
        // licensor value.
        return externalNodeInfo != null
                && Licensor.find(externalNodeInfo.licensor()) != null;
    }

    private Optional<TransitResult.ExternalNodeInfo> findExternalNodeInfo(List<TransitResult.ExternalNodeInfo> externalNodeInfoList) {
        // Returns the first licensed entry in list order; a null or empty list gives an empty
        // Optional.
        if (externalNodeInfoList == null || externalNodeInfoList.isEmpty()) return Optional.empty();
        return externalNodeInfoList.stream()
                .filter(externalNodeInfo -> hasLicensedInfo(externalNodeInfo))
                .findFirst();
    }

    void addToCalendar(MultiLangNode origin,
                    MultiLangNode destination,
                    TransitResult.Summary summary,
                    List<TransitResult.Section> sections,
                    List<TransitDetailAdapter.DetailItem> detailItems,
                    String query,
                    int itemIndex,
                    Context context) {
        // Begin and end are each converted with their own node's time zone, so a route that
        // crosses zones keeps both instants right.
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, buildRouteTitle(origin, destination))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, DateFormatUtils.toMillis(summary.move().fromTime(), origin.timezoneId()))
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, DateFormatUtils.toMillis(summary.move().toTime(), destination.timezoneId()));

        // The description is built as title, time range, a divider, total time, transfer count,
        // another divider, then the per-section text, each followed by a newline.
        String calendarDescription = "";
        calendarDescription += buildRouteTitle(origin, destination) + "\n";
        calendarDescription += buildTimeRangeText(summary, origin.timezoneId()) + "\n";
        calendarDescription += "----------------------------\n";
        calendarDescription += buildTotalTimeText(summary, context) + "\n";
        calendarDescription += buildTransitCountText(summary, context) + "\n";
        calendarDescription += "----------------------------\n";
        calendarDescription += buildSectionsText(sections, detailItems, origin.timezoneId(), context) + "\n";

        // Only routes without spot codes get a link to the web route page.
        if (TextUtils.isEmpty(destination.spotCode()) && TextUtils.isEmpty(origin.spotCode())) {
            calendarDescription += buildOmioSectionTitle(context) + "\n";
            calendarDescription += buildWebRouteUrl(origin, destination, query, itemIndex) + "\n";
        }
        intent.putExtra(CalendarContract.Events.DESCRIPTION, calendarDescription);
        // If no calendar app handles ACTION_INSERT, a snackbar is shown instead.
        try {
            getView().startIntent(intent);
        } catch (ActivityNotFoundException e) {
            getView().showSnackbar();
        }
    }

    // One block per section: moves list plan, direction and stops; points list arrival and departure.
    private String buildSectionsText(List<TransitResult.Section> sections,
                       List<TransitDetailAdapter.DetailItem> detailItems,
                       String timezoneId,
                       Context context) {
        String result = "";
        // Null sections or null detail items give an empty string.
        if (sections == null || detailItems == null) return result;
        for (int i = 0; i < sections.size(); i++) {
            switch (sections.get(i).type()) {
                case "move":
                    // Detail items are matched to sections by index; a move past the end of the
                    // detail list still prints its two bar lines but no plan, node or stop line.
                    TransitDetailAdapter.DetailItem detailItem = null;
                    if (i < detailItems.size()) {
                        detailItem = detailItems.get(i);
                    }
                    MultiLangPlan plan = detailItem != null ? detailItem.getPlan() : null;
                    MultiLangNode moveNode = detailItem != null ? detailItem.getNextNode() : null;
                    // A stop count of 0 suppresses the stop line, and with it the duration.
                    int stopCount = detailItem != null ? detailItem.getCount() : 0;
                    int duration = detailItem != null ? detailItem.getMinutes() : 0;

                    result += "｜\n";
                    if (plan != null) {
                        result += buildPlanText(plan) + "\n";
                    }
                    if (moveNode != null) {
                        result += buildMoveNodeText(moveNode, context) + "\n";
                    }
                    if (stopCount > 0) {
                        result += buildStopCountText(stopCount, duration, context) + "\n";
                    }
                    result += "｜\n";
                    break;
                case "point":
                    // Arrival time comes from the previous section's end and departure time from
                    // the next section's start, so the first point shows only a departure line and
                    // the last only an arrival line, given non-empty times.
                    String arriveTime = "";
                    String departureTime = "";
                    detailItem = detailItems.get(i);
                    MultiLangNode currentNode = detailItem.getNode();
                    if (i > 0) {
                        arriveTime = sections.get(i - 1).toTime();
                    }
                    if (i + 1 < sections.size()) {
                        departureTime = sections.get(i + 1).fromTime();
                    }
                    if (!TextUtils.isEmpty(arriveTime)) {
                        // The goal marker applies when i is the last index.
                        result += buildArrivalText(currentNode, arriveTime, timezoneId, i >= sections.size() - 1) + "\n";
                    }
                    if (!TextUtils.isEmpty(departureTime)) {
                        // Only the first point, at i 0, repeats the node name on its departure
                        // line.
                        result += buildDepartureText(currentNode, departureTime, timezoneId, i == 0) + "\n";
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Builds an arrival line: ▽ for the goal and ▼ otherwise, then the time in the given zone, the
     * main name in 【】 brackets, and the sub name appended directly.
     */
    private String buildArrivalText(MultiLangNode node, String time, String timezoneId, boolean isGoal) {
        String text = "";
        if (isGoal) {
            text += "▽";
        } else {
            text += "▼";
        }
        String formattedTime = DateFormatUtils.formatTimeInZone(time, timezoneId);
        text += formattedTime;
        String nodeName = "【" + node.mainName() + "】";
        text += nodeName;
        if (!TextUtils.isEmpty(node.subName())) {
            text += node.subName();
        }
        return text;
    }

    private String buildMoveNodeText(MultiLangNode node, Context context) {
        String nodeText = "｜" + context.getString(R.string.transit_detail_calendar_move_header, node.mainName());
        if (!TextUtils.isEmpty(node.subName())) {
            nodeText += "(" + node.subName() + ")";
        }
        return nodeText;
    }

    /**
     * Departure lines always start with ▽; only the start point adds the bracketed name and sub
     * name after the time.
     */
    private String buildDepartureText(MultiLangNode node, String time, String timezoneId, boolean isStart) {
        String text = "▽";
        if (isStart) {
            String nodeName = "【" + node.mainName() + "】";
            text += DateFormatUtils.formatTimeInZone(time, timezoneId);
            text += nodeName;
            if (!TextUtils.isEmpty(node.subName())) {
                text += node.subName();
            }
        } else {
            text += DateFormatUtils.formatTimeInZone(time, timezoneId);
        }
        return text;
    }

    private String buildPlanText(MultiLangPlan plan) {
        // The plan line is the main name, with the sub name in parentheses when present, for
        // example main A and sub B gives ｜A(B).
        String planName = "｜" + plan.mainName();
        if (!TextUtils.isEmpty(plan.subName())) {
            planName += "(" + plan.subName() + ")";
        }
        return planName;
    }

    private String buildStopCountText(int stopCount, int moveTime, Context context) {
        String text = "｜";
        // The plural form is chosen from stopCount, which is also the formatted argument.
        String stopCountLabel = context.getResources().getQuantityString(R.plurals.detail_travel_time_stop_count, stopCount, stopCount);
        text += stopCountLabel;
        if (moveTime > 0) {
            text += "(";
            // moveTime is in minutes: 75 gives 1 hour and 15 minutes, so the hour text for 1 plus
            // a space precedes the minute text for 15; under 60 the hour part is skipped, and 0
            // leaves only the stop count.
            int moveTimeHour = moveTime / 60;
            int moveTimeMin = moveTime % 60;

            if (moveTimeHour > 0) {
                String hourTimeText = context.getResources().getString(R.string.transit_result_time_hour, moveTimeHour) + " ";
                text += hourTimeText;
            }
            String minTimeText = context.getResources().getString(R.string.transit_result_time_min, moveTimeMin);
            text += minTimeText;
            text += ")";
        }
        return text;
    }

    // The query is either "start-time=..." or "goal-time=..."; anything else yields no link.
    private String buildWebRouteUrl(MultiLangNode origin, MultiLangNode destination, String query, int index) {
        String lang = LocaleUtils.getLanguageCode();
        // blockingFirst waits on the calling thread until the repository's area stream emits.
        String area = transitRepository.getSelectingArea().blockingFirst();
        String from = origin.nodeId();
        String to = destination.nodeId();
        if (!TextUtils.isEmpty(query) && query.startsWith("start-time=")) {
            // replace strips the prefix to leave the time value; the item index becomes a
            // fragment, so index 2 gives #transit-2.
            String departureTime = query.replace("start-time=", "");
            return WebUrls.getTransferUrl(lang, area, from, to, departureTime, null).toString()
                    + "#transit-" + index;
        } else if (!TextUtils.isEmpty(query) && query.startsWith("goal-time=")) {
            String arrivalTime = query.replace("goal-time=", "");
            return WebUrls.getTransferUrl(lang, area, from, to, null, arrivalTime).toString()
                    + "#transit-" + index;
        }
        return "";
    }

    /**
     * Only move sections with a non-null transport can carry external entries to track.
     */
    private static boolean isMoveWithTransport(TransitResult.Section section) {
        return "move".equals(section.type()) && section.transport() != null;
    }

    /**
     * Empty consumer, because the work happens in doOnNext and the emitted id needs no further
     * handling.
     */
    private static void ignoreResult(String ignore) {
    }

    private String buildTimeRangeText(TransitResult.Summary summary, String fromTimezoneId) {
        // Both ends are formatted in the origin's zone, unlike the calendar end time, which uses
        // the destination's zone.
        String timeRangeText = DateFormatUtils.formatTimeInZone(summary.move().fromTime(), fromTimezoneId)
                + "->"
                + DateFormatUtils.formatTimeInZone(summary.move().toTime(), fromTimezoneId);
        return timeRangeText;
    }

    /**
     * Origin main A with sub B and destination main C without a sub name gives A(B)->C.
     */
    private String buildRouteTitle(MultiLangNode origin, MultiLangNode destination) {
        String nodeNameText = origin.mainName();
        if (!TextUtils.isEmpty(origin.subName())) {
            nodeNameText += "(" + origin.subName() + ")";
        }
        nodeNameText += "->";
        nodeNameText += destination.mainName();
        if (!TextUtils.isEmpty(destination.subName())) {
            nodeNameText += "(" + destination.subName() + ")";
        }
        return nodeNameText;
    }

    private String buildTotalTimeText(TransitResult.Summary summary, Context context) {
        // The summary time is treated as minutes: 135 gives hour 2 and min 15, while values under
        // 60 show only the minute text.
        int moveTime = summary.move().time();
        int hour = moveTime / 60;
        int min = moveTime % 60;
        String transitTime = "";
        if (hour > 0) {
            transitTime += context.getResources().getString(R.string.transit_result_time_hour, hour) + " ";
        }
        transitTime += context.getResources().getString(R.string.transit_result_time_min, min);
        return context.getResources().getString(R.string.transit_detail_calendar_total_time) + "："
                + transitTime;
    }

    private String buildTransitCountText(TransitResult.Summary summary, Context context) {
        // The plural form is chosen from the transfer count, which is also the formatted argument.
        int transitCount = summary.move().transitCount();
        return context.getResources().getQuantityString(R.plurals.detail_travel_time_transit_count, transitCount, transitCount);
    }

    private String buildOmioSectionTitle(Context context) {
        return "【" + context.getResources().getString(R.string.transit_detail_calendar_omio_section_title) + "】";
    }

    private void subscribeRouteLog(Analytics.AnalyticsEvent event, String info) {
        // The analytics id is read on io, and logRouteAction runs on the main thread for every id
        // the stream emits.
        disposables.add(transitRepository.getAnalyticsId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(analyticsId -> logRouteAction(event, info, analyticsId))
                .subscribe(TransitDetailPresenter::ignoreResult, Timber::e));
    }

    private void logRouteAction(Analytics.AnalyticsEvent event, String info, String analyticsId) {
        // The event, the id, the selected area and the optional info go to the view's shareRoute;
        // the area read blocks the main thread until it emits.
        getView().shareRoute(event, analyticsId, transitRepository.getSelectingArea().blockingFirst(), info);
    }

    /**
     * Public entry point for attaching the view; it must come before the load and save calls,
     * which call ensureViewAttached.
     */
    public void bindView(TransitDetailView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing after detaching stops pending callbacks that would otherwise reach getView on a
        // detached presenter.
        disposables.clear();
    }
}
