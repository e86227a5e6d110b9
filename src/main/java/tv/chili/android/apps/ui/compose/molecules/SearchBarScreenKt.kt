/*
 * Builds a search screen that takes typed or spoken queries, sends them to SearchPageViewModel and
 * passes the current query and paged results to the caller's content lambda. Typing, clearing and
 * final speech results all write the shared searchText state and call viewModel.searchItem. The
 * voice path runs from a microphone click to a RECORD_AUDIO permission check, then either starts
 * listening at once or asks for the permission first. The remembered SpeechRecognizer reports back
 * through the listener, which updates the query text and the voice level shown by SearchBar.
 */
package tv.chili.android.apps.ui.compose.molecules

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import tv.chili.android.apps.ui.compose.atoms.SearchBar
import tv.chili.catalog.android.search.SearchPageViewModel

@Composable
fun SearchBarScreen(
    modifier: Modifier = Modifier,
    viewModel: SearchPageViewModel = viewModel(),
    enableVoiceSearch: Boolean = true,
    onBackPressed: () -> Unit = {},
    content: @Composable (query: String, result: LazyPagingItems<*>?) -> Unit
) {
    val androidContext = LocalContext.current
    // Stays null while viewModel.result is null, and content then receives null instead of paging
    // items.
    val result = viewModel.result?.collectAsLazyPagingItems()

    // Text and voice level display
    val voiceLevel = remember { mutableStateOf(0f) }
    val searchText = remember { mutableStateOf("") }

    // Remembered so that every recomposition uses the same recognizer. The DisposableEffect below
    // destroys it when the screen leaves composition.
    val speechRecognizer = remember { SpeechRecognizer.createSpeechRecognizer(androidContext) }
    DisposableEffect(speechRecognizer) {
        onDispose { speechRecognizer.destroy() }
    }
    // Not remembered, so a new listener object is built on each recomposition. It writes to the
    // remembered state holders, so its updates trigger recomposition.
    val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        // The RMS value goes straight into voiceLevel, which SearchBar receives as its level.
        override fun onRmsChanged(rmsdB: Float) {
            voiceLevel.value = rmsdB
        }
        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}
        override fun onError(error: Int) {
            handleError(error)
        }

        // Only the first match is used. Unlike partial results, a final result also starts a
        // search.
        override fun onResults(results: Bundle?) {
            val matches: ArrayList<String?>? = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            searchText.value = matches?.get(0) ?: ""
            matches.toString().let { }
            viewModel.searchItem(searchText.value)
        }

        override fun onPartialResults(bundle: Bundle?) {
            val matches: ArrayList<String?>? = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            matches?.toString().let { }
            // Partial results only change the displayed text from the last entry and never start a
            // search.
            matches?.lastOrNull()?.let {
                searchText.value = it
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    // If the user grants the permission, listening starts right away. If it is denied, nothing
    // happens.
    val permissionRequestLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (isGranted) {
                    launchSpeechIntent(speechRecognizer, listener)
                }
            })

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SearchBar(
            text = searchText.value,
            level = voiceLevel.value,
            onMicrophoneClicked = if (enableVoiceSearch) {
                // Runs during composition and returns the click lambda. When voice search is
                // disabled, SearchBar gets null instead.
                checkAndRequestAudioPermission(androidContext, speechRecognizer, listener, permissionRequestLauncher)
            } else null,
            onTextChanged = {
                searchText.value = it
                if (searchText.value.length > 1) {
                    viewModel.searchItem(it)
                }
            },
            onBackPressed = onBackPressed,
            onClearPressed = {
                searchText.value = ""
                viewModel.searchItem(null)
            }
        )

        // results
        content(searchText.value, result)
    }
}

// Starts listening if the audio permission is granted, otherwise requests it
@Composable
private fun checkAndRequestAudioPermission(
    context: Context,
    speechRecognizer: SpeechRecognizer,
    recognitionListener: RecognitionListener,
    launcher: ManagedActivityResultLauncher<String, Boolean>
): () -> Unit = {
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PermissionChecker.PERMISSION_GRANTED
    ) {
        // The permission is already held, so listening starts without a prompt.
        launchSpeechIntent(speechRecognizer, recognitionListener)
    } else {
        // The answer arrives in the launcher's onResult inside SearchBarScreen, which starts
        // listening only on a grant.
        launcher.launch(Manifest.permission.RECORD_AUDIO)
    }
}

private fun handleError(errorCode: Int) {
}

/**
 * Asks for free-form recognition with partial results, which feed onPartialResults while the user
 * speaks.
 */
fun launchSpeechIntent(speechRecognizer: SpeechRecognizer, recognitionListener: RecognitionListener) {
    val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    }
    speechRecognizer.startListening(speechIntent)
    speechRecognizer.setRecognitionListener(recognitionListener)
}
