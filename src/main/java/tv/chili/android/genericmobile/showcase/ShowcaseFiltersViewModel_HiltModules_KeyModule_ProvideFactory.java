package tv.chili.android.genericmobile.showcase;

import he.a_2;

import pd.b_2;

public final class ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) b_2.c(ShowcaseFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowcaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
