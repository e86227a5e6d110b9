/*
 * Gives a SupportTSwitch its regular, condensed and bold Typeface values, taken from three
 * Providers stored in final fields. injectMembers fetches one value from each Provider and routes
 * it through a static setter that assigns the matching field on the switch. The setters hold no
 * state, so they can be reused to set a single typeface apart from injectMembers. A null switch
 * makes the first assignment throw NullPointerException.
 */
package tv.chili.common.android.libs.widgets;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;

public final class SupportTSwitch_MembersInjector implements MembersInjector<SupportTSwitch> {
  private final Provider<Typeface> typefaceRegularProvider;

  private final Provider<Typeface> typefaceCondensedProvider;

  private final Provider<Typeface> typefaceBoldProvider;

  public SupportTSwitch_MembersInjector(Provider<Typeface> typefaceRegularProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceBoldProvider) {
    this.typefaceRegularProvider = typefaceRegularProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceBoldProvider = typefaceBoldProvider;
  }

  /**
   * Same as the constructor, but exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<SupportTSwitch> create(Provider<Typeface> typefaceRegularProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceBoldProvider) {
    return new SupportTSwitch_MembersInjector(typefaceRegularProvider, typefaceCondensedProvider, typefaceBoldProvider);
  }

  @Override
  public void injectMembers(SupportTSwitch instance) {
    // One get per Provider per call; repeating injectMembers on the same switch overwrites all
    // three fields.
    injectTypefaceRegular(instance, typefaceRegularProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    injectTypefaceBold(instance, typefaceBoldProvider.get());
  }

  public static void injectTypefaceRegular(SupportTSwitch instance, Typeface typefaceRegular) {
    // Direct assignment, so the field on SupportTSwitch must be visible within this package.
    instance.typefaceRegular = typefaceRegular;
  }

  /**
   * The qualifier ties this setter and the bold one to distinct Typeface bindings; the regular
   * setter has no qualifier.
   */
  @Condensed
  public static void injectTypefaceCondensed(SupportTSwitch instance,
      Typeface typefaceCondensed) {
    instance.typefaceCondensed = typefaceCondensed;
  }

  @Bold
  public static void injectTypefaceBold(SupportTSwitch instance, Typeface typefaceBold) {
    instance.typefaceBold = typefaceBold;
  }
}
