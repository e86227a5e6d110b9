/*
 * Lets a billing component be told whether the user is logged in.
 */
package tv.chili.android.genericmobile.interfaces;

public interface BillingServicesInterface {
    void setUserStatus(boolean isLoggedIn);
}
