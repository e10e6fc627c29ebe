/*
 * Holds one performance session's id, a gauge collection flag chosen by sampling and a Timer
 * started at creation. newTraceWithId makes an instance with a sampled flag, toProto and
 * toProtoArray turn instances into PerfSession protos, and isOverMaxDuration compares elapsed time
 * with the configured maximum. Instances can cross process boundaries as Parcels, with
 * writeToParcel and the private Parcel constructor using the same field order.
 */
package app.trace;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Timer;

import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Parcelable holder of a trace id, its gauge collection flag and its metrics. */
public class TraceData implements Parcelable {
    /**
     * Stored without dashes when made by newTraceWithId.
     */
    private final String traceId;
    private boolean gaugesEnabled = false;
    /**
     * Set from the clock at creation, so its duration is measured from when the trace was made.
     */
    private final Timer metrics;

    public TraceData(String traceId, Clock factory) {
        this.traceId = traceId;
        this.metrics = factory.getTime();
    }

    /**
     * Reads id, flag byte and Timer in the order writeToParcel writes them; changing one order
     * without the other corrupts the fields.
     */
    private TraceData(Parcel parcel) {
        this.traceId  = parcel.readString();
        this.gaugesEnabled = parcel.readByte() != 0;
        this.metrics = parcel.readParcelable(Timer.class.getClassLoader());
    }

    /** Converts the list to protos, moving the first gauge-enabled entry to the front. */
    public static PerfSession[] toProtoArray(List traceDataList) {
        // An empty list yields null rather than an empty array.
        if(traceDataList.isEmpty()) {
            return null;
        } else {
            PerfSession[] protos = new PerfSession[traceDataList.size()];
            PerfSession gaugesAndSysEventsTrace = ((TraceData)traceDataList.get(0)).toProto();
            boolean seenGaugesAndSysEvents = false;

            // Only entries from index 1 on are checked, and the match swaps places with entry 0;
            // for example flags [no, no, yes, yes] give entries 2, 1, 0, 3, and with no match the
            // order is unchanged.
            for(int i = 1; i < traceDataList.size(); ++i) {
                PerfSession proto = ((TraceData)traceDataList.get(i)).toProto();
                if(!seenGaugesAndSysEvents && ((TraceData)traceDataList.get(i)).isGaugeCollectionEnabled()) {
                    protos[0] = proto;
                    protos[i] = gaugesAndSysEventsTrace;
                    seenGaugesAndSysEvents = true;
                } else {
                    protos[i] = proto;
                }
            }

            if(!seenGaugesAndSysEvents) {
                protos[0] = gaugesAndSysEventsTrace;
            }

            return protos;
        }
    }

    /**
     * For example "ab-cd-12" becomes "abcd12"; sampling is decided once here and kept for the
     * trace's lifetime.
     */
    public static TraceData newTraceWithId(String traceId) {
        String traceIdNoDashes = traceId.replace("-", "");
        TraceData traceData = new TraceData(traceIdNoDashes, new Clock());
        traceData.setGaugesEnabled(shouldSample());
        return traceData;
    }

    public static boolean shouldSample() {
        ConfigResolver config = ConfigResolver.getInstance();
        // isPerformanceMonitoringEnabled() is checked first, so no random number is drawn when it
        // is false. Math.random() is in [0, 1), so a sampling rate at 0 or below never samples and
        // one at 1 or above always does.
        return config.isPerformanceMonitoringEnabled() && Math.random() < config.getSessionsSamplingRate();
    }

    /**
     * The proto carries the gauges and system events verbosity only when the flag is set.
     */
    public PerfSession toProto() {
        PerfSession.Builder builder = PerfSession.newBuilder().setSessionId(this.traceId);
        if(this.gaugesEnabled) {
            builder.addSessionVerbosity(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
        }

        return (PerfSession)builder.build();
    }

    public Timer getMetrics() {
        return this.metrics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isGaugeFlagSet() {
        return this.gaugesEnabled;
    }

    /**
     * Duration is truncated to whole minutes before a strict comparison, so 59.9 minutes counts as
     * 59 and equals but does not exceed a 59 minute limit.
     */
    public boolean isOverMaxDuration() {
        long traceDuration = TimeUnit.MICROSECONDS.toMinutes(this.metrics.getDurationMicros());
        return traceDuration > ConfigResolver.getInstance().getSessionsMaxDurationMinutes();
    }

    public boolean isGaugeCollectionEnabled() {
        return this.gaugesEnabled;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public void setGaugesEnabled(boolean gaugesEnabled) {
        this.gaugesEnabled = gaugesEnabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.traceId);
        // The boolean is written as one byte, 1 or 0, which the Parcel constructor reads back as
        // non-zero.
        parcel.writeByte((byte)(this.gaugesEnabled?1:0));
        parcel.writeParcelable(this.metrics, 0);
    }

    public static final Creator<TraceData> CREATOR = new Creator<TraceData>() {
        @Override
        public TraceData createFromParcel(Parcel in) {
            return new TraceData(in);
        }

        @Override
        public TraceData[] newArray(int size) {
            return new TraceData[size];
        }
    };
}
