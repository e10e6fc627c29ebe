// Stand-in for com.google.firebase:firebase-perf (not served): the session verbosity proto enum.
package com.google.firebase.perf.v1;

public enum SessionVerbosity {
    SESSION_VERBOSITY_NONE,
    GAUGES_AND_SYSTEM_EVENTS
}
