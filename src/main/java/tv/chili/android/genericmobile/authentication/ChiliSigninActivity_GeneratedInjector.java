/*
 * Contract a Hilt component implements so the sign-in base can inject its activity.
 */
package tv.chili.android.genericmobile.authentication;

public interface ChiliSigninActivity_GeneratedInjector {
    void injectChiliSigninActivity(ChiliSigninActivity chiliSigninActivity);
}
