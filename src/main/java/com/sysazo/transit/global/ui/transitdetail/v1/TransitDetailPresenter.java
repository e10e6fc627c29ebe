/*
 * Drives a transit route detail screen: it restores a saved route result and fetches ad parameters
 * from the DataManager and hands them to the attached view, saves a screenshot of the screen and
 * asks the view to open it, and builds a calendar insert intent whose description is a plain-text
 * itinerary. The Rx subscriptions it starts are collected in one DisposableManager, which is
 * cleared when the view detaches. The view must be attached before subscribeResult, loadMap and
 * takeScreenShot, which check this first. The cancelled flag is the only link between cancel() and
 * the screenshot callback.
 */
package com.sysazo.transit.global.ui.transitdetail.v1;

import timber.log.Timber;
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
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.BasePresenter;

import app.home.list.TransitDetailAdapter;
import com.sysazo.transit.global.data.DataManager;
import res.Plurals;
import res.Strings;
import app.util.DateFormatUtils;
import app.util.DisposableManager;
import app.util.LocaleUtils;
import app.util.WebUrls;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import time.DateTime;
import format.DateFormats;

public class TransitDetailPresenter extends BasePresenter<TransitDetailView> {

    private final DataManager repository;
    /**
     * Holds every subscription this presenter starts so that detachView can clear them together.
     */
    private final DisposableManager disposables;
    // Set by cancel(); a screenshot that finishes afterwards is not opened.
    private boolean cancelled;

    public TransitDetailPresenter(DataManager repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    /**
     * The result arrives as a Parcelable and showResult casts it to TransitResultV1, so the stored
     * value must be of that type.
     */
    void subscribeResult() {
        ensureViewAttached();
        // No scheduler is set, so showResult runs on whatever thread restoreParcelable emits on.
        Disposable d = repository.restoreParcelable().subscribe(this::showResult, Timber::e);
        disposables.add(d);
    }

    /**
     * The ad parameters are fetched on the io scheduler and passed to showMap on the main thread,
     * which lets showMap touch the view.
     */
    void loadMap() {
        ensureViewAttached();
        Disposable d = repository.getAdvertisingParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMap, Timber::e);
        disposables.add(d);
    }


    private void showMap(Map map) {
        getView().loadAd(map);
    }

    private void showResult(Parcelable result) {
        getView().setTransitResult((TransitResultV1) result);
    }

    /**
     * Takes the Disposable only so that it matches the consumer type of doOnSubscribe.
     */
    private void showLoading(Disposable disposable) {
        getView().showProgress();
    }

    /**
     * Guarded because this runs from doOnTerminate, which can fire when no view is attached;
     * cancel() may already have hidden the progress.
     */
    private void hideLoading() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    /**
     * cancel() does not stop the save, so a URI that arrives after cancel is dropped here rather
     * than logged and opened.
     */
    private void onScreenShotTaken(Uri uri) {
        if (!cancelled) {
            Timber.i("takeScreenShot: [%s]", uri.toString());
            getView().openUri(uri);
        }
    }

    void takeScreenShot(View root, RecyclerView recyclerView) {
        ensureViewAttached();
        // Reset so that a new screenshot taken after an earlier cancel is opened again.
        cancelled = false;
        // The pattern gives fourteen digits, from year down to second, so two screenshots within
        // the same second get the same name.
        String name = "SysazoTransit-" + DateTime.now().format(DateFormats.create("yyyyMMddHHmmss"));
        // Saving runs on the computation scheduler and the result comes back on the main thread.
        // Progress is shown when the subscription starts and hidden on either success or error.
        Disposable d = repository.saveScreenshot(root, recyclerView, name, false)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(this::onScreenShotTaken, this::onError);
        disposables.add(d);
    }

    /**
     * Used only for screenshot failures: the user sees an error and the throwable is logged.
     */
    private void onError(Throwable throwable) {
        getView().showError();
        Timber.e(throwable);
    }

    /**
     * Wraps the localized title tag in full-width corner brackets for the calendar description.
     */
    private String getTitleTag(Context context) {
        return "【" + context.getResources().getString(Strings.TITLE_TAG) + "】";
    }

    /**
     * commandId must start with "start-time=" or "goal-time=". The rest is passed as the departure
     * or the arrival argument, with the other set to null. For example, "start-time=0830" becomes
     * departure "0830", and routeIndex 2 adds "#transit-2". Any other value, or an empty one,
     * gives "". blockingFirst holds the calling thread until the selected area emits.
     */
    private String buildTransitUrl(MultiLangNode fromNode, MultiLangNode toNode, String commandId, int routeIndex) {
        String lang = LocaleUtils.getLanguageCode();
        String area = repository.getSelectingArea().blockingFirst();
        String node = fromNode.nodeId();
        String goal = toNode.nodeId();
        if (!TextUtils.isEmpty(commandId) && commandId.startsWith("start-time=")) {
            return WebUrls.getTransferUrl(lang, area, node, goal, commandId.replace("start-time=", ""), null).toString()
                    + "#transit-" + routeIndex;
        } else if (!TextUtils.isEmpty(commandId) && commandId.startsWith("goal-time=")) {
            return WebUrls.getTransferUrl(lang, area, node, goal, null, commandId.replace("goal-time=", "")).toString()
                    + "#transit-" + routeIndex;
        } else {
            return "";
        }
    }

    /**
     * Walks sections and items in parallel by index. Each point section reads items.get(i) without
     * a bounds check, so items must reach every point index, while move sections tolerate a
     * shorter list.
     */
    private String buildSectionText(List<TransitResultV1.Section> sections, List<TransitDetailAdapter.DetailItem> items, Context context) {
        if (sections == null || items == null) return "";
        String text = "";
        for (int i = 0; i < sections.size(); i++) {
            TransitResultV1.Section section = (TransitResultV1.Section) sections.get(i);
            String type = section.type();
            if (type.equals("point")) {
                MultiLangNode current = items.get(i).getNode();
                // A point's arrival is the previous section's toTime and its departure is the next
                // section's fromTime. For [point, move, point], i=0 writes only a departure line
                // with the station name, and i=2 writes only an arrival line marked as the finish,
                // since 2 >= 3 - 1.
                String arrivalTime = i > 0 ? ((TransitResultV1.Section) sections.get(i - 1)).toTime() : "";
                String departureTime = i+1 < sections.size() ?((TransitResultV1.Section) sections.get(i + 1)).fromTime() : "";
                if (!TextUtils.isEmpty(arrivalTime)){
                    text += buildArrivalText(current, arrivalTime, i >= sections.size() - 1) + "\n";
                }
                if (!TextUtils.isEmpty(departureTime)) {
                    text += buildDepartureText(current, departureTime, i == 0) + "\n";
                }
            } else if (type.equals("move")) {
                // Each move block is framed by two "｜" lines. A missing detail item leaves just
                // those two bars.
                int moveIndex = i;
                TransitDetailAdapter.DetailItem detailItem = i < items.size() ? items.get(moveIndex) : null;
                MultiLangPlan plan = detailItem != null ?  detailItem.getPlan() : null;
                MultiLangNode node = detailItem != null ? detailItem.getNextNode() : null;
                int count = detailItem != null ? detailItem.getCount() : 0;
                int minutes = detailItem != null ? detailItem.getMinutes() : 0;
                text += "｜\n";
                if (plan != null) {
                    text += buildPlanText(plan) + "\n";
                }
                if (node != null) {
                    text += buildNodeText(node, context) + "\n";
                }
                // A count of zero skips the duration line, even when minutes are set.
                if (count > 0) {
                    text += buildDurationText(count, minutes, context) + "\n";
                }
                text += "｜\n";
            }
        }
        return text;
    }

    /**
     * The final arrival is marked ▽ and any intermediate arrival ▼. The station names always
     * follow the time.
     */
    private String buildArrivalText(MultiLangNode node, String arrivalTime, boolean isFinish) {
        String text = "";
        if (isFinish) {
            text += "▽";
        } else {
            text += "▼";
        }
        text += DateFormatUtils.formatTimeOfDay(arrivalTime);
        text += "【" + node.mainName() + "】" + node.subName();
        return text;
    }

    /**
     * Departures are always marked ▽. The station name is added only at the start, because an
     * intermediate station is already named on its arrival line.
     */
    private String buildDepartureText(MultiLangNode node, String departureTime, boolean isStart) {
        String text = "▽";
        text += DateFormatUtils.formatTimeOfDay(departureTime);
        if (isStart) {
            text += "【" + node.mainName() + "】" + node.subName();
        }
        return text;
    }

    private String buildPlanText(MultiLangPlan plan) {
        String text = "｜";
        text += plan.mainName();
        if (!TextUtils.isEmpty(plan.subName())) {
            text += "(" + plan.subName() + ")";
        }
        return text;
    }

    private String buildNodeText(MultiLangNode node, Context context) {
        String text = "｜";
        text += context.getString(Strings.ROUTE_NAME_FORMAT, node.mainName());
        if (!TextUtils.isEmpty(node.subName())) {
            text += "(" + node.subName() + ")";
        }
        return text;
    }
    /**
     * count selects the plural form. minutes is split into hours and remainder, so 135 gives 2
     * hours and 15 minutes, 45 gives only minutes, and 0 omits the parentheses.
     */
    private String buildDurationText(int count, int minutes, Context context) {
        String text = "｜";
        text += context.getResources().getQuantityString(Plurals.DURATION_PLURAL, count, count);
        if (minutes > 0) {
            text += "(";
            int hour = minutes / 60;
            if (hour > 0) {
                text += context.getResources().getString(Strings.HOURS_FORMAT, hour) + " ";
            }
            text += context.getResources().getString(Strings.MINUTES_FORMAT, minutes % 60);
            text += ")";
        }
        return text;
    }


    /**
     * Start and end times of the whole route, joined by "->".
     */
    private String buildTimeRange(TransitResultV1.Summary summary) {
        return DateFormatUtils.formatTimeOfDay(summary.move().fromTime())
                + "->"
                + DateFormatUtils.formatTimeOfDay(summary.move().toTime());
    }

    private String buildRouteName(MultiLangNode from, MultiLangNode goal) {
        String text = "";
        text += from.mainName();
        if (!TextUtils.isEmpty(from.subName())) {
            text += "(" + from.subName() + ")";
        }
        text += "->";
        text += goal.mainName();
        if (!TextUtils.isEmpty(goal.subName())) {
            text += "(" + goal.subName() + ")";
        }
        return text;
    }

    /**
     * The same hour and minute split is applied to the total time, so 75 gives 1 hour and 15
     * minutes, prefixed by the duration label and a full-width colon.
     */
    private String buildDurationLabel(TransitResultV1.Summary summary, Context context) {
        String text = "";
        int time = summary.move().time();
        int hour = time / 60;
        if (hour > 0) {
            text += context.getResources().getString(Strings.HOURS_FORMAT, hour) + " ";
        }
        text += context.getResources().getString(Strings.MINUTES_FORMAT, time % 60);
        return context.getResources().getString(Strings.DURATION_LABEL) + "：" + text;
    }

    private String buildTransitCountText(TransitResultV1.Summary summary, Context context) {
        int count = summary.move().transitCount();
        return context.getResources().getQuantityString(Plurals.TRANSIT_COUNT_PLURAL, count, count);
    }


    /**
     * Builds a calendar insert intent with the route name as title and start and end in
     * milliseconds. The start is converted in the origin's timezone and the end in the
     * destination's, so routes that cross zones keep their correct instants. The view launches the
     * intent.
     */
    void addToCalendar(MultiLangNode from,
                       MultiLangNode goal,
                       TransitResultV1.Summary summary,
                       List<TransitResultV1.Section> sections,
                       List<TransitDetailAdapter.DetailItem> items,
                       String commandId,
                       int routeIndex,
                       Context context) {
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, buildRouteName(from, goal));
        long start = DateFormatUtils.toMillis(summary.move().fromTime(), from.timezoneId());
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start);
        long end = DateFormatUtils.toMillis(summary.move().toTime(), goal.timezoneId());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);


        String description = buildRouteName(from, goal) + "\n"; //跑程名
        description += buildTimeRange(summary) + "\n";
        description += "----------------------------" + "\n";
        description += buildDurationLabel(summary, context) + "\n"; //區間總時間
        description += buildTransitCountText(summary, context) + "\n";
        description += "----------------------------" + "\n";
        // The section text already ends each line with a newline, so this adds a blank line before
        // the title tag.
        description += buildSectionText(sections, items, context) + "\n"; //站的名稱
        description += getTitleTag(context) + "\n";
        // An empty URL still adds a trailing newline.
        description += buildTransitUrl(from, goal, commandId, routeIndex) + "\n";
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);

        getView().openIntent(intent);

    }

    /**
     * Hides the progress and sets the flag read by onScreenShotTaken. The screenshot subscription
     * stays active, so only its result is ignored.
     */
    void cancel() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
        cancelled = true;
    }

    /**
     * The collected subscriptions are cleared after the base class detaches the view.
     */
    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    /**
     * Attaches the view through the base class.
     */
    public void bindView(TransitDetailView view) {
        super.attachView(view);
    }
}
