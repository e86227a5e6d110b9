package tv.chili.android.apps.automation;

/** Injector for {@link TearDownActivity}. */
public interface TearDownActivity_GeneratedInjector {
  /** Injects dependencies into the given {@link TearDownActivity} instance. */
  void injectTearDownActivity(TearDownActivity activity);
}
