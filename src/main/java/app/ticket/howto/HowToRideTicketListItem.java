/*
 * Renders one ticket row in a how-to-ride list and routes its two click targets. bind fills the
 * image, name and description from the ticket, shows the purchase button only when affiliates
 * exist, and wires both listeners. A purchase tap opens the first affiliate's URL, logs a purchase
 * event and runs clickPurchaseAction, while a tap elsewhere on the row runs clickListAction.
 */
package app.ticket.howto;

import analytics.TicketPurchaseEvent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ConstraintItemBinding;

import kotlin.collections.CollectionsKt;

import com.sysazo.transit.global.data.model.MultiLangTicket;
import com.sysazo.transit.global.data.model.TicketAffiliate;
import com.sysazo.transit.global.data.model.TicketAffiliateList;

import app.function.Function0;

import kotlin.jvm.internal.Intrinsics;

import item.BindingItem;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.injection.DrawableIds;
import res.LayoutIds;
import res.StringIds;

import app.util.AnalyticsTracker;

public final class HowToRideTicketListItem extends BindingItem {
    private final String area;
    /**
     * May be null, unlike the ticket, area and both actions, which the constructor null-checks.
     */
    private final TicketAffiliateList affiliateList;
    private final Function0 clickListAction;
    private final Function0 clickPurchaseAction;
    private final MultiLangTicket ticket;

    public HowToRideTicketListItem(MultiLangTicket ticket, String area, TicketAffiliateList affiliateList, Function0 clickListAction, Function0 clickPurchaseAction) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(clickListAction, "clickListAction");
        Intrinsics.checkNotNullParameter(clickPurchaseAction, "clickPurchaseAction");
        this.ticket = ticket;
        this.area = area;
        this.affiliateList = affiliateList;
        this.clickListAction = clickListAction;
        this.clickPurchaseAction = clickPurchaseAction;
    }

    public void bind(ConstraintItemBinding constraintItemBinding, int i) {
        Intrinsics.checkNotNullParameter(constraintItemBinding, "binding");
        // The image lives under the app's files dir at <area lowercased>/article/<imagePath>; e.g.
        // files dir /f, area "AreaB" and path "t.png" give /f/areab/article/t.png.
        String path = constraintItemBinding.getRoot().getContext().getFilesDir().getPath();
        String str = this.area;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        File file = new File(path + "/" + lowerCase + "/article/" + this.ticket.imagePath());
        // The bitmap is decoded synchronously on each bind, and a missing file falls back to the
        // placeholder drawable.
        if (file.exists()) {
            constraintItemBinding.howToRideTicketListItemImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        } else {
            constraintItemBinding.howToRideTicketListItemImage.setImageResource(DrawableIds.ticketImagePlaceholder);
        }
        TextView textView = constraintItemBinding.howToRideTicketListItemName;
        CharSequence subName = this.ticket.subName();
        // Uses the sub name unless it is null or empty, and otherwise the main name; the
        // description below follows the same rule.
        textView.setText(subName == null || subName.length() == 0 ? this.ticket.mainName() : this.ticket.subName());
        TextView descriptionView = constraintItemBinding.howToRideTicketListItemDescription;
        CharSequence subDescription = this.ticket.subDescription();
        descriptionView.setText(subDescription == null || subDescription.length() == 0 ? this.ticket.mainDescription() : this.ticket.subDescription());
        String buttonName = "howToRideTicketListItemPurchaseButton";
        View view = constraintItemBinding.howToRideTicketListItemPurchaseButton;
        Intrinsics.checkNotNullExpressionValue(view, buttonName);
        TicketAffiliateList ticketAffiliateList = this.affiliateList;
        List<TicketAffiliate> affiliates = ticketAffiliateList != null ? ticketAffiliateList.getAffiliateList() : null;
        Collection collection = affiliates;
        // XOR with true negates the test, so non-empty affiliates give 0 (VISIBLE) and null or
        // empty give 8 (GONE).
        view.setVisibility((collection == null || collection.isEmpty()) ^ true ? 0 : 8);
        // setOnClickListener replaces any earlier listener, so the view always calls back into the
        // item bound last.
        constraintItemBinding.howToRideTicketListItemPurchaseButton.setOnClickListener(view1 -> onPurchaseButtonClick(constraintItemBinding, this, view1));
        constraintItemBinding.getRoot().setOnClickListener(view1 -> onItemClick(this, view1));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.howToRideTicketListItem;
    }

    @Override
    public void bindView(ViewDataBinding binding, int i) {
        // The cast assumes the binding was inflated from the layout that getLayoutId returns.
        bind((ConstraintItemBinding) binding, i);
    }

    private static final void onPurchaseButtonClick(ConstraintItemBinding constraintItemBinding, HowToRideTicketListItem howToRideTicketListItem, View view) {
        Intrinsics.checkNotNullParameter(constraintItemBinding, "$binding");
        Intrinsics.checkNotNullParameter(howToRideTicketListItem, "this$0");
        try {
            Context context = constraintItemBinding.getRoot().getContext();
            TicketAffiliateList ticketAffiliateList = howToRideTicketListItem.affiliateList;
            List<TicketAffiliate> affiliates;
            TicketAffiliate affiliate;
            String url;
            // Takes only the first affiliate's URL; a null anywhere along the chain leaves url
            // null.
            if (ticketAffiliateList != null && (affiliates = ticketAffiliateList.getAffiliateList()) != null
                    && (affiliate = (TicketAffiliate) CollectionsKt.firstOrNull(affiliates)) != null) {
                url = affiliate.getUrl();
            } else {
                url = null;
            }
            // Event logging and clickPurchaseAction run only after the activity starts. If no app
            // handles the VIEW intent, the catch shows a long toast instead and both are skipped.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            // The event carries the ticket id and the area in its original case, not the
            // lowercased path form.
            AnalyticsTracker.logEvent(new TicketPurchaseEvent(howToRideTicketListItem.ticket.ticketId(), howToRideTicketListItem.area));
            howToRideTicketListItem.clickPurchaseAction.invoke();
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(constraintItemBinding.getRoot().getContext(), StringIds.activityNotFoundMessage, 1).show();
        }
    }

    /**
     * Ignores the clicked view; a row tap only forwards to clickListAction.
     */
    private static final void onItemClick(HowToRideTicketListItem howToRideTicketListItem, View view) {
        Intrinsics.checkNotNullParameter(howToRideTicketListItem, "this$0");
        howToRideTicketListItem.clickListAction.invoke();
    }
}
