/*
 * Declares the call that injects ShowcaseFilterFragment's dependencies.
 */
package tv.chili.android.genericmobile.showcase;

public interface ShowcaseFilterFragment_GeneratedInjector {
  void injectShowcaseFilterFragment(ShowcaseFilterFragment showcaseFilterFragment);
}
