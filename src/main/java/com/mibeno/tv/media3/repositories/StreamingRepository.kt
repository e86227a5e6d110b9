/*
 * Turns requests to create or refresh a playback session into unique WorkManager jobs and folds
 * the jobs' progress back into one observable repository state. startDataFetch and
 * startSessionRefresh each enqueue a worker under a fixed unique name with REPLACE, while two
 * flows started in init watch those names, cache the latest WorkInfo and map each state change to
 * a RepositoryState value. The cached WorkInfo and the remembered asset or session id are shared
 * by the start methods, which use them to drop repeat requests, and by the processors, which use
 * them to ignore results of superseded requests. Both job kinds write the same state flow, so
 * whichever update is processed last is what collectors see.
 */
package com.mibeno.tv.media3.repositories

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.mibeno.tv.media3.models.SessionUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class StreamingRepository(context: Context) {

    // Variables
    private val workManager: WorkManager = WorkManager.getInstance(context)
    /**
     * SupervisorJob keeps a failure in one observer from cancelling the other, and
     * Dispatchers.Default runs the WorkInfo processing off the main thread.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Repository state management
    private val _repositoryState = MutableStateFlow<RepositoryState>(RepositoryState.Idle)
    /**
     * Being a StateFlow, it keeps only the latest value, so a collector that is slow can miss a
     * short-lived state such as Fetching that is quickly replaced.
     */
    val repositoryState: StateFlow<RepositoryState> = _repositoryState.asStateFlow()

    // WorkManager state management
    private val _workInfo = MutableStateFlow<WorkInfo?>(null)
    /**
     * Both caches stay null until the first emission for their unique name arrives; the start
     * methods read them to decide whether a request is already queued or running.
     */
    private val _refreshWorkInfo = MutableStateFlow<WorkInfo?>(null)

    // init
    init {
        // Observation begins at construction, so work left under these unique names from an
        // earlier process is reported too; since the remembered ids are then null, its ENQUEUED or
        // RUNNING updates change nothing, and a success whose output id is non-null fails the id
        // comparison and is only logged.
        observeWorkInfo()
        observeRefreshWorkInfo()
    }

    // ---------------------------------------------------
    // Constants
    companion object {
        /**
         * Because both names are enqueued with REPLACE, each name has at most one pending job: a
         * new request cancels the earlier one instead of queuing behind it.
         */
        private const val CREATE_SESSION_WORK_NAME = "create_session_worker"
        private const val REFRESH_SESSION_WORK_NAME = "refresh_session_worker"
    }

    /**
     * These ids are the filter for accepting results; each is set just before its work is
     * enqueued, and clear() leaves them as they are.
     */
    private var currentSessionId: String? = null
    private var currentVideoAssetId: String? = null

    /**
     * Start data fetch operation - delegates to WorkManager
     */
    fun startDataFetch(
        videoAssetId: String,
        videoAssetType: String,
        catalogId: String,
        freemode: String?,
        ssaiEnabled: Boolean,
        autoplay: Boolean
    ) {
        // A blank id such as "" or "  " sets an Error with false as its second argument and
        // enqueues nothing, leaving any earlier work running.
        if (videoAssetId.isBlank()) {
            _repositoryState.value = RepositoryState.Error("Invalid video asset ID", false)
            return
        }

        // Check if session creation work is already running or queued
        val currentWorkInfo = _workInfo.value
        // A repeated request for the asset whose fetch is still queued or running is dropped; a
        // request for a different asset replaces the earlier work, and only the latest asset's
        // success is accepted later.
        if (currentVideoAssetId == videoAssetId &&
            (currentWorkInfo?.state == WorkInfo.State.RUNNING ||
            currentWorkInfo?.state == WorkInfo.State.ENQUEUED)) {
            // Re-emitting Fetching lets a caller that repeats the request still see the
            // in-progress state without a second job being created.
            Timber.d("Data fetch work is already in progress for asset: $videoAssetId")
            _repositoryState.value = RepositoryState.Fetching(videoAssetId)
            return
        }

        // The id has to be stored before enqueueing, because the ENQUEUED update for the new work
        // reads it to emit Fetching; at this point _workInfo may still describe the previous job.
        currentVideoAssetId = videoAssetId

        // Create work request
        val workRequest = OneTimeWorkRequestBuilder<CreateSessionWorker>()
            .setInputData(
                Data.Builder()
                    .putString("video_asset_id", videoAssetId)
                    .putString("video_asset_type", videoAssetType)
                    .putString("catalog_id", catalogId)
                    .putString("freemode", freemode)
                    .putBoolean("ssai_enabled", ssaiEnabled)
                    .putBoolean("autoplay", autoplay)
                    .build()
            )
            .build()

        // Enqueue work with unique name to prevent duplicates
        workManager.enqueueUniqueWork(
            CREATE_SESSION_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

    }

    /**
     * Start session refresh operation - delegates to WorkManager
     */
    fun startSessionRefresh(sessionId: String) {
        // Same input rule as startDataFetch: a blank session id yields an Error with false and no
        // work is enqueued.
        if (sessionId.isBlank()) {
            _repositoryState.value = RepositoryState.Error("Invalid session ID", false)
            return
        }

        // Check if refresh work is already running or queued
        val currentWorkInfo = _refreshWorkInfo.value
        // A repeat for the same session while its refresh is ENQUEUED or RUNNING is dropped; any
        // other session id, or a finished job, leads to a new REPLACE enqueue.
        if (currentSessionId == sessionId &&
            (currentWorkInfo?.state == WorkInfo.State.RUNNING ||
            currentWorkInfo?.state == WorkInfo.State.ENQUEUED)) {
            Timber.d("Session refresh work is already in progress for session: $sessionId")
            _repositoryState.value = RepositoryState.Refreshing(sessionId)
            return
        }

        // Stored before enqueueing so processRefreshWorkInfo can emit Refreshing for this id and
        // later match the worker's returned session_id.
        currentSessionId = sessionId

        // Create work request
        val workRequest = OneTimeWorkRequestBuilder<RefreshSessionWorker>()
            .setInputData(
                Data.Builder()
                    .putString("session_id", sessionId)
                    .build()
            )
            .build()

        // Enqueue work with unique name to prevent duplicates
        workManager.enqueueUniqueWork(
            REFRESH_SESSION_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Observe WorkManager work info for session refresh operations
     */
    private fun observeRefreshWorkInfo() {
        // Only the first WorkInfo of the unique-name list is watched; an empty list becomes null
        // and goes to the null branch, and distinctUntilChanged skips emissions equal to the
        // previous one.
        workManager.getWorkInfosForUniqueWorkLiveData(REFRESH_SESSION_WORK_NAME)
            .asFlow()
            .map { workInfoList -> workInfoList.firstOrNull() }
            .distinctUntilChanged()
            .onEach { workInfo ->
                _refreshWorkInfo.value = workInfo
                processRefreshWorkInfo(workInfo)
            }
            .catch { e ->
                Timber.e(e, "Error observing refresh WorkManager")
                // After catch the flow completes, so once an error reaches here no further refresh
                // updates are processed for the life of this repository.
                _repositoryState.value = RepositoryState.Error(e.message ?: "GenericError")
            }
            .launchIn(repositoryScope)
    }

    /**
     * Observe WorkManager work info for session creation operations
     */
    private fun observeWorkInfo() {
        // Mirrors observeRefreshWorkInfo for the creation job; the cached value is written before
        // processing so startDataFetch sees the same state the processor acted on.
        workManager.getWorkInfosForUniqueWorkLiveData(CREATE_SESSION_WORK_NAME)
            .asFlow()
            .map { workInfoList -> workInfoList.firstOrNull() } // Get the first (should be only one) work info
            .distinctUntilChanged()
            .onEach { workInfo ->
                _workInfo.value = workInfo
                processWorkInfo(workInfo)
            }
            .catch { e ->
                Timber.e(e, "Error observing WorkManager")
                // As with the refresh observer, an error here ends the creation observer, and
                // later creation updates no longer reach the state.
                _repositoryState.value = RepositoryState.Error(e.message ?: "GenericError")
            }
            .launchIn(repositoryScope)
    }

    /**
     * Process work info updates from WorkManager
     */
    private fun processWorkInfo(workInfo: WorkInfo?) {
        // Maps each WorkInfo state to a RepositoryState; ENQUEUED and RUNNING set Fetching only
        // when an asset id is remembered, so with a null id they just log.
        when (workInfo?.state) {
            WorkInfo.State.ENQUEUED -> {
                // Work is queued
                currentVideoAssetId?.let { _repositoryState.value = RepositoryState.Fetching(it) }
                Timber.d("Session creation enqueued")
            }
            
            WorkInfo.State.RUNNING -> {
                // Work is running
                currentVideoAssetId?.let { _repositoryState.value = RepositoryState.Fetching(it) }
                Timber.d("Session creation running")
            }
            
            WorkInfo.State.SUCCEEDED -> {
                // Work completed successfully
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        val outputData = workInfo.outputData
                        val videoAssetId = outputData.getString("video_asset_id")

                        // Example: asset A is requested, then B before A ends; REPLACE cancels A,
                        // and if a success carrying video_asset_id A still arrives, it does not
                        // equal the remembered B, so it is logged and dropped.
                        if (currentVideoAssetId == videoAssetId) {
                            // Parse the actual session data from work output
                            val sessionData = createSessionDataFromWorkOutput(outputData)

                            // With valid URLs the state becomes Success; otherwise it becomes an
                            // Error with true as its second argument, the same flag used for
                            // worker failures.
                            if (sessionData.hasValidUrls()) {
                                _repositoryState.value = RepositoryState.Success(sessionData)
                                Timber.d("Session creation succeeded for asset: $videoAssetId")
                            } else {
                                val errorMsg = "No valid URLs received for asset: $videoAssetId"
                                _repositoryState.value = RepositoryState.Error(errorMsg, true)
                                Timber.e(errorMsg)
                            }
                        } else {
                            Timber.w("Received success for different asset. Expected: $currentVideoAssetId, Got: $videoAssetId")
                        }
                        
                    } catch (e: Exception) {
                        val errorMsg = "Error processing work success: ${e.message}"
                        _repositoryState.value = RepositoryState.Error(errorMsg)
                        Timber.e(e, errorMsg)
                    }
                }
            }
            
            WorkInfo.State.FAILED -> {
                // Work failed
                val errorKey = workInfo.outputData.getString("error_key") ?: "GenericError"
                _repositoryState.value = RepositoryState.Error(errorKey, true)
                Timber.e("Session creation failed: $errorKey")
            }
            
            // Cancellation returns the state to Idle whatever it was before.
            WorkInfo.State.CANCELLED -> {
                // Work was cancelled
                _repositoryState.value = RepositoryState.Idle
                Timber.d("Session creation cancelled")
            }
            
            WorkInfo.State.BLOCKED -> {
                // Work is blocked (e.g., waiting for constraints)
                Timber.d("Session creation blocked (waiting for constraints)")
            }
            
            null -> {
                // No work found or work was cleared
                if (_repositoryState.value is RepositoryState.Fetching) {
                    _repositoryState.value = RepositoryState.Idle
                }
            }
        }
    }

    /**
     * Process work info updates from WorkManager for refresh operations
     */
    private fun processRefreshWorkInfo(workInfo: WorkInfo?) {
        // Same mapping as processWorkInfo, but for the refresh job, emitting Refreshing and
        // RefreshSuccess instead of Fetching and Success.
        when (workInfo?.state) {
            WorkInfo.State.ENQUEUED -> {
                // Work is queued
                currentSessionId?.let { _repositoryState.value = RepositoryState.Refreshing(it) }
                Timber.d("Session refresh enqueued")
            }
            
            WorkInfo.State.RUNNING -> {
                // Work is running
                currentSessionId?.let { _repositoryState.value = RepositoryState.Refreshing(it) }
                Timber.d("Session refresh running")
            }
            
            WorkInfo.State.SUCCEEDED -> {
                // Work completed successfully
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        val outputData = workInfo.outputData
                        val sessionId = outputData.getString("session_id")

                        if (currentSessionId == sessionId) {
                            // If no session was remembered and the output has no session_id, both
                            // sides are null, the check passes and RefreshSuccess is emitted with
                            // "".
                            _repositoryState.value = RepositoryState.RefreshSuccess(sessionId ?: "")
                            Timber.d("Session refresh succeeded for session: $sessionId")
                        } else {
                            Timber.w("Received refresh success for different session. Expected: $currentSessionId, Got: $sessionId")
                        }
                        
                    } catch (e: Exception) {
                        val errorMsg = "Error processing refresh work success: ${e.message}"
                        _repositoryState.value = RepositoryState.Error(errorMsg)
                        Timber.e(e, errorMsg)
                    }
                }
            }
            
            WorkInfo.State.FAILED -> {
                // Work failed
                val errorKey = workInfo.outputData.getString("error_key") ?: "GenericError"
                _repositoryState.value = RepositoryState.Error(errorKey, true)
                Timber.e("Session refresh failed: $errorKey")
            }
            
            WorkInfo.State.CANCELLED -> {
                // Work was cancelled
                _repositoryState.value = RepositoryState.Idle
                Timber.d("Session refresh cancelled")
            }
            
            WorkInfo.State.BLOCKED -> {
                // Work is blocked (e.g., waiting for constraints)
                Timber.d("Session refresh blocked (waiting for constraints)")
            }
            
            null -> {
                // No work found or work was cleared
                if (_repositoryState.value is RepositoryState.Refreshing) {
                    _repositoryState.value = RepositoryState.Idle
                }
            }
        }
    }

    /**
     * Create SessionData from WorkManager output
     */
    private fun createSessionDataFromWorkOutput(outputData: Data): SessionData {
        // Session id and VAST URL come from the work output, while bookmark and stream URLs are
        // read from members of CreateSessionWorker rather than from the output; only SessionUrl
        // elements are kept, a null list gives an empty one, and isValid is always true.
        val sessionId = outputData.getString("session_id")
        val vasturl = outputData.getString("vasturl")
        val bookmark = CreateSessionWorker.fetchedBookmark
        val streamUrls = CreateSessionWorker.fetchedUrls?.filterIsInstance<SessionUrl>() ?: emptyList()

        return SessionData(
            sessionId = sessionId,
            urls = streamUrls,
            vastUrl = vasturl,
            bookmark = bookmark,
            assetId = outputData.getString("video_asset_id"),
            timestamp = System.currentTimeMillis(),
            isValid = true
        )
    }




    /**
     * Only the state is reset; queued or running work keeps going, so a later WorkManager update
     * can replace this Idle.
     */
    fun clear() {
        _repositoryState.value = RepositoryState.Idle
    }
}
