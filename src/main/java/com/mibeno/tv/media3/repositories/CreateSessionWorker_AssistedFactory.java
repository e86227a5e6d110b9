/*
 * Declares the assisted factory type that WorkManager's Hilt integration uses to build
 * CreateSessionWorker.
 */
package com.mibeno.tv.media3.repositories;

import androidx.hilt.work.WorkerAssistedFactory;

public interface CreateSessionWorker_AssistedFactory extends WorkerAssistedFactory<CreateSessionWorker> {
}
