/*
 * Models the event counts and optional error message reported for a trace request, with JSON names
 * bound on the getters.
 */
package tv.chili.common.android.libs.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each count defaults to zero and error to null when not passed in.
 */
data class TraceResponse(
    @get:JsonProperty("acceptedEvents") val acceptedEvents: Int = 0,
    @get:JsonProperty("error") val error: String? = null,
    @get:JsonProperty("rejectedEvents") val rejectedEvents: Int = 0,
    @get:JsonProperty("skippedEvents") val skippedEvents: Int = 0,
)
