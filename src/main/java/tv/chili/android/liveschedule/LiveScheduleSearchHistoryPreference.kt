/*
 * Stores the live schedule search history, a list of Rail items, as a JSON document for a typed
 * DataStore. The nested serializer reads the whole stream as one UTF-8 JSON string and writes the
 * full object back on every update.
 */
package tv.chili.android.liveschedule

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

@Serializable
data class LiveScheduleSearchHistoryPreference(
    val history: List<Rail>
) {
    companion object {
        object LiveScheduleSearchHistoryPreferenceSerializer : Serializer<LiveScheduleSearchHistoryPreference> {
            /**
             * DataStore returns this when no file exists yet, giving an empty history.
             */
            override val defaultValue: LiveScheduleSearchHistoryPreference = LiveScheduleSearchHistoryPreference(
                emptyList()
            )

            override suspend fun readFrom(input: InputStream): LiveScheduleSearchHistoryPreference {
                try {
                    return Json.decodeFromString(
                        deserializer = LiveScheduleSearchHistoryPreference.serializer(),
                        string = input.readBytes().decodeToString()
                    )
                } catch (exception: SerializationException) {
                    // Wrapping the parse error as CorruptionException lets DataStore treat bad
                    // content as a corrupt file that a corruption handler can replace, instead of
                    // as an ordinary failure.
                    throw CorruptionException("Unable to read LiveScheduleSearchHistoryPreference", exception)
                }
            }

            override suspend fun writeTo(t: LiveScheduleSearchHistoryPreference, output: OutputStream) {
                // Only the write moves to the IO dispatcher; readFrom runs on the caller's
                // dispatcher.
                withContext(Dispatchers.IO) {
                    output.write(
                        Json.encodeToString(
                            serializer = LiveScheduleSearchHistoryPreference.serializer(),
                            value = t
                        ).encodeToByteArray()
                    )
                }
            }
        }
    }
}
