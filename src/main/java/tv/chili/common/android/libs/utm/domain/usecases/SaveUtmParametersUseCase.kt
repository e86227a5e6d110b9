/*
 * Reads campaign-tracking parameters from an incoming Intent and hands them to the repository for
 * storage. invoke runs on the IO dispatcher inside runCatching, so exceptions thrown there come
 * back as a failed Result. It reads from the Intent's data URI and falls back to the extras Bundle
 * only when data is null. The parameters are saved only when they hold UTM or cid/intcmp values,
 * and the caller's login flag is passed along to the repository.
 */
package tv.chili.common.android.libs.utm.domain.usecases

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.models.UtmParameters
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

/**
 * Use case for saving UTM parameters from deep link intent
 *
 * Supports:
 * - UTM parameters (utm_id, utm_source, utm_medium, utm_campaign, utm_content, utm_term)
 * - cid and intcmp parameters
 */
class SaveUtmParametersUseCase @Inject constructor(
    private val utmParametersRepository: UtmParametersRepository,
) : CoroutineUseCase<SaveUtmParametersUseCase.Input, Result<Unit>>() {
    override suspend operator fun invoke(input: Input): Result<Unit> =
        runCatching {
            withContext(Dispatchers.IO) {
                // A null intent ends the block early, so the caller gets a successful Result with
                // nothing saved.
                val intent = input.intent ?: return@withContext

                // The when takes only one branch, so if a data URI is present the extras are never
                // read, even when the URI gives null.
                val utmParameters =
                    when {
                        // Try extracting from URI query parameters
                        intent.data != null -> extractFromUri(intent.data!!)

                        // Try extracting from intent extras
                        intent.extras != null -> extractFromExtras(intent.extras!!)

                        else -> null
                    }

                    // No UTM data in intent
                    ?: return@withContext

                // Only save if we have at least one UTM parameter
                if (utmParameters.hasUtmParameters() || utmParameters.hasCidIntcmpParameters()) {
                    // The login flag is forwarded unchanged, so it defaults to false when the
                    // caller leaves it out of Input.
                    utmParametersRepository.saveUtmParameters(utmParameters, input.isUserLoggedIn)
                    Timber.d("UTM parameters saved from deep link: ${utmParameters.toQueryString()}")
                } else {
                    Timber.d("No UTM parameters found in intent")
                }
            }
        }

    private fun extractFromUri(uri: Uri): UtmParameters? {
        // A null set of query names gives null here, which makes invoke return without saving.
        if (uri.queryParameterNames == null) return null

        // Each absent key becomes a null field, so "?utm_source=x" yields parameters with only
        // utmSource set.
        return UtmParameters(
            utmId = uri.getQueryParameter("utm_id"),
            utmSource = uri.getQueryParameter("utm_source"),
            utmMedium = uri.getQueryParameter("utm_medium"),
            utmCampaign = uri.getQueryParameter("utm_campaign"),
            utmContent = uri.getQueryParameter("utm_content"),
            utmTerm = uri.getQueryParameter("utm_term"),
            cid = uri.getQueryParameter("cid"),
            intcmp = uri.getQueryParameter("intcmp"),
        )
    }

    /**
     * Bundle.getString returns null for a missing key or a non-String value, so those fields stay
     * null.
     */
    private fun extractFromExtras(extras: Bundle): UtmParameters =
        UtmParameters(
            utmId = extras.getString("utm_id"),
            utmSource = extras.getString("utm_source"),
            utmMedium = extras.getString("utm_medium"),
            utmCampaign = extras.getString("utm_campaign"),
            utmContent = extras.getString("utm_content"),
            utmTerm = extras.getString("utm_term"),
            cid = extras.getString("cid"),
            intcmp = extras.getString("intcmp"),
        )

    data class Input(
        val intent: Intent?,
        val isUserLoggedIn: Boolean = false,
    )
}
