/*
 * Binds the section contract for Dagger. The presenter binding returns the injected
 * SectionPresenter as the interface, and the view binding returns the view it receives.
 */
package tv.chili.catalog.android.components.section;

import dagger.Module;
import dagger.Provides;

@Module public class SectionModule {

  @Provides SectionContract.Presenter provideSectionPresenter(
      SectionPresenter sectionPresenter) {
    return sectionPresenter;
  }

  @Provides SectionContract.View provideSectionView(SectionContract.View view) {
    return view;
  }
}
