/*
 * Declares the single call that fills an AbstractShowcaseFiltersListFragment with its
 * dependencies.
 */
package tv.chili.android.genericmobile.showcase;

public interface AbstractShowcaseFiltersListFragment_GeneratedInjector {
  void injectAbstractShowcaseFiltersListFragment(
      AbstractShowcaseFiltersListFragment abstractShowcaseFiltersListFragment);
}
