/*
 * Contract a Hilt component implements so the post-registration base can inject its activity.
 */
package tv.chili.android.genericmobile.authentication;

public interface PostRegistrationActivity_GeneratedInjector {
    void injectPostRegistrationActivity(PostRegistrationActivity postRegistrationActivity);
}
