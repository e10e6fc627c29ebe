/*
 * Billing reply made of a raw status string, a message and an optional URL.
 */
package com.sysazo.transit.global.data.model

data class SysazoBillingResult(
    private val status: String,
    val message: String,
    val url: String? = null
) {
    /**
     * Exact match against each entry's status string; unmatched text, such as lowercase
     * "purchase", yields ERROR.
     */
    val resultStatus get() = Status.values().find { it.status == status } ?: Status.ERROR

    enum class Status(val status: String) {
        PURCHASE("PURCHASE"),
        RESTORE("RESTORE"),
        OTHER_PURCHASED("OTHER_PURCHASED"),
        EXPIRED("EXPIRED"),
        NO_RECEIPT("NO_RECEIPT"),
        ACCOUNT_HOLD("ACCOUNT_HOLD"),
        PURCHASE_PAUSED("PURCHASE_PAUSED"),
        BAD_REQUEST("BAD_REQUEST"),
        ERROR("ERROR")
    }
}
