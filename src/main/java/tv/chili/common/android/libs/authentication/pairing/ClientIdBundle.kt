/*
 * Wraps a nullable client ID that Gson reads from the JSON key client_id.
 */
package tv.chili.common.android.libs.authentication.pairing

import com.google.gson.annotations.SerializedName

data class ClientIdBundle(@SerializedName("client_id") val clientId: String?)
