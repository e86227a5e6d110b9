/*
 * Declares an empty class with no fields or methods.
 */
package tv.chili.android.apps.logoutreceivers.dagger;

public class LogoutModel {
}
