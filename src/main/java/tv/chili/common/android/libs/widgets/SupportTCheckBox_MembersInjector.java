/*
 * Sets the regular, condensed and bold Typeface fields of a SupportTCheckBox from three Providers
 * stored at construction. injectMembers asks each Provider for a value once per call and passes it
 * to a matching static setter that assigns the view's field directly. The three steps do not
 * depend on each other, so their order has no effect on the result. The setters also serve callers
 * that set one typeface alone.
 */
package tv.chili.common.android.libs.widgets;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;

public final class SupportTCheckBox_MembersInjector implements MembersInjector<SupportTCheckBox> {
  private final Provider<Typeface> typefaceRegularProvider;

  private final Provider<Typeface> typefaceCondensedProvider;

  private final Provider<Typeface> typefaceBoldProvider;

  public SupportTCheckBox_MembersInjector(Provider<Typeface> typefaceRegularProvider,
      Provider<Typeface> typefaceCondensedProvider, Provider<Typeface> typefaceBoldProvider) {
    this.typefaceRegularProvider = typefaceRegularProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceBoldProvider = typefaceBoldProvider;
  }

  /**
   * Static factory that wraps the constructor and returns the MembersInjector type.
   */
  public static MembersInjector<SupportTCheckBox> create(
      Provider<Typeface> typefaceRegularProvider, Provider<Typeface> typefaceCondensedProvider,
      Provider<Typeface> typefaceBoldProvider) {
    return new SupportTCheckBox_MembersInjector(typefaceRegularProvider, typefaceCondensedProvider, typefaceBoldProvider);
  }

  @Override
  public void injectMembers(SupportTCheckBox instance) {
    // Each call fetches new values, so injecting two check boxes asks every Provider twice.
    injectTypefaceRegular(instance, typefaceRegularProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    injectTypefaceBold(instance, typefaceBoldProvider.get());
  }

  public static void injectTypefaceRegular(SupportTCheckBox instance, Typeface typefaceRegular) {
    // Plain field write: a null instance fails with NullPointerException, and a null Typeface is
    // kept.
    instance.typefaceRegular = typefaceRegular;
  }

  /**
   * Qualifier annotations tell the condensed and bold setters apart from the regular one, which
   * takes the unqualified Typeface.
   */
  @Condensed
  public static void injectTypefaceCondensed(SupportTCheckBox instance, Typeface typefaceCondensed) {
    instance.typefaceCondensed = typefaceCondensed;
  }

  @Bold
  public static void injectTypefaceBold(SupportTCheckBox instance, Typeface typefaceBold) {
    instance.typefaceBold = typefaceBold;
  }
}
