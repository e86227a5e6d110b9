/*
 * Holds string constants for error codes that an API may return, grouped by area: sessions,
 * favorites and wishlist, invalid user data, parental PIN, devices, addresses, missing data and
 * DRM. It also holds two marker annotations. The class has no methods, so it only supplies values
 * to compare against. The values mix lower snake case, upper snake case and phrases with spaces
 * and capitals. Any code that matches a received code against them must therefore keep its case
 * and spacing exactly as received.
 */
package tv.chili.common.android.libs.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has only static constants and nested annotation types and no instance state, so the values can
 * be used without creating an instance.
 */
public class ApiErrorCodesUtils {

    public static final String GENERIC_ERROR = "GENERIC_ERROR";
    /**
     * These three lower-case values match the error names in OAuth 2.0 token responses, unlike the
     * upper-case codes used for most other groups here.
     */
    public static final String INVALID_GRANT = "invalid_grant";
    public static final String INVALID_REQUEST = "invalid_request";
    public static final String INVALID_CLIENT = "invalid_client";

    //session error codes
    public static final String PLAYER_SESSION_NOT_FOUND = "session_not_found";
    public static final String PLAYER_EXPIRED_SESSION = "expired_session";

    //activate user error codes
    public static final String PLAYER_ACTIVATE_USER = "DEVICE_NOT_FOUND";
    public static final String PLAYER_ALREADY_LOCKED = "ALREADY_LOCKED";

    //session error codes
    public static final String PLAYER_SESSION_FORBIDDEN = "STREAMING_FORBIDDEN";
    public static final String ITEM_ALREADY_IN_FAVORITES = "item_already_in_favorites";
    public static final String FAVORITES_ITEM_NOT_FOUND = "favorites_item_not_found";
    public static final String WISHLIST_ITEM_NOT_FOUND = "wishlist_item_not_found";
    public static final String ITEM_ALREADY_IN_WISHLIST = "item_already_in_wishlist";
    public static final String GENERIC_ERROR_MESSAGE_CODE = "cil_generic_error_message";

    //Invalid user
    public static final String INVALID_USER_EMAIL = "Invalid user email";
    /**
     * Apart from the country constant, these INVALID_USER values are phrases with spaces and
     * capitals rather than underscore codes. A string matches them only if it is identical, spaces
     * and capitals included.
     */
    public static final String INVALID_USER_PASSWORD = "Invalid user password";
    public static final String INVALID_USER_PHONE = "Invalid user phone";
    public static final String INVALID_USER_COUNTRY = "SERVICE_NOT_AVAILABLE_IN_YOUR_COUNTRY";
    public static final String INVALID_USER_FACEBOOK_ID = "Invalid user facebook id";
    public static final String INVALID_USER_XBOX_DATA = "Invalid user xbox data";
    public static final String INVALID_USER_VODAFONE_DATA = "Invalid user vodafone data";

    //Parental PIN errors
    public static final String INVALID_PARENTAL_PIN = "INVALID_PARENTAL_PIN";
    public static final String PARENTAL_PIN_REQUIRED = "PARENTAL_PIN_REQUIRED";

    // device limit reached
    public static final String MAX_DEVICES_NUMBER_REACHED = "MAX_DEVICES_NUMBER_REACHED";

    // invalid address
    public static final String INVALID_ADDRESS_NAME = "INVALID_ADDRESS_NAME";
    public static final String INVALID_ADDRESS_PHONE = "INVALID_ADDRESS_PHONE";
    public static final String INVALID_ADDRESS_CITY = "INVALID_ADDRESS_CITY";
    public static final String INVALID_ADDRESS_FIRST_LINE = "INVALID_ADDRESS_FIRST_LINE";
    public static final String INVALID_ADDRESS_COUNTRY = "INVALID_ADDRESS_COUNTRY";
    public static final String INVALID_ADDRESS_ZIP_CODE = "INVALID_ADDRESS_ZIP_CODE";

    // device already registered
    public static final String DEVICE_ALREADY_REGISTERED = "DEVICE_ALREADY_REGISTERED";
    public static final String DEVICE_NOT_ENABLED_FOR_DOWNLOAD = "DEVICE_NOT_ENABLED_FOR_DOWNLOAD";
    public static final String DEVICE_NOT_ENABLED_FOR_STREAMING = "DEVICE_NOT_ENABLED_FOR_STREAMING";
    public static final String VIDEO_ASSET_NOT_FOUND = "VIDEO_ASSET_NOT_FOUND";
    // missing parameters
    public static final String INVALID_DATA = "INVALID_DATA";
    public static final String REGISTRATION_NOT_PROVIDED = "REGISTRATION_NOT_PROVIDED";

    // DRM error
    public static final String DRM_ERROR = "DRM_ERROR";
    public static final String UNSUPPORTED_FORMAT = "UNSUPPORTED_FORMAT";

    /**
     * Both annotations have source retention and no members, so they cannot be read through
     * reflection at runtime. Nothing here limits the elements they may be placed on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthorizationCode {
    }
}
