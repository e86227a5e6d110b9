/*
 * Declares one method that takes a SupportTAutocompleteTextView to inject into.
 */
package tv.chili.common.android.libs.widgets;

public interface SupportTAutocompleteTextView_GeneratedInjector {
  void injectSupportTAutocompleteTextView(SupportTAutocompleteTextView supportTAutocompleteTextView);
}
