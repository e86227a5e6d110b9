/*
 * Holds Facebook Graph field names and login permission names, and joins them into the
 * comma-separated strings that getFields and getPermissions return.
 */
package tv.chili.common.android.libs.utils;

public class FacebookUtils {
    //Field
    public static final String FIELD_ID = "id";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_FIRST_NAME = "first_name";
    public static final String FIELD_LAST_NAME = "last_name";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_PICTURE = "picture";
    public static final String FIELD_BIRTHDAY = "birthday";

    //Scope
    public static final String SCOPE_PUBLIC_PROFILE = "public_profile";
    public static final String SCOPE_USER_BIRTHDAY = "user_birthday";
    /**
     * Same value as FIELD_EMAIL; one names a requested field, the other a login permission.
     */
    public static final String SCOPE_EMAIL = "email";
    public static final String USER_AGE_RANGE = "user_age_range";

    public static String getFields() {
        // Yields "id,name,first_name,last_name,email,picture,birthday", with no spaces.
        return FIELD_ID + "," + FIELD_NAME + "," + FIELD_FIRST_NAME + "," + FIELD_LAST_NAME + "," + FIELD_EMAIL + "," + FIELD_PICTURE + "," + FIELD_BIRTHDAY;
    }

    public static String getPermissions() {
        // Joins three of the scope constants in this order, giving
        // "public_profile,email,user_age_range".
        return SCOPE_PUBLIC_PROFILE + "," + SCOPE_EMAIL + "," + USER_AGE_RANGE;
    }

}
