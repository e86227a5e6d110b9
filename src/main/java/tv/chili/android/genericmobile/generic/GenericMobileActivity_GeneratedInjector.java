/*
 * Declares the method through which a GenericMobileActivity receives its injected dependencies.
 */
package tv.chili.android.genericmobile.generic;

public interface GenericMobileActivity_GeneratedInjector {
  void injectGenericMobileActivity(GenericMobileActivity genericMobileActivity);
}
