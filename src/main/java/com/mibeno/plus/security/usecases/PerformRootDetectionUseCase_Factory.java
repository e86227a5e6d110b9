/*
 * Builds a PerformRootDetectionUseCase around a RootDetectionRepository obtained from a provider.
 * get() resolves the repository on each call and hands it to newInstance, which runs the
 * constructor, so every get() gives a new use case object. The parameter is typed as
 * RootDetectionRepository, so whichever implementation the provider is bound to is the one used.
 */
package com.mibeno.plus.security.usecases;

import com.mibeno.plus.security.domain.RootDetectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformRootDetectionUseCase_Factory implements Factory<PerformRootDetectionUseCase> {
  private final Provider<RootDetectionRepository> repositoryProvider;

  private PerformRootDetectionUseCase_Factory(
      Provider<RootDetectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerformRootDetectionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PerformRootDetectionUseCase_Factory create(
      Provider<RootDetectionRepository> repositoryProvider) {
    return new PerformRootDetectionUseCase_Factory(repositoryProvider);
  }

  public static PerformRootDetectionUseCase newInstance(RootDetectionRepository repository) {
    return new PerformRootDetectionUseCase(repository);
  }
}
