/*
 * Fills a PurchaseOptionsFragment's three Typeface fields from separate Dagger providers: plain,
 * bold and condensed. The @Bold and @Condensed qualifiers tell the same-typed bindings apart.
 * injectMembers takes one value from each provider per call and assigns them in that order through
 * the static setters, which write the fields directly.
 */
package tv.chili.android.genericmobile.cart;

import android.graphics.Typeface;

import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchaseOptionsFragment_MembersInjector implements MembersInjector<PurchaseOptionsFragment> {
  /**
   * All three providers share the Typeface type, so argument order matters: swapping constructor
   * arguments would quietly give a field the wrong font.
   */
  private final Provider<Typeface> typefaceProvider;

  private final Provider<Typeface> typefaceBoldProvider;

  private final Provider<Typeface> typefaceCondensedProvider;

  public PurchaseOptionsFragment_MembersInjector(Provider<Typeface> typefaceProvider,
      Provider<Typeface> typefaceBoldProvider, Provider<Typeface> typefaceCondensedProvider) {
    this.typefaceProvider = typefaceProvider;
    this.typefaceBoldProvider = typefaceBoldProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
  }

  @Override
  public void injectMembers(PurchaseOptionsFragment instance) {
    injectTypeface(instance, typefaceProvider.get());
    injectTypefaceBold(instance, typefaceBoldProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
  }

  public static MembersInjector<PurchaseOptionsFragment> create(
      Provider<Typeface> typefaceProvider, Provider<Typeface> typefaceBoldProvider,
      Provider<Typeface> typefaceCondensedProvider) {
    return new PurchaseOptionsFragment_MembersInjector(typefaceProvider, typefaceBoldProvider, typefaceCondensedProvider);
  }

  public static void injectTypeface(PurchaseOptionsFragment instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  /**
   * The qualifier on this setter matches the one on the fragment's typefaceBold field, marking
   * which binding feeds it.
   */
  @Bold
  public static void injectTypefaceBold(PurchaseOptionsFragment instance, Typeface typefaceBold) {
    instance.typefaceBold = typefaceBold;
  }

  @Condensed
  public static void injectTypefaceCondensed(PurchaseOptionsFragment instance,
      Typeface typefaceCondensed) {
    instance.typefaceCondensed = typefaceCondensed;
  }
}
