/*
 * Shared request codes (1 to 5) and string keys used to pass login, registration and error results
 * between screens, plus a logout action name.
 */
package tv.chili.common.android.libs;

public interface ChiliConstants {
    //activity result values
    int VALUE_LOGIN_REQUEST_CODE = 1;
    int VALUE_REGISTRATION_REQUEST_CODE = 2;

    //activity result keys
    String KEY_LOGIN_REQUEST_CODE = "login_request_code";
    String KEY_LOGIN_RESULT = "login_result";
    String KEY_ERROR_CODE = "error_code";
    String KEY_ERROR_MESSAGE = "error_message";

    //avod
    String REGISTRATION_FROM_AVOD = "AVOD";
    String KEY_REGISTRATION_FROM = "registration_from";

    /**
     * Continues the request-code sequence after login and registration, so each code stays
     * distinct.
     */
    int VALUE_STORE_CREDENTIALS_REQUEST_CODE = 3;
    int GOOGLE_SIGN_IN = 4;
    int USER_BIRTHDAY_READ = 5;

    String LOGOUT_ACTION = "Chili.Action.Logout";
}
