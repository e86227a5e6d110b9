/*
 * Fills the injectable fields of a SecureComposeActivity from six providers. injectMembers first
 * sets the five members declared for GenericComposeActivity through that class's own injector
 * helpers, then sets securityPolicyManager, calling each provider's get() once per injection.
 * create() is the only way to build an instance, since the constructor is private.
 */
package com.mibeno.plus.security.ui;

import com.mibeno.plus.security.policy.SecurityPolicyManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureComposeActivity_MembersInjector implements MembersInjector<SecureComposeActivity> {
  // The first five providers feed members of GenericComposeActivity, and only
  // securityPolicyManagerProvider serves a field of SecureComposeActivity itself.
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  // Holds DeepLinkParamReader values, which injectMembers passes to
  // GenericComposeActivity_MembersInjector.injectDeepLinkResolver.
  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  private final Provider<SecurityPolicyManager> securityPolicyManagerProvider;

  private SecureComposeActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<SecurityPolicyManager> securityPolicyManagerProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.securityPolicyManagerProvider = securityPolicyManagerProvider;
  }

  // The inherited members are written before securityPolicyManager. Each provider is queried once
  // per call, so an instance injected twice receives whatever values the providers return at that
  // time.
  @Override
  public void injectMembers(SecureComposeActivity instance) {
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    injectSecurityPolicyManager(instance, securityPolicyManagerProvider.get());
  }

  // Takes the providers in the constructor's order. Because all six have distinct types, a
  // misordered call fails to compile.
  public static MembersInjector<SecureComposeActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider,
      Provider<SecurityPolicyManager> securityPolicyManagerProvider) {
    return new SecureComposeActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, cookieRepositoryProvider, deepLinkResolverProvider, utmResolverProvider, securityPolicyManagerProvider);
  }

  // Writes the field directly, so SecureComposeActivity.securityPolicyManager must stay
  // non-private for this class in the same package to compile. Calling this method alone sets only
  // that one field.
  public static void injectSecurityPolicyManager(SecureComposeActivity instance,
      SecurityPolicyManager securityPolicyManager) {
    instance.securityPolicyManager = securityPolicyManager;
  }
}
