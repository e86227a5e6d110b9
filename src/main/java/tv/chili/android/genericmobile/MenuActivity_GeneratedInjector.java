/*
 * Contract the activity's component is cast to so it can inject a MenuActivity.
 */
package tv.chili.android.genericmobile;

public interface MenuActivity_GeneratedInjector {
    void injectMenuActivity(MenuActivity menuActivity);
}
