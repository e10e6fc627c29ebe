// Stand-in for com.google.firebase:firebase-perf (not served): the PerfSession proto message as a plain value with a builder.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PerfSession {
    private final String sessionId;
    private final List<SessionVerbosity> sessionVerbosity;

    private PerfSession(String sessionId, List<SessionVerbosity> sessionVerbosity) {
        this.sessionId = sessionId;
        this.sessionVerbosity = Collections.unmodifiableList(new ArrayList<>(sessionVerbosity));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<SessionVerbosity> getSessionVerbosityList() {
        return sessionVerbosity;
    }

    public static final class Builder {
        private String sessionId = "";
        private final List<SessionVerbosity> sessionVerbosity = new ArrayList<>();

        private Builder() {
        }

        public Builder setSessionId(String value) {
            // A null value is kept; the generated protobuf builder throws NullPointerException
            // here.
            this.sessionId = value;
            return this;
        }

        public Builder addSessionVerbosity(SessionVerbosity value) {
            // Null is accepted too, where the protobuf builder throws.
            sessionVerbosity.add(value);
            return this;
        }

        public PerfSession build() {
            return new PerfSession(sessionId, sessionVerbosity);
        }
    }
}
