/*
 * Builds a search screen where typed text and spoken input both feed `viewModel.searchItem`, and
 * the paged results go to the caller's `content` lambda. The mic action checks the RECORD_AUDIO
 * permission when it is tapped. If the permission is held, it starts the recognizer at once; if
 * not, it asks for the permission and starts the recognizer only if it is granted. The screen has
 * one recognizer, which is shared by the listener, the permission launcher and the mic callback,
 * and is destroyed when the composition leaves. A search trace goes out whenever the view model's
 * query changes.
 */
package tv.chili.catalog.android.ui.compose.molecules.organism

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import tv.chili.catalog.android.R
import tv.chili.catalog.android.search.SearchPageViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2

@Composable
fun SearchBarScreen(
    modifier: Modifier = Modifier,
    viewModel: SearchPageViewModel = hiltViewModel(),
    enableVoiceSearch: Boolean = true,
    onBackPressed: () -> Unit = {},
    content: @Composable (LazyPagingItems<*>) -> Unit
) {
    AnalyticsScreen(
        ScreenViewParams(
            ScreenType.Search.screenType,
            ScreenType.Search,
            ScreenType2.Explore
        )
    ) {
        val context = LocalContext.current
        val analyticsTracker = ContentTracker.LocalAnalytics.current
        // Holds the latest RMS level from the recognizer, which is passed to `SearchBar`; it
        // starts at 0f and is never reset.
        var anim by remember { mutableFloatStateOf(0f) }
        // The field's text lives here, separate from `viewModel.query`, and is written by typing,
        // clearing and recognition results.
        var text by remember { mutableStateOf("") }
        val searchResults = viewModel.result.collectAsLazyPagingItems()
        val query by viewModel.query.observeAsState()
        val currentQuery = query
        // The delegated value is copied to a local so the null and blank check can smart-cast it.
        // The trace runs in an effect keyed on the query, so it is sent once per non-blank query
        // change.
        LaunchedEffect(currentQuery) {
            if (!currentQuery.isNullOrBlank() && analyticsTracker != null) {
                analyticsTracker.traceSearchLoad(currentQuery)
            }
        }
        // `remember` keeps one recognizer across recompositions; the `DisposableEffect` below
        // destroys that same instance on dispose.
        val speechRecognizer = remember { SpeechRecognizer.createSpeechRecognizer(context) }
        DisposableEffect(speechRecognizer) {
            onDispose { speechRecognizer.destroy() }
        }
        // The listener is not remembered, so each recomposition builds a new object, but all of
        // them write the same `anim` and `text` state.
        val recognitionListener = object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
            }

            override fun onBeginningOfSpeech() {
            }

            override fun onRmsChanged(rmsdB: Float) {
                // Each RMS update writes state and recomposes the bar with the new level.
                anim = rmsdB
            }

            override fun onBufferReceived(buffer: ByteArray?) {
            }

            override fun onEndOfSpeech() {
            }

            override fun onError(error: Int) {
                handleError(error)
            }

            override fun onResults(results: Bundle?) {
                // `"results_recognition"` is the value of `SpeechRecognizer.RESULTS_RECOGNITION`;
                // the first candidate becomes the text, and a null bundle or list gives "".
                val result = results?.getStringArrayList("results_recognition")
                // Final results only set the field text; the search itself was already sent by the
                // partial-result callback.
                text = result?.get(0) ?: ""
                result.toString()
            }

            override fun onPartialResults(results: Bundle?) {
                results?.getStringArrayList("results_recognition")?.let { result ->
                    result.toString()
                    // The last partial candidate updates both the field and the search, so results
                    // refresh while the user is still speaking.
                    result.lastOrNull()?.let { partialText ->
                        text = partialText
                        viewModel.searchItem(partialText)
                    }
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
            }
        }
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // On grant, listening starts right away; a denial does nothing.
                launchSpeechIntent(speechRecognizer, recognitionListener)
            }
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SearchBar(
                text,
                anim,
                stringResource(R.string.action_search),
                if (enableVoiceSearch) {
                    // The permission check runs inside the returned lambda when the mic is tapped,
                    // not during composition; null is passed when voice search is off.
                    checkAndRequestAudioPermission(context, speechRecognizer, recognitionListener, launcher)
                } else {
                    null
                },
                { newText: String ->
                    text = newText
                    // Every keystroke triggers a search with the whole current text.
                    viewModel.searchItem(newText)
                },
                onBackPressed,
                {
                    // Clearing resets both the local text and the view model search to the empty
                    // string.
                    text = ""
                    viewModel.searchItem("")
                }
            )
            content(searchResults)
        }
    }
}

/**
 * Returns a click handler instead of acting directly, so the permission state is read when the
 * user taps and not when the screen composes.
 */
@Composable
private fun checkAndRequestAudioPermission(
    context: Context,
    speechRecognizer: SpeechRecognizer,
    recognitionListener: RecognitionListener,
    launcher: ManagedActivityResultLauncher<String, Boolean>
): () -> Unit = {
    if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
        launchSpeechIntent(speechRecognizer, recognitionListener)
    } else {
        launcher.launch("android.permission.RECORD_AUDIO")
    }
}

// Recognition errors are ignored.
private fun handleError(errorCode: Int) {
}

fun launchSpeechIntent(speechRecognizer: SpeechRecognizer, recognitionListener: RecognitionListener) {
    // These are the `RecognizerIntent` action and extra keys: a free-form language model, with
    // partial results turned on so `onPartialResults` fires during speech.
    val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
        putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        putExtra("android.speech.extra.PARTIAL_RESULTS", true)
    }
    // Listening starts with the listener that was captured when the mic was tapped or the
    // permission was granted.
    speechRecognizer.startListening(intent)
    speechRecognizer.setRecognitionListener(recognitionListener)
}
