/*
 * The method a component exposes to inject a HomeFragment's fields.
 */
package tv.chili.android.genericmobile;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
