/*
 * Callbacks telling an implementer which part of a launching intent was found: data URI, extras,
 * neither, or UTM parameters.
 */
package tv.chili.android.apps.deep_link

import android.content.Intent
import android.net.Uri
import android.os.Bundle

interface IntentManagerInterface {
    fun onIntentDataAvailable(data: Uri)

    fun onIntentExtrasAvailable(extras: Bundle)

    fun onIntentWithoutBundleAvailable(intent: Intent)

    fun onIntentUTMParamsAvailable(utmParams: Map<String, String>)
}
