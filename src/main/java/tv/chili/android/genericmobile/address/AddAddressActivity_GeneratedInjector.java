/*
 * Declares the one method a component uses to inject an AddAddressActivity.
 */
package tv.chili.android.genericmobile.address;

public interface AddAddressActivity_GeneratedInjector {
  void injectAddAddressActivity(AddAddressActivity addAddressActivity);
}
