/*
 * Tracks which policy version the user agreed to: needsAgreement compares the stored version with
 * 20231003, and agreeToPolicy stores exactly that value.
 */
package com.sysazo.transit.global.util

import android.app.Application
import com.sysazo.transit.global.data.local.PreferencesHelper

object WalkThroughUtil {
    private lateinit var helper: PreferencesHelper

    @JvmStatic
    fun init(application: Application) {
        helper = PreferencesHelper(application)
    }

    private fun getAgreedVersion(): Int {
        // Defaults to 0 when unset, so needsAgreement stays true until agreeToPolicy runs.
        return helper.observeInt("AGREED_POLICY_AND_TERM_VERSION")?.blockingFirst() ?: 0
    }

    @JvmStatic
    fun agreeToPolicy() {
        setAgreedVersion(version = 20231003)
    }

    private fun setAgreedVersion(version: Int) {
        helper.putInt("AGREED_POLICY_AND_TERM_VERSION", version)
    }

    @JvmStatic
    fun needsAgreement(): Boolean {
        return getAgreedVersion() < 20231003
    }
}
