/*
 * Hilt module that builds the OkHttp clients used for streaming and, when possible, a Cronet
 * transport for one of them. Cronet availability is checked first, using the Play Services result
 * plus a class lookup, and that decides whether a CronetEngine singleton exists. A null engine
 * yields a null CronetInterceptor, and the no-auth client then runs on plain OkHttp. The two
 * qualified clients share 80-second timeouts, disabled automatic redirects and one shared
 * StreamingRedirectInterceptor; one adds app and auth headers plus an authenticator, the other
 * strips those headers. Both are wrapped by Conviva's OkHttp instrumentation before being handed
 * out.
 */
package com.mibeno.tv.media3.di

import android.content.Context

import com.conviva.instrumentation.tracker.OkHttp3Instrumentation
import com.mibeno.tv.media3.interceptor.StreamingRedirectInterceptor
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.net.cronet.okhttptransport.CronetInterceptor
import com.google.net.cronet.okhttptransport.RedirectStrategy

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.chromium.net.CronetEngine

import timber.log.Timber

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.authentication.retrofit.AuthenticationHeadersInterceptor
import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor
import tv.chili.common.android.libs.authentication.retrofit.TokenAuthenticator
import tv.chili.common.android.libs.utils.NetworkConnectionInterceptor
import tv.chili.common.android.libs.utils.ServerErrorInterceptor

@Module
@InstallIn(SingletonComponent::class)
class StreamingHttpClientModule {
    companion object

    /**
     * Checks if Cronet @ Google Play Dependency is available and can be used
     */
    fun isCronetAvailable(context: Context): Boolean {
        return try {
            // Check if Google Play Services is available (required for Cronet)
            val googlePlayServicesAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context)

            // Any other result code, such as services missing or out of date, takes the else
            // branch and reports Cronet as unavailable.
            if (googlePlayServicesAvailable == ConnectionResult.SUCCESS) {
                Timber.tag("StreamingHttpClient").i("Google Play Services available, Cronet available. Result code: $googlePlayServicesAvailable")
                Class.forName("org.chromium.net.CronetEngine")
                true
            } else {
                Timber.tag("StreamingHttpClient").w("Google Play Services not available, Cronet unavailable. Result code: $googlePlayServicesAvailable")
                false
            }
        } catch (e: ClassNotFoundException) {
            Timber.tag("StreamingHttpClient").w(e, "Cronet classes not found")
            false
        } catch (e: Exception) {
            Timber.tag("StreamingHttpClient").w(e, "Error checking Cronet availability")
            false
        }
    }

    @Provides
    @Singleton
    fun provideCronetEngine(@ApplicationContext context: Context): CronetEngine? {
        // The engine is built at most once as a singleton. A null return is a valid binding
        // meaning Cronet is off, and both the unavailable path and a failing build end in null.
        val isAvailable = isCronetAvailable(context)
        if (isAvailable) {
            try {
                val engine = CronetEngine.Builder(context).build()
                Timber.tag("StreamingHttpClient").i("Cronet Engine available.")
                return engine
            } catch (e: Exception) {
                Timber.tag("StreamingHttpClient").e(e, "Error checking Cronet availability: ${e.message}")
                return null
            }
        }

        Timber.tag("StreamingHttpClient").i("Cronet not available, falling back to standard OkHttp")
        return null
    }

    @Provides
    @Singleton
    fun provideCronetInterceptor(cronetEngine: CronetEngine?): CronetInterceptor? {
        // Cronet is told not to follow redirects, so a redirect response comes back through the
        // chain as-is, consistent with followRedirects(false) on the clients.
        return cronetEngine?.let {
            CronetInterceptor.newBuilder(it)
                .setRedirectStrategy(RedirectStrategy.withoutRedirects())
                .build()
        }
    }

    @Provides
    @Singleton
    fun provideStreamingRedirectInterceptor(): StreamingRedirectInterceptor {
        return StreamingRedirectInterceptor()
    }

    @Provides
    @Singleton
    @StreamingHttpClient
    fun provideStreamingOkHttpClient(
        @ApplicationContext context: Context,
        chuliAccessTokenManager: ChiliAccessTokenManager,
        tokenAuthenticator: TokenAuthenticator,
        headersInterceptor: HeadersInterceptor,
        redirectInterceptor: StreamingRedirectInterceptor,
        cronetInterceptor: CronetInterceptor? = null,
    ): OkHttpClient {
        // Application interceptors run in the order added: app headers, auth headers, the redirect
        // interceptor, logging, then the connectivity and server-error checks. callTimeout caps
        // the whole call, interceptor work included, at 80 seconds. The authenticator is consulted
        // when a response demands credentials (401).
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(80, TimeUnit.SECONDS)
            .readTimeout(80, TimeUnit.SECONDS)
            .callTimeout(80, TimeUnit.SECONDS)
            .followRedirects(false)
            .authenticator(tokenAuthenticator)
            .addInterceptor(headersInterceptor)
            .addInterceptor(AuthenticationHeadersInterceptor(chuliAccessTokenManager))
            .addInterceptor(redirectInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Level NONE keeps the logging interceptor in the chain but makes it print
                // nothing.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor(NetworkConnectionInterceptor(context))
            .addInterceptor(ServerErrorInterceptor(context))
        return OkHttp3Instrumentation.instrumentOkHttpClient(clientBuilder.build())
    }

    @Provides
    @Singleton
    @NoAuthStreamingHttpClient
    fun provideNoAuthStreamingOkHttpClient(
        @ApplicationContext context: Context,
        redirectInterceptor: StreamingRedirectInterceptor,
        cronetInterceptor: CronetInterceptor? = null,
    ): OkHttpClient {
        // Same timeouts and redirect policy as the authenticated client, but with no authenticator
        // and no header-adding interceptors.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(80, TimeUnit.SECONDS)
            .readTimeout(80, TimeUnit.SECONDS)
            .callTimeout(80, TimeUnit.SECONDS)
            .followRedirects(false)
            // Strip the x-chili and Authorization headers at the very start of the chain.
            .addInterceptor { chain ->
                val original = chain.request()
                val builder = original.newBuilder().method(original.method, original.body)
                // Matching with startsWith is case-sensitive, so only header names that begin with
                // lowercase x-chili are removed; Authorization is removed separately below.
                original.headers.names()
                    .filter { it.startsWith("x-chili") }
                    .forEach { builder.removeHeader(it) }
                builder.removeHeader("Authorization")
                // Because this interceptor is first in the chain, every later interceptor and the
                // transport see the stripped request.
                chain.proceed(builder.build())
            }
            .addInterceptor(redirectInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor(NetworkConnectionInterceptor(context))
            .addInterceptor(ServerErrorInterceptor(context)).also { builder ->
                cronetInterceptor?.let {
                    // Cronet is added after every other interceptor, so it receives the request
                    // only once all of them have processed it. With a null interceptor the client
                    // uses OkHttp's own network stack.
                    builder.addInterceptor(cronetInterceptor)
                }
            }
        return OkHttp3Instrumentation.instrumentOkHttpClient(clientBuilder.build())
    }
}
