package tv.chili.common.android.libs.utils

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * OkHttp Interceptor that implements exponential backoff retry logic for network requests.
 *
 * This interceptor will retry failed requests for network-related errors and HTTP 408, 429 and 5xx status codes,
 * but will not retry for other client-side errors (4xx) or non-network related failures.
 *
 * @param maxRetries Maximum number of retry attempts (default: 3)
 * @param initialDelayMs Initial delay between retries in milliseconds (default: 1000ms)
 * @param maxDelayMs Maximum delay between retries in milliseconds (default: 8000ms)
 * @param backoffMultiplier Multiplier for exponential backoff (default: 2.0)
 */
class RetryInterceptor(
    private val maxRetries: Int = 3,
    private val initialDelayMs: Long = 1000L,
    private val maxDelayMs: Long = 8000L,
    private val backoffMultiplier: Double = 2.0,
) : Interceptor {

    @Suppress("TooGenericExceptionCaught")
    override fun intercept(chain: Interceptor.Chain): Response {
        var lastException: Exception? = null
        var delay = initialDelayMs

        val request = chain.request()

        // The loop makes maxRetries + 1 attempts in total. With the defaults that is 4 attempts,
        // waiting 1000, 2000 and 4000 ms between them.
        for (attempt in 0..maxRetries) {
            try {
                val response = chain.proceed(request)

                // If response is successful or not worth retrying, return it
                if (!isRetryableHttpStatus(response.code) || attempt == maxRetries) {
                    // On the last attempt, a retryable status such as 503 is returned to the
                    // caller as is rather than thrown.
                    return response
                }

                Timber.w(
                    "Retryable HTTP status ${response.code} (attempt ${attempt + 1}/${maxRetries + 1}), retrying in ${delay}ms",
                )

                // Close the response body before retrying
                response.close()

                // Blocks the OkHttp calling thread for the whole delay. Anything thrown here or by
                // close() lands in the catch below and is classified like a network error.
                Thread.sleep(delay)
                // Growth is capped at maxDelayMs. For example 1000 → 2000 → 4000 → 8000, then it
                // stays at 8000.
                delay = (delay * backoffMultiplier).toLong().coerceAtMost(maxDelayMs)
            } catch (e: Exception) {
                lastException = e

                // Check if this is a retryable exception
                if (!isRetryableException(e) || attempt == maxRetries) {
                    // Rethrows the caught exception itself, so the caller sees the real cause
                    // instead of a wrapper.
                    Timber.w(e, "Non-retryable exception or max retries reached (attempt ${attempt + 1}/${maxRetries + 1})")
                    throw e
                }

                Timber.w(e, "Retryable exception occurred (attempt ${attempt + 1}/${maxRetries + 1}), retrying in ${delay}ms")
                Thread.sleep(delay)
                delay = (delay * backoffMultiplier).toLong().coerceAtMost(maxDelayMs)
            }
        }

        // This should never be reached, but just in case
        throw lastException ?: IOException("Unknown error during retry operation")
    }

    /**
     * Determines if an exception is retryable based on the exception type and message.
     * Generally retries on network-related errors but not on application-level failures.
     */
    private fun isRetryableException(exception: Exception): Boolean {
        // Exception subtypes are tested before the general IOException branch. A ConnectException
        // is retried only when its message matches, so a plain refused connection fails at once.
        return when (exception) {
            is SocketTimeoutException, is UnknownHostException, is SSLException -> true
            is ConnectException -> {
                // Connection refused or other connection issues
                exception.message?.lowercase()?.contains("timeout") == true ||
                    exception.message?.lowercase()?.contains("network unreachable") == true ||
                    exception.message?.lowercase()?.contains("host unreachable") == true
            }
            else -> {
                // Check for other network-related IOExceptions
                if (exception is IOException) {
                    // A null message counts as empty, which matches nothing and is not retried.
                    val message = exception.message?.lowercase() ?: ""
                    message.contains("timeout") ||
                        message.contains("network unreachable") ||
                        message.contains("host unreachable") ||
                        message.contains("temporary failure") ||
                        message.contains("connection reset") ||
                        message.contains("broken pipe")
                } else {
                    // Other exceptions might be retryable depending on context
                    // but we're conservative here
                    val message = exception.message?.lowercase() ?: ""
                    // Non-IO exceptions get a narrower message check than IOExceptions.
                    message.contains("timeout") ||
                        message.contains("network unreachable") ||
                        message.contains("host unreachable") ||
                        message.contains("temporary failure")
                }
            }
        }
    }

    /**
     * Determines if an HTTP status code indicates a retryable condition.
     * Server errors (5xx), request timeout (408) and too many requests (429) are retryable.
     */
    private fun isRetryableHttpStatus(statusCode: Int): Boolean {
        return when (statusCode) {
            // Delays are always the fixed backoff. Any server-sent retry hint on 408 or 429 is not
            // read.
            408, 429 -> true // Request Timeout, Too Many Requests
            in 500..599 -> true // Server errors (5xx)
            else -> false // Client errors (4xx) and success codes should not be retried
        }
    }
}
