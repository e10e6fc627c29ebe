package app.trace;

import metrics.MetricsFactory;
import metrics.TraceMetrics;

import proto.TraceFlag;
import proto.TraceProto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Parcelable holder of a trace id, its gauge collection flag and its metrics. */
public class TraceData implements Parcelable {
    private final String traceId;
    private boolean gaugesEnabled = false;
    private final TraceMetrics metrics;

    public TraceData(String traceId, MetricsFactory factory) {
        this.traceId = traceId;
        this.metrics = factory.create();
    }

    /**
     * Must read fields in the same order writeToParcel writes them: id, flag byte, then metrics.
     */
    private TraceData(Parcel parcel) {
        this.traceId  = parcel.readString();
        this.gaugesEnabled = parcel.readByte() != 0;
        this.metrics = parcel.readParcelable(TraceMetrics.class.getClassLoader());
    }

    /** Converts the list to protos, moving the first gauge-enabled entry to the front. */
    public static TraceProto[] toProtoArray(List traceDataList) {
        // An empty list yields null rather than an empty array.
        if(traceDataList.isEmpty()) {
            return null;
        } else {
            TraceProto[] protos = new TraceProto[traceDataList.size()];
            // Entry 0 is held aside so it can swap places with the first flagged entry found from
            // index 1 on. For example, [A,B,C] with only C flagged gives [C,B,A].
            TraceProto gaugesAndSysEventsTrace = ((TraceData)traceDataList.get(0)).toProto();
            boolean seenGaugesAndSysEvents = false;

            for(int i = 1; i < traceDataList.size(); ++i) {
                TraceProto proto = ((TraceData)traceDataList.get(i)).toProto();
                // Entry 0's own flag is not checked here, so a flagged entry after it still takes
                // the front slot.
                if(!seenGaugesAndSysEvents && ((TraceData)traceDataList.get(i)).isGaugeCollectionEnabled()) {
                    protos[0] = proto;
                    protos[i] = gaugesAndSysEventsTrace;
                    seenGaugesAndSysEvents = true;
                } else {
                    protos[i] = proto;
                }
            }

            // With no flagged entry after index 0, the order stays as given.
            if(!seenGaugesAndSysEvents) {
                protos[0] = gaugesAndSysEventsTrace;
            }

            return protos;
        }
    }

    public static TraceData newTraceWithId(String traceId) {
        // For example, "ab-cd-ef" becomes "abcdef".
        String traceIdNoDashes = traceId.replace("-", "");
        TraceData traceData = new TraceData(traceIdNoDashes, new MetricsFactory());
        traceData.setGaugesEnabled(shouldSample());
        return traceData;
    }

    public static boolean shouldSample() {
        com.google.firebase.perf.config.a_2 config = com.google.firebase.perf.config.a_2.g();
        // K() is checked first, so no random number is drawn when it is false. Math.random() is in
        // [0, 1), so D() at 0 or below never samples and D() at 1 or above always does.
        return config.K() && Math.random() < config.D();
    }

    public TraceProto toProto() {
        TraceProto.Builder builder = TraceProto.newBuilder().setId(this.traceId);
        if(this.gaugesEnabled) {
            builder.addFlag(TraceFlag.GAUGES_AND_SYSTEM_EVENTS);
        }

        return (TraceProto)builder.build();
    }

    public TraceMetrics getMetrics() {
        return this.metrics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isGaugeFlagSet() {
        return this.gaugesEnabled;
    }

    public boolean isOverMaxDuration() {
        // toMinutes truncates, so 119,999,999 µs counts as 1 minute. The limit must be strictly
        // exceeded.
        long traceDuration = TimeUnit.MICROSECONDS.toMinutes(this.metrics.getDurationMicros());
        return traceDuration > com.google.firebase.perf.config.a_2.g().A();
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
        // Stored as 1 or 0. The reading constructor treats any non-zero byte as true.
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
