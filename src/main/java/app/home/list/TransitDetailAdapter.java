/*
 * Displays the detail of one transit route as a list of three row kinds. Node headers show a title
 * and station names. Node rows show colored bars. Fare segment rows show plan names, a next-stop
 * notice, duration, count, fare and fare breakdown, a guide button and an external link. setData
 * supplies two parallel lists: string entries that pick the row kind at each position, and
 * DetailItem objects that hold the content. onCreateViewHolder hands the click listeners to each
 * new holder, so the listener setters must run before rows are created. Segment rows can open a
 * how-to-ride screen or web page and log analytics events.
 */
package app.home.list;

import timber.log.Timber;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.ticket.HowToRideTicketListActivity;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity;
import com.sysazo.transit.global.ui.web.WebViewActivity;
import com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout;

import app.analytics.Country;
import app.analytics.HowToRideTapEvent;

import app.injection.DrawableIds;
import app.injection.PluralIds;
import app.injection.ResourceColors;
import app.injection.ResourceIds;

import app.licensing.Licensor;


import app.ui.binding.TransitDetailBinding;
import app.ui.binding.TextDividerBinding;
import app.ui.binding.TextGroupBinding;

import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.HeaderStore;
import app.util.TransportTypes;
import app.util.WebUrls;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TransitDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Runs parallel to detailItems by position. An entry equal to "point" marks a node row, and
     * any other value marks a fare segment row. getItemViewType indexes it by adapter position, so
     * it must be at least as long as detailItems.
     */
    private List<String> routeItems;
    private List<DetailItem> detailItems;
    /**
     * These listeners are read only when a holder is created, so changing them later does not
     * reach holders that already exist.
     */
    private View.OnClickListener articleClickListener;
    private View.OnClickListener pointClickListener;
    private View.OnClickListener ticketClickListener;
    private View.OnClickListener badgeClickListener;

    public TransitDetailAdapter() {
        super();
    }

    public List<DetailItem> getItems() {
        return detailItems;
    }

    /**
     * Replaces both lists together so their positions stay aligned. It does not notify the
     * adapter, so the caller must refresh it.
     */
    public void setData(List<String> routeItems, List<DetailItem> detailItems) {
        this.routeItems = routeItems;
        this.detailItems = detailItems;
    }

    public void setOnArticleClickListener(View.OnClickListener listener) {
        this.articleClickListener = listener;
    }

    public void setOnPointClickListener(View.OnClickListener listener) {
        this.pointClickListener = listener;
    }

    public void setOnTicketClickListener(View.OnClickListener listener) {
        this.ticketClickListener = listener;
    }

    public void setOnBadgeClickListener(View.OnClickListener listener) {
        this.badgeClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows detailItems only; null counts as zero rows.
        return detailItems == null ? 0 : detailItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        String item = routeItems.get(position);

        if ("point".equals(item)) {
            // Node rows split by how their DetailItem was built. The two-color constructor sets
            // isPointItem, which gives type 1 (LineViewHolder). The title constructor leaves it
            // false, which gives type 0 (PointViewHolder). Any other entry is type 2, a fare
            // segment.
            return detailItems.get(position).isPointItem ? 1 : 0;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();

        DetailItem item = detailItems.get(position);

        // Branches on the holder's own view type. That type came from getItemViewType for a
        // matching position, so each cast below is to the class onCreateViewHolder built for that
        // type.
        if (holder.getItemViewType() == 0) {

            PointViewHolder pv = (PointViewHolder) holder;

            if (TextUtils.isEmpty(item.title)) {
                pv.getTitleView().setVisibility(View.GONE);
            } else {
                pv.getTitleView().setText(item.title);
                pv.getTitleView().setVisibility(View.VISIBLE);
            }

            // The subtitle is hidden when it is empty or equal to the title, so the same text is
            // not shown twice.
            if (TextUtils.isEmpty(item.subtitle) || TextUtils.equals(item.title, item.subtitle)) {
                pv.getSubtitleView().setVisibility(View.GONE);
            } else {
                pv.getSubtitleView().setText(item.subtitle);
                pv.getSubtitleView().setVisibility(View.VISIBLE);
            }

            // Node rows read item.node without a null check, so both node constructors must be
            // given a node.
            pv.getMainNameView().setText(item.node.mainName());

            if (TextUtils.isEmpty(item.node.subName())) {
                pv.getSubNameView().setVisibility(View.GONE);
            } else {
                pv.getSubNameView().setText(item.node.subName());
                pv.getSubNameView().setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(item.node.enName())) {
                pv.getEnNameView().setText(item.node.enName());
                pv.getEnNameView().setVisibility(View.VISIBLE);
            } else {
                pv.getEnNameView().setVisibility(View.GONE);
            }

            // The holder keeps the node, and the row view carries it as its tag, so a click
            // handler reading the view's tag gets the tapped node.
            pv.node = item.node;
            pv.itemView.setTag(pv.node);

        } else if (holder.getItemViewType() == 1) {

            LineViewHolder lv = (LineViewHolder) holder;
            lv.getMainNameView().setText(item.node.mainName());

            if (TextUtils.isEmpty(item.node.subName())) {
                lv.getSubNameView().setVisibility(View.GONE);
            } else {
                lv.getSubNameView().setText(item.node.subName());
                lv.getSubNameView().setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(item.node.enName())) {
                lv.getEnNameView().setText(item.node.enName());
                lv.getEnNameView().setVisibility(View.VISIBLE);
            } else {
                lv.getEnNameView().setVisibility(View.GONE);
            }

            // Each bar keeps its previous background when its color is empty or fails to parse.
            // Parse errors are only logged at debug level.
            if (!TextUtils.isEmpty(item.lineColor)) {
                try {
                    int color = Color.parseColor(item.lineColor);
                    lv.getColorBarView().setBackgroundColor(color);
                } catch (Exception e) {
                    Timber.d(e, e.getMessage());
                }
            }

            if (!TextUtils.isEmpty(item.secondaryColor)) {
                try {
                    int color = Color.parseColor(item.secondaryColor);
                    lv.getBottomBarView().setBackgroundColor(color);
                } catch (Exception e) {
                    Timber.d(e, e.getMessage());
                }
            }

            lv.node = item.node;
            lv.itemView.setTag(lv.node);

        } else if (holder.getItemViewType() == 2) {
            // Segment rows use plan, fareDetails and countryCode below without null checks, so a
            // segment item must have all three set.
            FareViewHolder fv = (FareViewHolder) holder;
            // The sub name is set even when empty, unlike node rows, which hide an empty sub name.
            fv.getMainNameText().setText(item.plan.mainName());
            fv.getSubNameText().setText(item.plan.subName());

            if (!TextUtils.isEmpty(item.plan.enName())) {
                fv.getEnNameText().setText(item.plan.enName());
                fv.getEnNameText().setVisibility(View.VISIBLE);
            } else {
                fv.getEnNameText().setVisibility(View.GONE);
            }

            // The next-stop notice shows only when the next node exists and has a main name. The
            // name goes into the notice through a format string resource.
            if (item.nextNode == null) {
                fv.getNoticeContainer().setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(item.nextNode.mainName())) {
                fv.getNoticeContainer().setVisibility(View.GONE);
            } else {
                String text = context.getString(ResourceIds.nextNodeFormat, item.nextNode.mainName());
                fv.getNoticeMainText().setText(text);
                fv.getNoticeSubText().setText(item.nextNode.subName());

                if (!TextUtils.isEmpty(item.nextNode.enName())) {
                    fv.getNoticeEnText().setText(item.nextNode.enName());
                    fv.getNoticeEnText().setVisibility(View.VISIBLE);
                } else {
                    fv.getNoticeEnText().setVisibility(View.GONE);
                }

                fv.getNoticeContainer().setVisibility(View.VISIBLE);
            }

            // Splits minutes like the route summary does, but joins the parts with a space and
            // wraps them in parentheses. For example, 75 gives 1 hour, a space, then 15 minutes.
            if (item.minutes > 0) {
                String duration = "";
                if (item.minutes / 60 > 0) {
                    duration = resources.getString(ResourceIds.hoursFormat, item.minutes / 60) + " ";
                }
                duration += resources.getString(ResourceIds.minutesFormat, item.minutes % 60);

                // Walk segments put the duration in the alternate text view alone. Other segments
                // fill both the duration view and the price view with it.
                if (TransportTypes.isWalkName(item.fareTypeCode)) {
                    fv.getDurationAltText().setText("(" + duration + ")");
                    fv.getDurationText().setVisibility(View.GONE);
                    fv.getPriceText().setVisibility(View.GONE);
                    fv.getDurationAltText().setVisibility(View.VISIBLE);
                } else {
                    fv.getDurationText().setText("(" + duration + ")");
                    fv.getPriceText().setText("(" + duration + ")");
                    fv.getDurationText().setVisibility(View.VISIBLE);
                    fv.getPriceText().setVisibility(View.VISIBLE);
                    fv.getDurationAltText().setVisibility(View.GONE);
                }
            } else {
                fv.getDurationText().setVisibility(View.GONE);
                fv.getPriceText().setVisibility(View.GONE);
                fv.getDurationAltText().setVisibility(View.GONE);
            }

            // A positive count shows a plural-formatted label and hides the price view again, even
            // if the duration step just made it visible.
            if (item.count > 0) {
                fv.getCountText().setText(resources.getQuantityString(PluralIds.countFormat, item.count, item.count));
                fv.getCountContainer().setVisibility(View.VISIBLE);
                fv.getPriceText().setVisibility(View.GONE);
            } else {
                fv.getCountContainer().setVisibility(View.GONE);
            }

            // detail text only for one specific plan link in Japan
            if (TextUtils.equals(item.getCountryCode(), Country.JAPAN.getCode()) && "00000796".equals(item.plan.linkId())) {
                fv.getDetailTextView().setVisibility(View.VISIBLE);
            } else {
                fv.getDetailTextView().setVisibility(View.GONE);
            }

            // The flex container shows when either the duration view or the detail text is
            // visible. Walk segments hide the duration view, so for them only the detail text can
            // keep the container visible.
            boolean isDuration = fv.getDurationText().getVisibility() == View.VISIBLE;
            boolean isDetail = fv.getDetailTextView().getVisibility() == View.VISIBLE;

            fv.getFlexContainer().setVisibility((isDuration || isDetail) ? View.VISIBLE : View.GONE);

            // The warning icon only marks that a fare note exists; the note itself is not shown in
            // this row.
            fv.getWarningIcon().setVisibility(TextUtils.isEmpty(item.fareNote) ? View.GONE : View.VISIBLE);

            if (TextUtils.isEmpty(item.remark)) {
                fv.getBadgeView().setVisibility(View.GONE);
            } else {
                fv.getBadgeView().setVisibility(View.VISIBLE);
                fv.getBadgeView().setText(item.remark);
            }

            // The fare layout receives the range's second value before its first. Its tag is the
            // breakdown container, so code reading that tag can reach the breakdown views.
            if (item.fareRange == null) {
                fv.getFareLayout().setVisibility(View.GONE);
            } else {
                fv.getFareLayout().setVisibility(View.VISIBLE);
                fv.getFareLayout().setDataSource(item.countryCode).showFare(item.fareRange.second, item.fareRange.first);
                fv.getFareLayout().setTag(fv.getFareDetailContainer());
            }

            // Breakdown views are rebuilt on every bind because holders are reused.
            fv.getFareDetailContainer().removeAllViews();

            if (item.fareDetails.isEmpty()) {
                // The fare layout's arrow shows only when there is a breakdown to expand.
                fv.getFareLayout().setArrowImageVisibility(false);
                fv.getFareDetailContainer().setVisibility(View.GONE);
            } else {
                fv.getFareLayout().setArrowImageVisibility(true);

                // Each breakdown entry becomes a new fare layout, and its key is passed with
                // "unit" replaced by "unit_", so "unit2" becomes "unit_2". The "unit2" entry is
                // inserted at index 0 and ends up first. The other entries follow the map's
                // iteration order.
                Set<Map.Entry<String, String>> entrySet = item.fareDetails.entrySet();

                for (Map.Entry<String, String> entry : entrySet) {
                    TransitDetailExFareLayout detailLayout = new TransitDetailExFareLayout(context);
                    detailLayout.setDataSource(item.countryCode).setFareDisabled(entry.getValue(), entry.getKey().replace("unit", "unit_"));
                    if (entry.getKey().equals("unit2")) {
                        fv.getFareDetailContainer().addView(detailLayout, 0);
                    } else {
                        fv.getFareDetailContainer().addView(detailLayout);
                    }
                }
            }

            // The guide button needs a non-empty fare list and an article directory under the
            // app's files directory. The path is the lowercased country code followed by
            // "article"; for example, "JP" gives filesDir/jp/article.
            File dirFile = new File(context.getFilesDir().getPath() + "/"
                    + item.countryCode.toLowerCase(Locale.getDefault()) + "/article");
            if (item.fareList != null && !item.fareList.isEmpty() && dirFile.exists()) {
                fv.getLeftButtonText().setVisibility(View.VISIBLE);
                fv.getLeftButtonText().setOnClickListener(v -> openHowToRide(context, item, v));
            } else {
                fv.getLeftButtonText().setVisibility(View.GONE);
            }

            // The arrow container carries the external info as its tag and shows its button text.
            // The logo image is replaced only when Licensor.find resolves the licensor name.
            if (item.externalInfo != null) {
                fv.getArrowContainer().setVisibility(View.VISIBLE);
                fv.getArrowContainer().setTag(item.externalInfo);
                fv.getButtonText().setText(item.externalInfo.buttonText());

                Licensor licensor = Licensor.find(item.externalInfo.licensor());
                if (licensor != null) {
                    fv.getLogoImage().setImageDrawable(ContextCompat.getDrawable(context, licensor.getLogoResId()));
                }
            } else {
                fv.getArrowContainer().setVisibility(View.GONE);
            }

            // Starts as the theme default line color and is replaced by the plan color when that
            // parses. The result tints the transport icon and fills the background view for
            // non-walk segments.
            int mainColor = ContextCompat.getColor(context, ResourceColors.lineDefault);

            if (!TextUtils.isEmpty(item.plan.color())) {
                try {
                    mainColor = Color.parseColor(item.plan.color());
                } catch (Exception e) {
                    Timber.d(e, e.getMessage());
                }
            }

            // Walk segments use a drawable background instead of a solid line color.
            if (TransportTypes.isWalkName(item.fareTypeCode)) {
                fv.getBackgroundView().setBackgroundResource(DrawableIds.walkLineBackground);
            } else {
                fv.getBackgroundView().setBackgroundColor(mainColor);
            }

            // Picks the icon for the segment's type code and tints it with the same line color as
            // the background.
            Drawable drawable = ContextCompat.getDrawable(context, TransportTypes.getTransportIcon(item.fareTypeCode));
            drawable.setTint(mainColor);
            fv.getIconImage().setImageDrawable(drawable);

            // The holder keeps the plan id. The row view's tag is the whole DetailItem here,
            // unlike node rows, whose tag is the node.
            fv.planId = item.plan.planId();
            fv.itemView.setTag(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types must match getItemViewType: 0 inflates the text group layout, 1 the divider
        // layout and 2 the segment layout. Every kind gets the point listener on its root; only
        // segments also receive the badge, ticket and article listeners.
        if (viewType == 0) {
            return new PointViewHolder(TextGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), pointClickListener);

        } else if (viewType == 1) {
            return new LineViewHolder(TextDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), pointClickListener);

        } else if (viewType == 2) {
            return new FareViewHolder(TransitDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), pointClickListener, badgeClickListener, ticketClickListener, articleClickListener);

        }

        return null;
    }

    /**
     * Pro users go straight to the ticket list for the item's country and fare list. Others
     * produce an impression event, when the context is a TransitDetailActivity, and then get a web
     * page built from the how-to-ride help path. Both branches then log the tap event. The
     * activity-level tap event also fires only for a TransitDetailActivity context.
     */
    private static void openHowToRide(Context context, DetailItem item, View v) {
        if (HeaderStore.isTransitPro()) {
            context.startActivity(HowToRideTicketListActivity.createIntent(context, item.countryCode, item.fareList));
        } else {
            // The map is turned into a JSON string as the event label, keyed by the purchase type
            // extra.
            Map map = new HashMap<>();
            map.put(Analytics.AnalyticsExtra.PURCHASE_TYPE, WebUrls.HelpPage.HOW_TO_RIDE.getPath());
            if (context instanceof TransitDetailActivity) {
                ((TransitDetailActivity) context).trackEventWithLabel(Analytics.AnalyticsEvent.LP_IMPRESSION, Analytics.toJsonString(map));
            }

            context.startActivity(WebViewActivity.createIntent(context, null, WebUrls.getMembershipInductionUrl(WebUrls.HelpPage.HOW_TO_RIDE).toString()));
        }

        AnalyticsTracker.logEvent(new HowToRideTapEvent());

        if (context instanceof TransitDetailActivity) {
            ((TransitDetailActivity) context).trackEvent(Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_HOW_TO_RIDE);
        }
    }

    /**
     * Holder for a node header row. Its node field is written by onBindViewHolder.
     */
    public static class PointViewHolder extends RecyclerView.ViewHolder {
        private final TextGroupBinding binding;
        MultiLangNode node;

        public PointViewHolder(TextGroupBinding binding, View.OnClickListener pointClickListener) {
            super(binding.getRoot());
            this.binding = binding;

            // With a null listener the row gets no click handler.
            if (pointClickListener != null) {
                binding.getRoot().setOnClickListener(pointClickListener);
            }
        }

        public TextView getTitleView() {
            return binding.firstText;
        }

        public TextView getSubtitleView() {
            return binding.secondText;
        }

        public TextView getEnNameView() {
            return binding.thirdText;
        }

        public TextView getMainNameView() {
            return binding.fourthText;
        }

        public TextView getSubNameView() {
            return binding.fifthText;
        }
    }

    /**
     * Holder for a node row with a main color bar and a bottom bar, bound from the two-color
     * DetailItem.
     */
    public static class LineViewHolder extends RecyclerView.ViewHolder {
        private final TextDividerBinding binding;

        MultiLangNode node;

        public LineViewHolder(TextDividerBinding binding, View.OnClickListener pointClickListener) {
            super(binding.getRoot());
            this.binding = binding;

            if (pointClickListener != null) {
                binding.getRoot().setOnClickListener(pointClickListener);
            }
        }

        public View getColorBarView() {
            return binding.firstDivider;
        }

        public TextView getMainNameView() {
            return binding.secondText;
        }

        public TextView getEnNameView() {
            return binding.firstText;
        }

        public TextView getSubNameView() {
            return binding.thirdText;
        }

        public View getBottomBarView() {
            return binding.secondDivider;
        }
    }

    /**
     * Holder for a segment row. Its getters give role names to binding fields whose names differ;
     * for example, the badge is fareText and the detail text is remarkText.
     */
    public static class FareViewHolder extends RecyclerView.ViewHolder {
        private final TransitDetailBinding binding;

        String planId;

        public FareViewHolder(TransitDetailBinding binding, View.OnClickListener pointClickListener, View.OnClickListener badgeClickListener, View.OnClickListener ticketClickListener, View.OnClickListener articleClickListener) {
            super(binding.getRoot());
            this.binding = binding;

            if (pointClickListener != null) {
                binding.getRoot().setOnClickListener(pointClickListener);
            }

            // The badge listener is set on remarkText, which is the view getDetailTextView
            // returns, not the view getBadgeView returns.
            if (badgeClickListener != null) {
                binding.remarkText.setOnClickListener(badgeClickListener);
            }

            if (ticketClickListener != null) {
                binding.fareLayout.setOnClickListener(ticketClickListener);
            }

            // containerSecond is the arrow container, whose tag onBindViewHolder sets to the
            // external info.
            if (articleClickListener != null) {
                binding.containerSecond.setOnClickListener(articleClickListener);
            }
        }

        public TextView getBadgeView() {
            return binding.fareText;
        }

        public TransitDetailExFareLayout getFareLayout() {
            return binding.fareLayout;
        }

        public LinearLayout getArrowContainer() {
            return binding.containerSecond;
        }

        public ImageView getLogoImage() {
            return binding.iconSecond;
        }

        public TextView getButtonText() {
            return binding.timeText;
        }

        public TextView getLeftButtonText() {
            return binding.headerText;
        }

        public ImageView getIconImage() {
            return binding.lineIcon;
        }

        public TextView getEnNameText() {
            return binding.departureText;
        }

        public TextView getMainNameText() {
            return binding.arrivalText;
        }

        public TextView getSubNameText() {
            return binding.durationText;
        }

        public TextView getDetailTextView() {
            return binding.remarkText;
        }

        public TextView getPriceText() {
            return binding.stationText;
        }

        public View getBackgroundView() {
            return binding.divider;
        }

        public LinearLayout getFareDetailContainer() {
            return binding.containerFirst;
        }

        public TextView getCountText() {
            return binding.priceText;
        }

        public LinearLayout getCountContainer() {
            return binding.fareContainer;
        }

        public FlexboxLayout getFlexContainer() {
            return binding.tagLayout;
        }

        public ImageView getWarningIcon() {
            return binding.iconThird;
        }

        public TextView getDurationText() {
            return binding.operatorText;
        }

        public TextView getDurationAltText() {
            return binding.trainText;
        }

        public LinearLayout getNoticeContainer() {
            return binding.detailContainer;
        }

        public TextView getNoticeEnText() {
            return binding.platformText;
        }

        public TextView getNoticeMainText() {
            return binding.transferText;
        }

        public TextView getNoticeSubText() {
            return binding.noteText;
        }
    }

    /**
     * Content for one row. Fields are package-private and read directly by the adapter. The
     * constructor used decides which fields are set and, for node rows, the view type.
     */
    public static class DetailItem {
        boolean isPointItem = false;

        MultiLangNode node;

        String countryCode;
        MultiLangPlan plan;
        MultiLangNode startNode;
        MultiLangNode endNode;
        String unitLabel;
        String title;
        String subtitle;
        String fareTypeCode;
        /**
         * Zero or less hides every duration view.
         */
        int minutes;
        /**
         * Shown as a plural label only when positive.
         */
        int count;
        boolean isLocked;
        String ticketCode;
        MultiLangNode nextNode;

        String lineColor;
        String secondaryColor;
        String remark;
        String extraNote;

        Map<String, String> fareDetails;
        Pair<String, String> fareRange;
        String fareNote;
        List fareList;
        TransitResult.ExternalNodeInfo externalInfo;
        String altText;
        String titleText;
        String description;
        String subtitleText;

        /**
         * Full segment constructor. Several parameters are stored under other names: transitOrWalk
         * goes to fareTypeCode, priceType to unitLabel, priceDetailMap to fareDetails and
         * windowsNote to extraNote.
         */
        public DetailItem(String countryCode, MultiLangPlan plan, MultiLangNode nextNode, String transitOrWalk, String ticketCode, String priceType, int minutes, int count, boolean isLocked, String remark, Pair<String, String> fareRange, Map<String, String> priceDetailMap, String fareNote, MultiLangNode startNode, MultiLangNode endNode, List fareList, TransitResult.ExternalNodeInfo externalInfo, String altText, String titleText, String description, String subtitleText, String windowsNote) {
            this.countryCode = countryCode;
            this.plan = plan;
            this.nextNode = nextNode;
            this.fareTypeCode = transitOrWalk;
            this.ticketCode = ticketCode;
            this.unitLabel = priceType;
            this.minutes = minutes;
            this.count = count;
            this.isLocked = isLocked;
            this.remark = remark;
            this.fareRange = fareRange;
            this.fareDetails = priceDetailMap;
            this.fareNote = fareNote;
            this.startNode = startNode;
            this.endNode = endNode;
            this.fareList = fareList;
            this.externalInfo = externalInfo;
            this.altText = altText;
            this.titleText = titleText;
            this.description = description;
            this.subtitleText = subtitleText;
            this.extraNote = windowsNote;
        }

        public DetailItem(String countryCode, MultiLangPlan plan, MultiLangNode nextNode, String transitOrWalk, String ticketCode, String priceType, int minutes, int count, boolean isLocked, String remark, Pair<String, String> fareRange, Map<String, String> priceDetailMap, String fareNote, MultiLangNode startNode, MultiLangNode endNode, List fareList, TransitResult.ExternalNodeInfo externalInfo) {
            // Delegates with the five trailing text fields set to null.
            this(countryCode, plan, nextNode, transitOrWalk, ticketCode, priceType, minutes, count, isLocked, remark, fareRange, priceDetailMap, fareNote, startNode, endNode, fareList, externalInfo, null, null, null, null, null);
        }

        /**
         * Node header row. isPointItem stays false, so a "point" entry paired with this item
         * becomes type 0.
         */
        public DetailItem(String title, String subtitle, MultiLangNode node) {
            this.title = title;
            this.subtitle = subtitle;
            this.node = node;
        }

        /**
         * Node row with bar colors. It sets isPointItem, so a "point" entry paired with this item
         * becomes type 1.
         */
        public DetailItem(MultiLangNode node, String lineColor, String secondaryColor) {
            this.node = node;
            this.lineColor = lineColor;
            this.secondaryColor = secondaryColor;
            isPointItem = true;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public MultiLangNode getEndNode() {
            return endNode;
        }

        public String getUnitLabel() {
            return unitLabel;
        }

        public MultiLangNode getStartNode() {
            return startNode;
        }

        public String getTicketCode() {
            return ticketCode;
        }

        public String getFareNote() {
            return fareNote;
        }

        public String getFareTypeCode() {
            return fareTypeCode;
        }

        public MultiLangPlan getPlan() {
            return plan;
        }

        public MultiLangNode getNode() {
            return node;
        }

        public int getCount() {
            return count;
        }

        public int getMinutes() {
            return minutes;
        }

        public MultiLangNode getNextNode() {
            return nextNode;
        }

        public String getExtraNote() {
            return extraNote;
        }

        public String getDescription() {
            return description;
        }

        public String getTitleText() {
            return titleText;
        }

        public String getAltText() {
            return altText;
        }

        public String getSubtitleText() {
            return subtitleText;
        }

        public boolean isLocked() {
            return isLocked;
        }
    }
}
