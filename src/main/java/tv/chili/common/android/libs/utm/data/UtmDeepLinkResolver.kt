package tv.chili.common.android.libs.utm.data

import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utm.domain.usecases.SaveUtmParametersUseCase

/**
 * Implementation of [DeepLinkParamReader] that specifically handles UTM tracking.
 *
 * This class hands the UTM parameters contained within an [Intent] to
 * [SaveUtmParametersUseCase] and returns the tracking parameters it finds.
 */
@Singleton
class UtmDeepLinkResolver
    @Inject
    constructor(
        private val saveUtmParametersUseCase: SaveUtmParametersUseCase,
        private val chiliAccountManager: ChiliAccountManager,
    ) : DeepLinkParamReader {
        /**
         * Resolves UTM parameters from the provided [intent] and delegates the saving/processing logic
         * to the [SaveUtmParametersUseCase].
         *
         * @param intent the [intent] containing the parameters.
         * @return a [Map] of key-value pairs representing found tracking parameters.
         */
        override suspend fun resolveIntent(intent: Intent?): Map<String, String> {
            // A null intent yields an empty map without calling the use case.
            if (intent == null) return emptyMap()

            Timber.d("Resolving UTM parameters from intent: ${intent.dataString}")

            // Any stored account info counts as logged in.
            val logged = chiliAccountManager.getAccountInfo() != null
            val input = SaveUtmParametersUseCase.Input(intent, logged)
            // A failed save is only logged; the parameters are still returned below.
            saveUtmParametersUseCase(input)
                .onSuccess { Timber.d("UTM parameters processed successfully") }
                .onFailure { Timber.e(it, "Failed to process UTM parameters") }

            // The result is read again from the intent, not from what the use case saved.
            return extractParametersMap(intent)
        }

        /**
         * Collects the `utm_*`, `cid` and `intcmp` parameters from an Intent's URI and extras.
         */
        private fun extractParametersMap(intent: Intent): Map<String, String> {
            // Extras are read after the URI, so a key present in both keeps the extra's value.
            return buildMap {
                // Check URI params
                intent.data?.let { uri ->
                    uri.queryParameterNames?.forEach { name ->
                        if (name.startsWith("utm_") || name == "cid" || name == "intcmp") {
                            // Names match case-sensitively; for a repeated query parameter only
                            // its first value is kept.
                            uri.getQueryParameter(name)?.let { put(name, it) }
                        }
                    }
                }

                // Check Extras
                intent.extras?.let { extras ->
                    extras.keySet().forEach { key ->
                        if (key.startsWith("utm_") || key == "cid" || key == "intcmp") {
                            extras.getString(key)?.let { put(key, it) }
                        }
                    }
                }
            }
        }
    }
