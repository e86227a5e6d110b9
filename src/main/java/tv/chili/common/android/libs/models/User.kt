/*
 * Holds a user's account profile as a parcelable data class, so it can travel inside a Parcel.
 * Every property is a nullable var defaulting to null, so an empty User is valid and fields can be
 * filled in later. The Parcelize plugin generates the writing side and the creator, readFromParcel
 * reuses that creator to refill an existing instance in place, and newInstance gives Java callers
 * a no-argument factory.
 */
package tv.chili.common.android.libs.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import tv.chili.common.android.libs.authentication.pairing.UserAdditionalParameters

/**
 * Parcelize writes the properties in primary constructor order, so reordering or inserting a
 * parameter changes the layout that both sides of the parcel must share.
 */
@Parcelize
data class User(var id: String? = null, var registrationDeviceId: String? = null, var username: String? = null,
                                          var email: String? = null, var firstName: String? = null, var lastName: String? = null,
                                          var birthDate: String? = null, var gender: String? = null, var thirdPartiesEnabled: Boolean? = null,
                                          var recommendationEnabled: Boolean? = null, var marketingEnabled: Boolean? = null, var indirectMarketingEnabled: Boolean? = null,
                                          var chiliPersonalizedAdvertisingEnabled: Boolean? = null, var test: Boolean? = null, var registrationDate: String? = null,
                                          var country: String? = null, var preferredCountry: String? = null, var additionalParameters: UserAdditionalParameters? = null,
                                          var language: String? = null,
                                          var pinEnabled: Boolean? = null, var status: String? = null, var supplier: String? = null, var hasPassword: Boolean? = null,
                                          var registrationIP: String? = null, var phoneNumber: String? = null, var facebookId: String? = null,
                                          var facebookImageUrl: String? = null, var registrationFrom: String? = null, var password: String? = null,
                                          var remoteLocation: String? = null) : Parcelable {

    // Only id, email and username appear in the result; every other property, including password,
    // is left out.
    override fun toString(): String {
        return "$id: id email: $email username: $username"
    }

    /**
     * Fills this user from [parcel], as written by writeToParcel: how an AIDL out parameter's reply
     * is read back into the caller's object.
     */
    fun readFromParcel(parcel: Parcel) {
        // Decodes a separate User with the generated creator, which moves the parcel's read
        // position past this object; its values are then copied so holders of this reference see
        // them.
        val read = parcelableCreator<User>().createFromParcel(parcel)
        // Each constructor property needs a line here, and one left out keeps its old value after
        // a read.
        id = read.id; registrationDeviceId = read.registrationDeviceId; username = read.username; email = read.email
        firstName = read.firstName; lastName = read.lastName; birthDate = read.birthDate; gender = read.gender
        thirdPartiesEnabled = read.thirdPartiesEnabled; recommendationEnabled = read.recommendationEnabled; marketingEnabled = read.marketingEnabled; indirectMarketingEnabled = read.indirectMarketingEnabled
        chiliPersonalizedAdvertisingEnabled = read.chiliPersonalizedAdvertisingEnabled; test = read.test; registrationDate = read.registrationDate; country = read.country
        preferredCountry = read.preferredCountry; additionalParameters = read.additionalParameters; language = read.language; pinEnabled = read.pinEnabled
        status = read.status; supplier = read.supplier; hasPassword = read.hasPassword; registrationIP = read.registrationIP
        phoneNumber = read.phoneNumber; facebookId = read.facebookId; facebookImageUrl = read.facebookImageUrl; registrationFrom = read.registrationFrom
        password = read.password; remoteLocation = read.remoteLocation
    }

    companion object {
        /**
         * JvmStatic lets Java call User.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): User {
            return User()
        }
    }
}
