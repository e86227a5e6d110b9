/*
 * Renders a search screen where a text field drives a paged search in the view model, with
 * optional voice input that fills the same field. Typing, clearing and partial speech results all
 * update the local text state and call searchItem. The model's paged result and loading flag are
 * collected and passed to the caller's content lambda along with the current text. One remembered
 * SpeechRecognizer serves all voice input and is destroyed when the screen leaves composition. The
 * microphone tap either starts listening or first requests RECORD_AUDIO, and non-blank query
 * changes are reported to analytics.
 */
package tv.chili.catalog.android.ui.compose.organism

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import timber.log.Timber
import tv.chili.catalog.android.R
import tv.chili.catalog.android.search.SearchPageViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.core.klimt.ui.compose.molecules.SearchBar

/**
 * When voiceEnabled is false, SearchBar gets a null onFabClick, so no voice handler is wired.
 * content receives the paging items, the field text and the loading flag, in that order.
 */
@Composable
fun SearchBarScreen(
    modifier: Modifier = Modifier,
    model: SearchPageViewModel = hiltViewModel(),
    voiceEnabled: Boolean = true,
    onClose: () -> Unit = {},
    content: @Composable (LazyPagingItems<*>, String, Boolean) -> Unit
) = AnalyticsScreen(
    ScreenViewParams(ScreenType.Search.screenType, ScreenType.Search, ScreenType2.Explore)
) {
    val context = LocalContext.current
    val analytics = ContentTracker.localAnalytics.current
    // Holds the latest RMS dB value from the recognizer and is passed unchanged as iconScale, so
    // it is not normalized and can be negative.
    var level by remember { mutableFloatStateOf(0f) }
    // The field text lives here rather than being read back from model.query, so the field shows
    // each keystroke or speech result directly.
    var text by remember { mutableStateOf("") }

    val resultItems = model.result.collectAsLazyPagingItems()
    val queryStr by model.query.observeAsState()
    val isLoading by model.isLoading.collectAsState()

    // Keyed on queryStr, so the trace runs once per new query value. Null or blank queries, such
    // as the empty string sent on clear, are not traced, and that check also makes the !! below
    // non-null.
    LaunchedEffect(queryStr) {
        if (!queryStr.isNullOrBlank()) {
            analytics?.traceSearchLoad(queryStr!!)
        }
    }

    // remember keeps a single recognizer across recompositions, and the DisposableEffect releases
    // it when the composable leaves composition.
    val speechRecognizer = remember { SpeechRecognizer.createSpeechRecognizer(context) }
    DisposableEffect(speechRecognizer) {
        onDispose { speechRecognizer.destroy() }
    }
    // This object is created anew on every recomposition, so it is a new remember key for
    // checkAndRequestAudioPermission each time and yields a new click lambda.
    val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {
            level = rmsdB
        }

        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onError(error: Int) {
            handleError(error)
        }

        override fun onResults(results: Bundle?) {
            val resultList = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            // Final results take the first hypothesis, or an empty string when the bundle or list
            // is missing. Unlike partial results, this path does not call searchItem.
            text = resultList?.get(0) ?: ""
            Timber.d(resultList.toString())
        }

        override fun onPartialResults(partialResults: Bundle?) {
            // Each partial result takes the last entry and searches with it at once. For example,
            // partials "star" then "star wars" produce two searchItem calls while the user is
            // still speaking.
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let {
                Timber.d(it.toString())
                it.lastOrNull()?.let { string ->
                    text = string
                    model.searchItem(string)
                }
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    // The result arrives only after the system permission dialog. On denial nothing happens, and
    // the next microphone tap asks again.
    val audioPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                launchSpeechIntent(speechRecognizer, recognitionListener)
            }
        }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SearchBar(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = text,
            iconScale = level,
            hint = stringResource(id = R.string.action_search),
            onFabClick = if (voiceEnabled) {
                // Because this call is composable, it runs during composition and returns the
                // remembered lambda that executes on each tap.
                checkAndRequestAudioPermission(
                    context,
                    speechRecognizer,
                    recognitionListener,
                    audioPermissionLauncher
                )
            } else {
                null
            },
            onValueChange = {
                text = it
                model.searchItem(it)
            },
            onClear = {
                text = ""
                model.searchItem(text)
            }
        )

        // Placed below the bar with 8.dp spacing, content gets the local text rather than
        // queryStr.
        content(resultItems, text, isLoading)
    }
}

// Starts listening right away when RECORD_AUDIO is granted, otherwise asks for it first.
@Composable
private fun checkAndRequestAudioPermission(
    context: Context,
    speechRecognizer: SpeechRecognizer,
    listener: RecognitionListener,
    launcher: ManagedActivityResultLauncher<String, Boolean>
): () -> Unit = remember(context, speechRecognizer, listener, launcher) {
    {
        // Permission is checked at tap time, so a grant revoked since the last tap routes to the
        // launcher instead.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchSpeechIntent(speechRecognizer, listener)
        } else {
            launcher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}

fun launchSpeechIntent(speechRecognizer: SpeechRecognizer, listener: RecognitionListener) {
    // Asks for free-form recognition with partial results enabled, which is what makes
    // onPartialResults fire. The recognizer is started with this intent and the listener is
    // attached.
    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    speechRecognizerIntent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
    )
    speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    speechRecognizer.startListening(speechRecognizerIntent)
    speechRecognizer.setRecognitionListener(listener)
}


/**
 * Only logs the matching error constant's name at debug level. Unlisted codes are ignored, and
 * neither level nor text is reset.
 */
internal fun handleError(errorCode: Int) {
    when (errorCode) {
        SpeechRecognizer.ERROR_AUDIO -> Timber.d("ERROR_AUDIO")
        SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT -> Timber.d("ERROR_CANNOT_CHECK_SUPPORT")
        SpeechRecognizer.ERROR_CLIENT -> Timber.d("ERROR_CLIENT")
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> Timber.d("ERROR_INSUFFICIENT_PERMISSIONS")
        SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> Timber.d("ERROR_LANGUAGE_NOT_SUPPORTED")
        SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> Timber.d("ERROR_LANGUAGE_UNAVAILABLE")
        SpeechRecognizer.ERROR_NETWORK -> Timber.d("ERROR_NETWORK")
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> Timber.d("ERROR_NETWORK_TIMEOUT")
        SpeechRecognizer.ERROR_NO_MATCH -> Timber.d("ERROR_NO_MATCH")
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> Timber.d("ERROR_RECOGNIZER_BUSY")
        SpeechRecognizer.ERROR_SERVER -> Timber.d("ERROR_SERVER")
        SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> Timber.d("ERROR_SERVER_DISCONNECTED")
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> Timber.d("ERROR_SPEECH_TIMEOUT")
        SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> Timber.d("ERROR_TOO_MANY_REQUESTS")
    }
}
