/*
 * Shared string constants for building and reading HTTP traffic: media types, standard header
 * names, the service's own x-chili header names, authentication scheme pieces and a regular
 * expression template for Content-Range replies. As interface fields they are implicitly public
 * static final, so any class can refer to them through the interface name.
 */
package tv.chili.services.http;

public interface HttpUtils {
    String APPLICATION_JSON = "application/json";
    String APPLICATION_JSON_UTF_8 = "application/json; charset=utf-8";
    String BASIC_AUTHORIZATION_PREFIX = "Basic";
    /**
     * Separator for the Basic authentication scheme, whose credentials are a user name and
     * password joined by a colon.
     */
    String BASIC_AUTHORIZATION_CREDENTIALS_SEPARATOR = ":";

    String ACCEPT_MOP_HEADER_KEY = "x-chili-accept-mop";
    String GEOLOCATION_HEADER_KEY = "x-chili-geo-localization";

    String HEADER_LOCATION = "Location";
    String HEADER_CONTENT_TYPE = "Content-Type";
    String HEADER_CHILI_USER_TYPE = "x-chili-user-type";
    String HEADER_ACCEPT_STREAM_TYPE = "x-chili-accept-stream";
    String HEADER_ACCEPT_STREAM_MODE = "x-chili-accept-stream-mode";
    String HEADER_AUTHORIZATION = "Authorization";
    String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    String HEADER_CHILI_UTM_INFORMATION = "x-chili-utm-information";
    /**
     * HEADER_USER_COUNTRY and HEADER_CHILI_USER_COUNTRY hold the same header name, so either
     * constant addresses the same header.
     */
    String HEADER_USER_COUNTRY = "x-chili-user-country";
    String HEADER_PRAGMA = "Pragma";
    String HEADER_CACHE_CONTROL = "Cache-Control";
    String HEADER_CHILI_SUPPLIER_NAME = "x-chili-supplier-name";
    String HEADER_CHILI_ACCEPT_PAYMENT = "x-chili-accept-payment";
    String HEADER_CHILI_USER_COUNTRY = "x-chili-user-country";
    String HEADER_STREAMING_SESSION = "x-chili-streaming-session";
    String HEADER_AVOD_COMPATIBILITY = "x-chili-avod-compatibility";
    String HEADER_DOWNLOAD_SESSION = "x-chili-download-session";
    String HEADER_X_CHILI_DEVICE_PROFILE = "x-chili-device-profile";
    String HEADER_X_CHILI_STREAMING_PROTO = "x-chili-streaming-proto";
    String HEADER_X_CHILI_MANIFEST_PROPERTIES = "x-chili-manifest-properties";
    String HEADER_X_CHILI_DEVICE_ID = "x-chili-device-id";
    String HEADER_X_CHILI_DEVICE_STORE = "x-chili-device-store";
    String HEADER_X_CHILI_STREAMING_CAPABILITY = "x-chili-streaming-capability";
    String HEADER_X_CHILI_ACCEPT_SUBTITLE = "x-chili-accept-subtitle";
    String HEADER_DISPLAY_MAX_WIDTH = "x-chili-max-width";
    String HEADER_DISPLAY_MAX_HEIGHT = "x-chili-max-height";

    String HEADER_STREAM_MODE = "x-chili-stream-mode";
    String HEADER_STREAM_TYPE = "x-chili-stream-type";
    String HEADER_X_CHILI_AUTHENTICATED = "x-chili-authenticated";

    String WWW_AUTHENTICATE = "WWW-Authenticate";
    String WWW_AUTHENTICATE_REALM = "realm";

    String UTF_8 = "utf-8";
    String HEADER_X_CHILI_API_VERSION = "x-chili-api-version";
    String CONTENT_LENGTH = "Content-Length";

    /**
     * Compared against the WWW-Authenticate header, together with WWW_AUTHENTICATE_REALM, when a
     * response asks for a parental PIN.
     */
    String PARENTAL_PIN_WWW_AUTHENTICATE = "Chili-Parental-Pin";
    String X_CHILI_APPLICATION_ID_HEADER = "x-device-id";
    String CONTENT_RANGE = "Content-Range";
    String BYTES_CONTENT_RANGE_TYPE = "bytes";
    String RANGE = "Range";
    /**
     * A format template: the unit is filled into %s, for example with BYTES_CONTENT_RANGE_TYPE,
     * giving a pattern whose groups capture start, end and total length. Matching "bytes
     * 0-99/1000" yields 0, 99 and 1000, and the total group also accepts an asterisk. The doubled
     * backslashes become single ones in the pattern.
     */
    String CHILI_CONTENT_RANGE_RESPONSE_TEMPLATE = "%s\\s([0-9]*)-([0-9]*)/([0-9|\\*]*)";
    /**
     * Same value as HEADER_X_CHILI_API_VERSION, just as DEVICE_PROFILE_HEADER repeats
     * HEADER_X_CHILI_DEVICE_PROFILE.
     */
    String API_VERSION_HEADER = "x-chili-api-version";
    String DEVICE_PROFILE_HEADER = "x-chili-device-profile";
}
