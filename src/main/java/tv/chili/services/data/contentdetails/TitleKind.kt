/*
 * Maps title-kind labels to enum constants without regard to case, and lets Gson read a label into
 * a TitleKind.
 */
package tv.chili.services.data.contentdetails

import com.google.gson.JsonDeserializer

enum class TitleKind(val value: String) {
    Title("title"),
    Subtitle("subtitle"),
    Caption("caption");

    companion object {
        fun String.toTitleKind(): TitleKind? {
            return entries.find { it.value.equals(this, ignoreCase = true) }
        }

        /**
         * An unknown label gives null, and so does a JSON value that cannot be read as a string,
         * after its exception is printed.
         */
        val titleKindDeserializer: JsonDeserializer<TitleKind> = JsonDeserializer { json, _, _ ->
            try {
                json.asString.toTitleKind()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun toString(): String {
        return value
    }
}
