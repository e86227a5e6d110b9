/*
 * Installs in the singleton component a declaration that exposes
 * RefreshSessionWorker_AssistedFactory as a WorkerAssistedFactory for any ListenableWorker
 * subtype.
 */
package com.mibeno.tv.media3.repositories;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RefreshSessionWorker.class
)
public interface RefreshSessionWorker_HiltModule {
  /**
   * Widens the specific assisted factory to the general worker factory type that lookups use.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RefreshSessionWorker_AssistedFactory factory);
}
