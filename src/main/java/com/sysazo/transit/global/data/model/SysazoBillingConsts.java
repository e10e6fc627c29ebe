/*
 * Holds billing result codes as an enum, with a companion lookup that turns an integer position
 * into a code. INSTANCE is the outer class's single object, made through its private constructor.
 */
package com.sysazo.transit.global.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SysazoBillingConsts {
    public static final SysazoBillingConsts INSTANCE = new SysazoBillingConsts();

    private SysazoBillingConsts() {
    }

    /**
     * Declaration order fixes which integer maps to each code, so reordering or inserting
     * constants changes what Companion.valueOf returns.
     */
    public enum ContentsResponseCode {
        BILLING_RESULT_OK,
        BILLING_RESULT_ERROR,
        BILLING_RESULT_EXPIRED,
        BILLING_OTHER_PURCHASED,
        BILLING_NO_ORDER;

        /**
         * Built once from values(), and getEntries returns this same object each time.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the constant at that position, where 0 gives BILLING_RESULT_OK. Any index
             * outside 0 to values().length - 1 (0 to 4 with the five constants) falls back to
             * BILLING_RESULT_ERROR. For example, 7 and -1 both give BILLING_RESULT_ERROR, just as
             * 1 does.
             */
            public final ContentsResponseCode valueOf(int index) {
                ContentsResponseCode[] values = ContentsResponseCode.values();
                return (index < 0 || index >= values.length) ? BILLING_RESULT_ERROR : values[index];
            }
        }
    }
}
