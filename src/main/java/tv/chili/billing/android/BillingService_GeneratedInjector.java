package tv.chili.billing.android;

/**
 * This is the entry point that fills BillingService's injected fields from a component.
 */
public interface BillingService_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link tv.chili.billing.android.BillingService}.
   */
  void injectBillingService(BillingService service);
}
