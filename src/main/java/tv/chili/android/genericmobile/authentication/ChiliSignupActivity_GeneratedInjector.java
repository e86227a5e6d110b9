/*
 * Contract a Hilt component implements so the sign-up base can inject its activity.
 */
package tv.chili.android.genericmobile.authentication;

public interface ChiliSignupActivity_GeneratedInjector {
    void injectChiliSignupActivity(ChiliSignupActivity chiliSignupActivity);
}
