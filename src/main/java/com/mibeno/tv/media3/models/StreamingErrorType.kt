package com.mibeno.tv.media3.models

// Marks String values that name a StreamingError type.
@Retention(AnnotationRetention.SOURCE)
internal annotation class StreamingErrorType
