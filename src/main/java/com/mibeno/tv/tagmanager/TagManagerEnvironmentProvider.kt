/*
 * Supplies a Tag Manager custom variable that is always the fixed string PROD, whatever variables
 * are passed in.
 */
package com.mibeno.tv.tagmanager

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider

@Keep
class TagManagerEnvironmentProvider : CustomVariableProvider {
    override fun getValue(variables: MutableMap<String, Any>): String {
        return "PROD"
    }
}
