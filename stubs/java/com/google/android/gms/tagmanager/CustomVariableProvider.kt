// Stand-in for com.google.android.gms.tagmanager.CustomVariableProvider (play-services-tagmanager, not served):
// the hook through which Tag Manager asks the app for a custom variable's value. No Tag Manager runs here.
package com.google.android.gms.tagmanager

interface CustomVariableProvider {
    fun getValue(variables: MutableMap<String, Any>): String
}
