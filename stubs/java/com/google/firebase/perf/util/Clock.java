// Stand-in for com.google.firebase:firebase-perf (not served): hands out Timers started now.
package com.google.firebase.perf.util;

public class Clock {
    public Timer getTime() {
        return new Timer();
    }
}
