/*
 * Turns objects into Android Bundles, and analytics payloads into string maps or JSON, by
 * reflecting over member properties. Each key comes from a SerializedName annotation on the
 * property, else on its backing field, else from the property name, so keys match the Gson names.
 * toBundle stores common primitives as typed entries, lists of Parcelables as nested bundle lists,
 * and anything else as its string form.
 */
package tv.chili.common.android.libs.utils

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType
import tv.chili.common.android.libs.analytics.models.AnalyticsPayload
import tv.chili.common.android.libs.analytics.types.TraceEventType

/** A class to provide utility [Bundle] methods. */
class BundleUtils {

  companion object {

    /** Default [Gson] object. */
    private val biGson: Gson = GsonBuilder().create()

    /** This function will ONLY be used to create a [Bundle] from an [Object]. */
    internal fun <T : Any> T.toBundle(): Bundle {

      val bundle: Bundle = Bundle()
      // Properties typed TraceEventType are left out of the bundle entirely.
      this::class.memberProperties.filter { it.returnType.javaType != TraceEventType::class.java }
        .forEach {
          val customKey = it.annotations.filterIsInstance(SerializedName::class.java)
            .firstOrNull()
            ?.value
            ?: it.javaField?.annotations?.filterIsInstance(SerializedName::class.java)
              ?.firstOrNull()
              ?.value
            ?: it.name

          // Null values add no entry, so a reader cannot tell a null property from a missing one.
          when (val value: Any? = it.getter.call(this)) {
            null -> {
            }
            is String -> bundle.putString(customKey, value)
            is Int -> bundle.putInt(customKey, value)
            is Boolean -> bundle.putBoolean(customKey, value)
            is Float -> bundle.putFloat(customKey, value)
            is Double -> bundle.putDouble(customKey, value)
            is Long -> bundle.putLong(customKey, value)
            is Short -> bundle.putShort(customKey, value)
            is List<*> -> {
              val parcelableItems = value.filterIsInstance<Parcelable>()

              val bundles = ArrayList<Parcelable>()
              // Each Parcelable item is reflected into its own Bundle, which is itself Parcelable;
              // list items that are not Parcelable are dropped.
              bundles.addAll(parcelableItems.map { parcelableItem -> parcelableItem.toBundle() })

              bundle.putParcelableArrayList(customKey, bundles)
            }
            else -> bundle.putString(customKey, value.toString())
          }
        }

      return bundle
    }

    /** Convert an [AnalyticsPayload] object to a HashMap<String, String>. */
    internal fun AnalyticsPayload.toMap(keysToExclude: List<String>? = null): HashMap<String, String> {
      val jsonMap: HashMap<String, String> = HashMap()

      this::class.memberProperties.forEach { kProperty ->
        val customKey = kProperty.annotations.filterIsInstance(SerializedName::class.java)
          .firstOrNull()
          ?.value
          ?: kProperty.javaField?.annotations?.filterIsInstance(SerializedName::class.java)
            ?.firstOrNull()
            ?.value
          ?: kProperty.name

        // Exclusion compares the resolved key, not the property name, so a property annotated
        // SerializedName("x") is skipped only when "x" is listed.
        if (keysToExclude.isNullOrEmpty().not() && keysToExclude!!.contains(customKey)) {
          return@forEach
        }

        // Null values are omitted, lists are stored as their JSON text, and other values are
        // stored through toString.
        kProperty.getter.call(this)?.also { value ->
          if (value is List<*>) {
            jsonMap[customKey] = Gson().toJson(value)
          } else {
            jsonMap[customKey] = value.toString()
          }
        }
      }

      return jsonMap
    }

    /** Convert an [AnalyticsPayload] object to a JSON [String]. */
    fun AnalyticsPayload.toJson(): String {

      // Serializes the result of toBiJson with the shared default Gson instance.
      return biGson.toJson(this.toBiJson())
    }
  }
}
