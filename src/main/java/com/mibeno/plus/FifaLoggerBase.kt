/*
 * Holds the mutable tag and forwards writeKey to CrashlyticsUtils, leaving every severity method
 * to subclasses.
 */
package com.mibeno.plus

import tv.chili.common.android.libs.utils.CrashlyticsUtils

abstract class FifaLoggerBase constructor(
    var tag: String,
) : FifaLogger {

    override fun writeKey(key: String, value: Any) {
        CrashlyticsUtils.writeKey(key, value)
    }
}
