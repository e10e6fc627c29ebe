/*
 * Keeps header values as strings in preferences, one fixed key per value, and reads each back
 * synchronously, giving an empty string when nothing is stored. init must be called before any
 * getter or setter, because the lateinit helper throws otherwise.
 */
package com.sysazo.transit.global.util

import android.app.Application
import com.sysazo.transit.global.data.local.PreferencesHelper

object ReceivedHeaderUtil {
    private lateinit var helper: PreferencesHelper

    @JvmStatic
    fun init(application: Application) {
        helper = PreferencesHelper(application)
    }

    @JvmStatic
    fun getAuthToken(): String {
        // Falls back to an empty string if observeString returns null or its first value is null.
        return helper.observeString("PREF_HEADER_AUTH_TOKEN")?.blockingFirst() ?: ""
    }

    @JvmStatic
    fun setAuthToken(value: String) = helper.putString("PREF_HEADER_AUTH_TOKEN", value)

    @JvmStatic
    fun getCourseType(): String {
        return helper.observeString("PREF_HEADER_COURSE_TYPE")?.blockingFirst() ?: ""
    }

    @JvmStatic
    fun setCourseType(value: String) = helper.putString("PREF_HEADER_COURSE_TYPE", value)

    @JvmStatic
    fun getTokenExpires(): String {
        return helper.observeString("PREF_HEADER_TOKEN_EXPIRES")?.blockingFirst() ?: ""
    }

    @JvmStatic
    fun setTokenExpires(value: String) =
        helper.putString("PREF_HEADER_TOKEN_EXPIRES", value)

    @JvmStatic
    fun isTransitPro(): Boolean {
        // Exact, case-sensitive match; an unset course type reads as an empty string and so gives
        // false.
        return getCourseType() == "TRANSIT_PRO"
    }

    @JvmStatic
    fun getInstallInfo(): String {
        return helper.observeString("PREF_HEADER_INSTALL_INFO")?.blockingFirst() ?: ""
    }

    @JvmStatic
    fun setInstallInfo(value: String) =
        helper.putString("PREF_HEADER_INSTALL_INFO", value)

    @JvmStatic
    fun getServiceType(): String {
        return helper.observeString("PREF_HEADER_SERVICE_TYPE")?.blockingFirst() ?: ""
    }

    @JvmStatic
    fun setServiceType(value: String) =
        helper.putString("PREF_HEADER_SERVICE_TYPE", value)

    @JvmStatic
    fun getPaymentType(): String {
        return helper.observeString("PREF_HEADER_PAYMENT_TYPE")?.blockingFirst() ?: ""
    }

    @JvmStatic
    fun setPaymentType(value: String) =
        helper.putString("PREF_HEADER_PAYMENT_TYPE", value)
}
