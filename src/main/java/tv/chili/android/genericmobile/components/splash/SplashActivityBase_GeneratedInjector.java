package tv.chili.android.genericmobile.components.splash;

/**
 * Hilt_SplashActivityBase.inject() casts the activity's component to this type, so the component
 * must implement it.
 */
public interface SplashActivityBase_GeneratedInjector {
    /**
     * Injects dependencies into the given activity.
     * This will be invoked in the injection method of {@link Hilt_SplashActivityBase}.
     */
    void injectSplashActivityBase(SplashActivityBase splashActivityBase);
}
