/*
 * Serves as a WorkManager WorkerFactory, built by injection, that constructs CreateSessionWorker
 * with its use cases, stream-type builder, streaming utilities, ad manager and account manager.
 * WorkManager's default reflective creation only passes a Context and WorkerParameters, so these
 * extra dependencies need this factory. WorkManager calls createWorker with the class name
 * recorded in the work request.
 */
package com.mibeno.tv.media3.repositories

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.ads.AdManager
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase
import com.mibeno.tv.media3.drm.StreamTypesBuilder

import javax.inject.Inject

import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase

internal class CreateSessionWorkerFactory @Inject constructor(
    private val createSessionUseCase: CreateSessionUseCase,
    private val getUrlsSessionUseCase: GetUrlsSessionUseCase,
    private val avodMetadataUseCase: AvodMetadataUseCase,
    private val getBookmarkUseCase: GetStreamingBookmarkUseCase,
    private val streamTypesBuilder: StreamTypesBuilder,
    private val streamingUtils: StreamingUtils,
    private val adManager: AdManager,
    private val accountManager: ChiliAccountManager,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // For any other class name, returning null lets WorkManager fall back to default creation,
        // so other workers are still built.
        return when (workerClassName) {
            // Compared against the Java binary name, which is the form WorkManager records for the
            // worker class.
            CreateSessionWorker::class.java.name -> {
                // The arguments are positional and must follow the order of CreateSessionWorker's
                // constructor parameters.
                CreateSessionWorker(
                    appContext,
                    workerParameters,
                    createSessionUseCase,
                    getUrlsSessionUseCase,
                    avodMetadataUseCase,
                    getBookmarkUseCase,
                    streamTypesBuilder,
                    streamingUtils,
                    adManager,
                    accountManager
                )
            }

            else -> null
        }
    }
}
