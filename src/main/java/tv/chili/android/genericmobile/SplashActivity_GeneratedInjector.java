package tv.chili.android.genericmobile;

/**
 * Hilt_SplashActivity casts the generatedComponent() result to this type.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
