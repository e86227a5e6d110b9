package tv.chili.android.genericmobile.content_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the activity's default extras when there is no producer or it yields none
fun creationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
): () -> CreationExtras = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
