package tv.chili.catalog.android.chilling.viewmodel;

import android.content.Context;

import he.a_2;

import tv.chili.catalog.android.chilling.repository.ChillingRepository;

/**
 * Builds DigitalFilterViewModel from two providers. Nothing is resolved until get() is called.
 */
public final class DigitalFilterViewModel_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 chillingRepositoryProvider;

  public DigitalFilterViewModel_Factory(a_2 contextProvider,
      a_2 chillingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.chillingRepositoryProvider = chillingRepositoryProvider;
  }

  /**
   * Resolves the context and then the repository on each call, producing a new view model. A
   * provider of the wrong type throws ClassCastException.
   */
  @Override
  public DigitalFilterViewModel get() {
    return newInstance((Context) contextProvider.get(), (ChillingRepository) chillingRepositoryProvider.get());
  }

  public static DigitalFilterViewModel_Factory create(a_2 contextProvider,
      a_2 chillingRepositoryProvider) {
    return new DigitalFilterViewModel_Factory(contextProvider, chillingRepositoryProvider);
  }

  /**
   * Takes both dependencies directly, skipping the providers.
   */
  public static DigitalFilterViewModel newInstance(Context context,
      ChillingRepository chillingRepository) {
    return new DigitalFilterViewModel(context, chillingRepository);
  }
}
