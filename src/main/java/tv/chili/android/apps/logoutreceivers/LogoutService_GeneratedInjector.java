/*
 * Injection entry point that fills a LogoutService's dependency fields.
 */
package tv.chili.android.apps.logoutreceivers;

public interface LogoutService_GeneratedInjector {
  void injectLogoutService(LogoutService logoutService);
}
