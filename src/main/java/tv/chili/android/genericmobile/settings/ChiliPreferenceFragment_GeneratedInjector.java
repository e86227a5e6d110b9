/*
 * Entry point in the fragment component. Hilt_ChiliPreferenceFragment casts its component to this
 * interface and calls its one method to inject ChiliPreferenceFragment.
 */
package tv.chili.android.genericmobile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChiliPreferenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChiliPreferenceFragment_GeneratedInjector {
  void injectChiliPreferenceFragment(ChiliPreferenceFragment chiliPreferenceFragment);
}
