/*
 * Turns a SectionPresenter from its provider into a SectionContract.Presenter by passing it
 * through SectionModule.provideSectionPresenter, which returns the same object. The static helper
 * checks that the result is not null, so get() either yields the presenter or throws.
 */
package tv.chili.catalog.android.components.section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionModule_ProvideSectionPresenterFactory implements Factory<SectionContract.Presenter> {
  private final SectionModule module;

  private final Provider<SectionPresenter> sectionPresenterProvider;

  public SectionModule_ProvideSectionPresenterFactory(SectionModule module,
      Provider<SectionPresenter> sectionPresenterProvider) {
    this.module = module;
    this.sectionPresenterProvider = sectionPresenterProvider;
  }

  @Override
  public SectionContract.Presenter get() {
    // A presenter is requested from sectionPresenterProvider on each call, and this factory caches
    // nothing.
    return provideSectionPresenter(module, sectionPresenterProvider.get());
  }

  public static SectionModule_ProvideSectionPresenterFactory create(SectionModule module,
      Provider<SectionPresenter> sectionPresenterProvider) {
    return new SectionModule_ProvideSectionPresenterFactory(module, sectionPresenterProvider);
  }

  public static SectionContract.Presenter provideSectionPresenter(SectionModule instance,
      SectionPresenter sectionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSectionPresenter(sectionPresenter));
  }
}
