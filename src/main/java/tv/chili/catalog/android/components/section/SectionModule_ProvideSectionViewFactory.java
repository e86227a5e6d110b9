/*
 * Resolves SectionContract.View by calling viewProvider and running the result through
 * SectionModule.provideSectionView, which returns it as is. The static helper throws if that value
 * is null.
 */
package tv.chili.catalog.android.components.section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionModule_ProvideSectionViewFactory implements Factory<SectionContract.View> {
  private final SectionModule module;

  private final Provider<SectionContract.View> viewProvider;

  public SectionModule_ProvideSectionViewFactory(SectionModule module,
      Provider<SectionContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SectionContract.View get() {
    // The view is fetched from viewProvider on every call and returned unchanged once it passes
    // the null check.
    return provideSectionView(module, viewProvider.get());
  }

  public static SectionModule_ProvideSectionViewFactory create(SectionModule module,
      Provider<SectionContract.View> viewProvider) {
    return new SectionModule_ProvideSectionViewFactory(module, viewProvider);
  }

  public static SectionContract.View provideSectionView(SectionModule instance,
      SectionContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.provideSectionView(view));
  }
}
