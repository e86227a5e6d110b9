package tv.chili.common.android.libs.authentication.pairing

import com.google.gson.annotations.SerializedName

/**
 * Class representing data needed to register a new user.
 *
 * @property username            Identifies the user
 * @property password            Password of the account
 * @property firstName           First name
 * @property lastName            Last name
 * @property email               Email of the account
 * @property birthDate           Birth date
 * @property country             Country code
 * @property registrationDeviceId The device ID to assign to the user at registration (may be empty).
 * @property phoneNumber         Phone number
 * @property additionalParameters Additional user parameters (e.g. favourite team)
 */
data class User(
	@SerializedName("birthDate") val birthDate: String?,
	@SerializedName("country") val country: String?,
	@SerializedName("email") val email: String?,
	@SerializedName("password") val password: String? = null,
	@SerializedName("firstName") val firstName: String?,
	@SerializedName("hasPassword") val hasPassword: Boolean? = null,
	@SerializedName("id") val id: String?,
	@SerializedName("language") val language: String?,
	@SerializedName("lastName") val lastName: String?,
	@SerializedName("parental") val parental: Parental? = null,
	@SerializedName("phoneNumber") val phoneNumber: String? = null,
	@SerializedName("pinEnabled") val pinEnabled: Boolean? = null,
	@SerializedName("registrationDate") val registrationDate: String? = null,
	@SerializedName("registrationDeviceId") var registrationDeviceId: String? = null,
	@SerializedName("status") val status: String? = null,
	@SerializedName("supplier") val supplier: String? = null,
	@SerializedName("test") val test: Boolean? = null,
	@SerializedName("username") val username: String?,
	@SerializedName("utmMedium") val utmMedium: String? = null,
	@SerializedName("utmSource") val utmSource: String? = null,
	@SerializedName("additionalParameters") val additionalParameters: UserAdditionalParameters? = null
) {

	companion object {

		/**
		 * hasPassword is derived from whether the source has a password rather than copied.
		 * Language is always left null, and fields without a source value, such as parental and
		 * pinEnabled, keep their null defaults. birthDate holds the source value's toString()
		 * form.
		 */
		fun from(user: tv.chili.common.android.libs.models.User): User = User(
			birthDate = user.birthDate.toString(),
			country = user.country,
			email = user.email,
			password = user.password,
			firstName = user.firstName,
			hasPassword = user.password != null,
			id = user.id,
			language = null,
			lastName = user.lastName,
			phoneNumber = user.phoneNumber,
			registrationDeviceId = user.registrationDeviceId,
			status = user.status,
			username = user.username,
			additionalParameters = user.additionalParameters
		)
	}

	/**
	 * Only these fields carry over. Language, status and registrationDeviceId are dropped.
	 */
	fun convert(): tv.chili.common.android.libs.models.User = tv.chili.common.android.libs.models.User().apply {
		// Inside apply, bare names refer to the new model, so this@User is needed to read this
		// class's values. Null text fields become empty strings.
		email = this@User.email ?: ""
		username = this@User.username
		firstName = this@User.firstName ?: ""
		lastName = this@User.lastName ?: ""
		birthDate = this@User.birthDate ?: ""
		country = this@User.country ?: ""
		// A null password also becomes an empty string, and hasPassword is not consulted.
		password = this@User.password ?: ""
		// username, id, phoneNumber and additionalParameters pass through unchanged, nulls
		// included.
		id = this@User.id
		phoneNumber = this@User.phoneNumber
		additionalParameters = this@User.additionalParameters
	}

}
