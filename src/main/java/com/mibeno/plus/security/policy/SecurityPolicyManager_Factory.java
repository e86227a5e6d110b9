/*
 * Builds a SecurityPolicyManager from a PerformRootDetectionUseCase obtained through a provider.
 * get() resolves the use case on each call and passes it to newInstance, which calls the
 * constructor, so each call yields a new manager. A SecurityPolicyManager is what
 * SecureComposeActivity_MembersInjector writes into the activity's securityPolicyManager field.
 */
package com.mibeno.plus.security.policy;

import com.mibeno.plus.security.usecases.PerformRootDetectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityPolicyManager_Factory implements Factory<SecurityPolicyManager> {
  private final Provider<PerformRootDetectionUseCase> performRootDetectionUseCaseProvider;

  private SecurityPolicyManager_Factory(
      Provider<PerformRootDetectionUseCase> performRootDetectionUseCaseProvider) {
    this.performRootDetectionUseCaseProvider = performRootDetectionUseCaseProvider;
  }

  @Override
  public SecurityPolicyManager get() {
    return newInstance(performRootDetectionUseCaseProvider.get());
  }

  public static SecurityPolicyManager_Factory create(
      Provider<PerformRootDetectionUseCase> performRootDetectionUseCaseProvider) {
    return new SecurityPolicyManager_Factory(performRootDetectionUseCaseProvider);
  }

  public static SecurityPolicyManager newInstance(
      PerformRootDetectionUseCase performRootDetectionUseCase) {
    return new SecurityPolicyManager(performRootDetectionUseCase);
  }
}
