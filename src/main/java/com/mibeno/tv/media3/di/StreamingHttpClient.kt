package com.mibeno.tv.media3.di

import javax.inject.Qualifier

/** The OkHttpClient of the streaming backend that sends the user's authentication headers. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StreamingHttpClient

/** The OkHttpClient of the streaming backend without authentication headers. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoAuthStreamingHttpClient
