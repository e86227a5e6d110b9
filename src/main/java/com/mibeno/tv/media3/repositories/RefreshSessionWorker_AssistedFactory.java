/*
 * Declares the assisted factory type used to build RefreshSessionWorker.
 */
package com.mibeno.tv.media3.repositories;

import androidx.hilt.work.WorkerAssistedFactory;

public interface RefreshSessionWorker_AssistedFactory extends WorkerAssistedFactory<RefreshSessionWorker> {
}
