/*
 * Callbacks for the parts of an incoming Intent: its extras bundle, UTM parameters, data URI, or
 * the intent itself when it has no bundle.
 */
package tv.chili.common.android.libs.deep_link

import android.content.Intent
import android.net.Uri
import android.os.Bundle

interface IntentManagerInterface {
    fun onIntentExtrasAvailable(extras: Bundle)

    fun onIntentUTMParamsAvailable(utmParams: Map<String, String>)

    fun onIntentDataAvailable(data: Uri)

    fun onIntentWithoutBundleAvailable(intent: Intent)
}
