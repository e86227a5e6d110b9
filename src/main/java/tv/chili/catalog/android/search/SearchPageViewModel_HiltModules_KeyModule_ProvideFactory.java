/*
 * Provides the key-set flag for SearchPageViewModel by delegating to KeyModule.provide(), through
 * one shared stateless factory instance.
 */
package tv.chili.catalog.android.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchPageViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created on first access to this class, and create() returns that
  // same object every time.
  public static final class InstanceHolder {
    static final SearchPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
