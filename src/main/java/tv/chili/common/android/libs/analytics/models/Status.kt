/*
 * An enum whose only status writes "logged in" through Gson and returns it from toString.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName

enum class Status(val status: String) {
    @SerializedName("logged in")
    LoggedIn("logged in");

    override fun toString(): String {
        return status
    }
}
