/*
 * Holds two Gson-exposed strings, id and location, both lateinit.
 */
package tv.chili.common.android.libs.models

import com.google.gson.annotations.Expose

class DoubleOptInResult {
    @Expose
    lateinit var id: String

    @Expose
    lateinit var location: String
}
