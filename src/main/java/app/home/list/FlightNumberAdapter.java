/*
 * Binds a list of flight items into RecyclerView rows, one row per element of the list given to
 * setFlights. onCreateViewHolder inflates a row and attaches the current click listener.
 * onBindViewHolder hands each row to bindItem, which reads the item's flight and company to fill
 * the code, airline name, departure and arrival times, duration and company icon. Each nested
 * value is null-checked, so missing parts show as empty text or the default icon. Setting the list
 * or the listener does not refresh any row by itself.
 */
package app.home.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.data.model.FlightNumber;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.text.StringFormatter;

import app.util.DateFormatUtils;
import app.util.ResourceUtils;

import app.injection.DrawableIds;
import app.injection.ResourceIds;

import app.ui.binding.FlightRowBinding;

public final class FlightNumberAdapter extends RecyclerView.Adapter<FlightNumberAdapter.FlightViewHolder> {

    /**
     * Holds the reference passed to setFlights; when it is null, getItemCount reports 0 rows.
     */
    private List<FlightNumber.Item> flights;
    /**
     * Read only when a holder is created, so rows created before setItemClickListener is called
     * never get this listener.
     */
    private View.OnClickListener itemClickListener;

    @NonNull
    @Override
    public FlightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FlightRowBinding binding = FlightRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is fixed on the row root at creation, and a recycled holder keeps the
        // listener it was built with.
        if (itemClickListener != null) {
            binding.getRoot().setOnClickListener(itemClickListener);
        }
        return new FlightViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FlightViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * If the list is null or the position is outside it, getOrNull yields null and the holder
     * keeps whatever it showed before.
     */
    public void bindItem(@NonNull FlightViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();
        List<FlightNumber.Item> list = this.flights;
        if (list != null) {
            FlightNumber.Item item = CollectionsKt.getOrNull(list, position);
            if (item != null) {
                TextView codeView = holder.getCodeView();
                FlightNumber.Flight flight = item.flight();
                FlightNumber.NameCode company;
                String icaoCode;
                if (flight != null && (company = flight.company()) != null) {
                    icaoCode = company.icaoCode();
                } else {
                    icaoCode = null;
                }
                FlightNumber.Flight flight2 = item.flight();
                // Joins the ICAO code and the flight number with no separator, with each null
                // replaced by "". For example, code "ABC" and number 12 give "ABC12", and a flight
                // with no company gives just "12".
                codeView.setText(orEmpty(icaoCode) + orEmpty(flight2 != null ? flight2.no() : null));
                TextView nameView = holder.getNameView();
                FlightNumber.Flight flight3 = item.flight();
                FlightNumber.NameCode company2;
                String airlineName;
                if (flight3 != null && (company2 = flight3.company()) != null) {
                    airlineName = company2.name();
                } else {
                    airlineName = null;
                }
                nameView.setText(airlineName);
                TextView timeView = holder.getTimeView();
                // The template's start_time and goal_time keys get the departure and arrival times
                // after passing through formatHourMinute, which receives null when the flight is
                // missing.
                StringFormatter formatter = StringFormatter.create(resources, ResourceIds.flightDepartureArrival);
                FlightNumber.Flight flight4 = item.flight();
                StringFormatter with = formatter.with("start_time", DateFormatUtils.formatHourMinute(flight4 != null ? flight4.departureTime() : null));
                FlightNumber.Flight flight5 = item.flight();
                CharSequence build = with.with("goal_time", DateFormatUtils.formatHourMinute(flight5 != null ? flight5.arrivalTime() : null)).build();
                timeView.setText(build);
                FlightNumber.Flight flight6 = item.flight();
                // The duration view is written only when flightTime is positive; otherwise it
                // is cleared.
                if (flight6 != null && flight6.flightTime() > 0) {
                    FlightNumber.Flight flight7 = item.flight();
                    String string = "";
                    // flightTime is split by 60. For 135, the hour string gets 2 plus a trailing
                    // space and the minute string gets 15. For 45, 45 / 60 is 0, so only the
                    // minute string is shown.
                    if (flight7 != null && flight7.flightTime() / 60 > 0) {
                        FlightNumber.Flight flight8 = item.flight();
                        string = resources.getString(ResourceIds.durationHours,
                                flight8 != null ? Integer.valueOf(flight8.flightTime() / 60) : null) + " ";
                    }
                    FlightNumber.Flight flight9 = item.flight();
                    String fixedString = string + resources.getString(ResourceIds.durationMinutes,
                            flight9 != null ? Integer.valueOf(flight9.flightTime() % 60) : null);
                    TextView durationView = holder.getDurationView();
                    durationView.setText(fixedString);
                } else {
                    holder.getDurationView().setText("");
                }
                FlightNumber.Flight flight10 = item.flight();
                String companyCode = null;
                if (flight10 != null) {
                    FlightNumber.NameCode company3 = flight10.company();
                    if (company3 != null) {
                        companyCode = company3.icaoCode();
                    }
                }
                // Any id of zero or less from this prefix-and-code lookup counts as not found and
                // falls back to the default company drawable.
                int resourceId = ResourceUtils.getResourceId(context, "flight_company_", companyCode);
                ImageView iconView = holder.getIconView();
                int iconResId;
                if (resourceId > 0) {
                    iconResId = resourceId;
                } else {
                    iconResId = DrawableIds.defaultFlightCompany;
                }
                iconView.setImageResource(iconResId);
                // The bound item is kept as the container's tag so that code holding the view can
                // get back the row's flight.
                holder.getContainer().setTag(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        List<FlightNumber.Item> list = this.flights;
        return list != null ? list.size() : 0;
    }

    /**
     * Maps row roles to binding fields: the time text comes from startEndTime and the duration
     * from totalTime.
     */
    public static final class FlightViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final FlightRowBinding binding;

        public FlightViewHolder(@NonNull FlightRowBinding flightRowBinding) {
            super(flightRowBinding.getRoot());
            this.binding = flightRowBinding;
        }

        public final TextView getCodeView() {
            return this.binding.code;
        }

        public final ConstraintLayout getContainer() {
            return this.binding.container;
        }

        public final ImageView getIconView() {
            return this.binding.icon;
        }

        public final TextView getNameView() {
            return this.binding.name;
        }

        public final TextView getTimeView() {
            return this.binding.startEndTime;
        }

        public final TextView getDurationView() {
            return this.binding.totalTime;
        }
    }

    /**
     * No notify call is made here, so rows already on screen change only when the adapter is told
     * to rebind them.
     */
    public final void setFlights(List<FlightNumber.Item> flights) {
        this.flights = flights;
    }

    public final void setItemClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    /**
     * Null becomes "" and anything else its String.valueOf text, so concatenation never shows
     * "null".
     */
    private static String orEmpty(Object value) {
        return value != null ? String.valueOf(value) : "";
    }
}
