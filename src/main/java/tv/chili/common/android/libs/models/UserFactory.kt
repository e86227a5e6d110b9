package tv.chili.common.android.libs.models

import org.json.JSONException
import org.json.JSONObject

/**
 * User is built with positional arguments, so each value must stay in the slot the constructor
 * expects.
 */
object UserFactory {

    /**
     * Creates a User object from a FIFA OpenID token in JSON string format.
     *
     * @param jsonString The JSON string containing the FIFA OpenID token data.
     * @return A User object populated with data from the JSON string.
     */
    @Throws(JSONException::class)
    fun createFromFifaOpenIdJson(jsonString: String): User {
        // Throws JSONException when the string is not valid JSON or is not a JSON object.
        val jsonObject = JSONObject(jsonString)
        return createFromFifaOpenIdJson(jsonObject)
    }

    /**
     * Creates a User object from a FIFA OpenID token in JSONObject format.
     *
     * @param jsonObject The JSONObject containing the FIFA OpenID token data.
     * @return A User object populated with data from the JSONObject.
     */
    fun createFromFifaOpenIdJson(jsonObject: JSONObject): User {
        // Extract fields from the JSON object.
        val sub = jsonObject.optString("sub").takeIf { it.isNotEmpty() } // User ID
        // optString returns an empty string for a missing key, and takeIf turns that into null, so
        // absent and empty values both reach User as null.
        val preferredUsername = jsonObject.optString("preferred_username").takeIf { it.isNotEmpty() } // Username
        val email = jsonObject.optString("Email").takeIf { it.isNotEmpty() } // Email
        // "First Name" takes precedence; "given_name" is read only when the first is missing or
        // empty.
        val firstName = jsonObject.optString("First Name").takeIf { it.isNotEmpty() } ?: jsonObject.optString("given_name").takeIf { it.isNotEmpty() } // First name
        val birthdate = jsonObject.optString("birthdate").takeIf { it.isNotEmpty() } // Birthdate
        val gender = jsonObject.optString("gender").takeIf { it.isNotEmpty() } // Gender
        // Keys match exactly and case-sensitively, including spaces and capitals such as "Email"
        // and "Country of Residence".
        val countryOfResidence = jsonObject.optString("Country of Residence").takeIf { it.isNotEmpty() } // Country of residence

        // Map FIFA-specific fields
        val preferredCommunicationLanguage = jsonObject.optString("preferredcommunicationlanguage").takeIf { it.isNotEmpty() } // Preferred language

        // Create and return a User object; fields not provided in the token are passed as null.
        return User(
            sub,
            null,
            preferredUsername,
            email,
            firstName,
            null,
            birthdate,
            gender,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            countryOfResidence,
            null,
            null,
            preferredCommunicationLanguage,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Creates a User object from a built-in sample FIFA JSON.
     *
     * @return A User object populated with the sample data.
     */
    @Throws(JSONException::class)
    fun createFromSampleFifaJson(): User {
        val sampleJson = """
            {
                "sub": "11111111-2222-3333-4444-555555555555",
                "birthdate": "1994-08-09",
                "Email": "alex.sample@example.com",
                "gender": "male",
                "First Name": "Alex",
                "preferred_username": "alex.sample@example.com",
                "partneroptinactivationdate": "2024-05-14T13:38:16.566Z",
                "Country of Residence": "ITA",
                "fifaoptinactivationdate": "2024-05-14T13:38:16.566Z",
                "updated_at": 1763973000,
                "partneroptin": "true",
                "fifaplus": {
                    "fwwc2023FavouriteTeam": "ITA",
                    "fwwc2023TeamId": "1883722"
                },
                "fifaoptin": "true",
                "given_name": "Alex",
                "preferredcommunicationlanguage": "en-GB",
                "env": "<ENV_ID>",
                "org": "<ORG_ID>",
                "p1.region": "EU"
            }
        """.trimIndent()
        // Uses the same parsing path as real tokens, and keys it does not read, such as fifaplus
        // and updated_at, are ignored.
        return createFromFifaOpenIdJson(sampleJson)
    }
}
