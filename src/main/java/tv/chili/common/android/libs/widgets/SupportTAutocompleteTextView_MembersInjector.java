/*
 * Fills the three Typeface fields of a SupportTAutocompleteTextView from three Providers kept
 * since construction. injectMembers calls get once on each Provider, in the order regular,
 * condensed, bold. It passes each result to a static setter that writes the field directly, so
 * those fields must be reachable from this package. The setters can also be called alone to set
 * one field without any Provider.
 */
package tv.chili.common.android.libs.widgets;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;

public final class SupportTAutocompleteTextView_MembersInjector implements MembersInjector<SupportTAutocompleteTextView> {
  private final Provider<Typeface> typefaceRegularProvider;

  private final Provider<Typeface> typefaceCondensedProvider;

  private final Provider<Typeface> typefaceBoldProvider;

  public SupportTAutocompleteTextView_MembersInjector(
      Provider<Typeface> typefaceRegularProvider, Provider<Typeface> typefaceCondensedProvider,
      Provider<Typeface> typefaceBoldProvider) {
    this.typefaceRegularProvider = typefaceRegularProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceBoldProvider = typefaceBoldProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SupportTAutocompleteTextView> create(
      Provider<Typeface> typefaceRegularProvider, Provider<Typeface> typefaceCondensedProvider,
      Provider<Typeface> typefaceBoldProvider) {
    return new SupportTAutocompleteTextView_MembersInjector(typefaceRegularProvider, typefaceCondensedProvider, typefaceBoldProvider);
  }

  @Override
  public void injectMembers(SupportTAutocompleteTextView instance) {
    // get is called again on every injection, so each view receives whatever the Provider yields
    // at that moment.
    injectTypefaceRegular(instance, typefaceRegularProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    injectTypefaceBold(instance, typefaceBoldProvider.get());
  }

  public static void injectTypefaceRegular(SupportTAutocompleteTextView instance,
      Typeface typefaceRegular) {
    // A null instance throws NullPointerException here, and a null Typeface is stored as given.
    instance.typefaceRegular = typefaceRegular;
  }

  /**
   * The qualifier marks which Typeface binding feeds this field, as on the bold setter; the
   * regular setter has none, so it takes the unqualified binding.
   */
  @Condensed
  public static void injectTypefaceCondensed(SupportTAutocompleteTextView instance,
      Typeface typefaceCondensed) {
    instance.typefaceCondensed = typefaceCondensed;
  }

  @Bold
  public static void injectTypefaceBold(SupportTAutocompleteTextView instance,
      Typeface typefaceBold) {
    instance.typefaceBold = typefaceBold;
  }
}
