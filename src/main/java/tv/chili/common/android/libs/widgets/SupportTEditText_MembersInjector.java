/*
 * Assigns three Typeface fields of a SupportTEditText from Providers supplied to the constructor
 * or to create. On each injectMembers call it reads every Provider once, regular first, then
 * condensed, then bold. It stores each value through a static setter that writes the field with no
 * other logic. Because the setters touch the fields directly, the fields on SupportTEditText must
 * stay at least package-visible.
 */
package tv.chili.common.android.libs.widgets;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;

public final class SupportTEditText_MembersInjector implements MembersInjector<SupportTEditText> {
  private final Provider<Typeface> typefaceRegularProvider;

  private final Provider<Typeface> typefaceCondensedProvider;

  private final Provider<Typeface> typefaceBoldProvider;

  public SupportTEditText_MembersInjector(Provider<Typeface> typefaceRegularProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceBoldProvider) {
    this.typefaceRegularProvider = typefaceRegularProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceBoldProvider = typefaceBoldProvider;
  }

  /**
   * Returns a new injector built from the same three Providers, typed as MembersInjector.
   */
  public static MembersInjector<SupportTEditText> create(
      Provider<Typeface> typefaceRegularProvider, Provider<Typeface> typefaceCondensedProvider,
      Provider<Typeface> typefaceBoldProvider) {
    return new SupportTEditText_MembersInjector(typefaceRegularProvider, typefaceCondensedProvider, typefaceBoldProvider);
  }

  @Override
  public void injectMembers(SupportTEditText instance) {
    // Values are fetched per injection rather than cached in this class.
    injectTypefaceRegular(instance, typefaceRegularProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    injectTypefaceBold(instance, typefaceBoldProvider.get());
  }

  public static void injectTypefaceRegular(SupportTEditText instance, Typeface typefaceRegular) {
    // The field is written as passed, with no null check on the instance or the Typeface.
    instance.typefaceRegular = typefaceRegular;
  }

  @Condensed
  public static void injectTypefaceCondensed(SupportTEditText instance, Typeface typefaceCondensed) {
    instance.typefaceCondensed = typefaceCondensed;
  }

  @Bold
  public static void injectTypefaceBold(SupportTEditText instance, Typeface typefaceBold) {
    instance.typefaceBold = typefaceBold;
  }
}
