/*
 * Fills the workerFactory field of a WorkManagerInitializer from a Provider. On each call,
 * injectMembers takes one CreateSessionWorkerFactory from the provider and passes it to the static
 * setter, which other code may also call with a ready value.
 */
package com.mibeno.mobile.config;

import com.mibeno.tv.media3.repositories.CreateSessionWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkManagerInitializer_MembersInjector implements MembersInjector<WorkManagerInitializer> {
  private final Provider<CreateSessionWorkerFactory> workerFactoryProvider;

  /**
   * Keeps the provider without calling it; get() runs only inside injectMembers.
   */
  public WorkManagerInitializer_MembersInjector(
      Provider<CreateSessionWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<WorkManagerInitializer> create(
      Provider<CreateSessionWorkerFactory> workerFactoryProvider) {
    return new WorkManagerInitializer_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(WorkManagerInitializer instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(WorkManagerInitializer instance,
      CreateSessionWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
