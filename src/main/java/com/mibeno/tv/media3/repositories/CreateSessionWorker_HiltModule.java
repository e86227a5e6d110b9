/*
 * Installs in the application-wide singleton component a declaration that exposes
 * CreateSessionWorker_AssistedFactory under the wider WorkerAssistedFactory type.
 */
package com.mibeno.tv.media3.repositories;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CreateSessionWorker.class
)
public interface CreateSessionWorker_HiltModule {
  /**
   * Accepts the specific assisted factory and declares it as a factory for some ListenableWorker
   * subtype, which is the type worker lookup works with.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CreateSessionWorker_AssistedFactory factory);
}
