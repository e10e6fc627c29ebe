/*
 * Reads the selected area code from preferences and maps it to a Country; init must run first.
 */
package com.sysazo.transit.global.util

import android.app.Application
import com.sysazo.transit.global.constants.Country
import com.sysazo.transit.global.data.local.PreferencesHelper

object RequestHeaderUtil {
    private lateinit var helper: PreferencesHelper

    @JvmStatic
    fun init(application: Application) {
        helper = PreferencesHelper(application)
    }

    @JvmStatic
    fun getSelectedArea(): Country? {
        val areaCode = helper.observeString("SELECTING_AREA")?.blockingFirst()
        // A missing or empty code yields null without calling findByCode.
        return if (areaCode.isNullOrEmpty()) null
        else Country.findByCode(areaCode)
    }
}
