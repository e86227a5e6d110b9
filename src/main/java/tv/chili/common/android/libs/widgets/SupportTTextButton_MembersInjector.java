/*
 * Fills four Typeface fields of a SupportTTextButton: regular, condensed, bold and semibold.
 * Unlike the other widget injectors in this package, it keeps a fourth Provider for the semibold
 * value. injectMembers reads each Provider once and writes the result to the field through a
 * static setter. The four steps are independent of each other. Adding another typeface means
 * adding a field, a constructor and create parameter, a setter and a line in injectMembers, all
 * kept in the same order.
 */
package tv.chili.common.android.libs.widgets;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.dagger.annotations.Semibold;

public final class SupportTTextButton_MembersInjector implements MembersInjector<SupportTTextButton> {
  private final Provider<Typeface> typefaceRegularProvider;

  private final Provider<Typeface> typefaceCondensedProvider;

  private final Provider<Typeface> typefaceBoldProvider;

  private final Provider<Typeface> typefaceSemiBoldProvider;

  public SupportTTextButton_MembersInjector(Provider<Typeface> typefaceRegularProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceBoldProvider,
      Provider<Typeface> typefaceSemiBoldProvider) {
    this.typefaceRegularProvider = typefaceRegularProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceBoldProvider = typefaceBoldProvider;
    this.typefaceSemiBoldProvider = typefaceSemiBoldProvider;
  }

  /**
   * The parameter order must match the constructor, because all four values have the same
   * Provider<Typeface> type and a swapped argument would still compile.
   */
  public static MembersInjector<SupportTTextButton> create(
      Provider<Typeface> typefaceRegularProvider, Provider<Typeface> typefaceCondensedProvider,
      Provider<Typeface> typefaceBoldProvider, Provider<Typeface> typefaceSemiBoldProvider) {
    return new SupportTTextButton_MembersInjector(typefaceRegularProvider, typefaceCondensedProvider, typefaceBoldProvider, typefaceSemiBoldProvider);
  }

  @Override
  public void injectMembers(SupportTTextButton instance) {
    // Called once per injection in the order regular, condensed, bold, semibold; a null instance
    // fails at the first field write.
    injectTypefaceRegular(instance, typefaceRegularProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    injectTypefaceBold(instance, typefaceBoldProvider.get());
    injectTypefaceSemiBold(instance, typefaceSemiBoldProvider.get());
  }

  public static void injectTypefaceRegular(SupportTTextButton instance, Typeface typefaceRegular) {
    // Assigns the field directly, so typefaceRegular must be reachable from this package.
    instance.typefaceRegular = typefaceRegular;
  }

  @Condensed
  public static void injectTypefaceCondensed(SupportTTextButton instance,
      Typeface typefaceCondensed) {
    instance.typefaceCondensed = typefaceCondensed;
  }

  @Bold
  public static void injectTypefaceBold(SupportTTextButton instance, Typeface typefaceBold) {
    instance.typefaceBold = typefaceBold;
  }

  /**
   * Only this button's injector has a semibold setter; the same direct field write applies as in
   * the other setters.
   */
  @Semibold
  public static void injectTypefaceSemiBold(SupportTTextButton instance,
      Typeface typefaceSemiBold) {
    instance.typefaceSemiBold = typefaceSemiBold;
  }
}
