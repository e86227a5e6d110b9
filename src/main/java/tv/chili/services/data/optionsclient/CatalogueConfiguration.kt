package tv.chili.services.data.optionsclient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CatalogueConfiguration(
  val defaultShowcaseId: String,
  val showTopBanner: Boolean,
  val filtersShowcaseId: String? = null
  ,
  val subset: String,
  val baseFilters: List<String>,
  val excludeFutureDates: Boolean,
  val orderBy: String? = null
) : Parcelable {

  companion object {
    /**
     * @return A string representation of the list, with each element separated by a comma.
     */
    fun toBaseFilters(baseFilters: List<String>?): String {
      // A null list gives an empty string, same as an empty list; e.g. ["a", "b"] gives "a,b".
      return baseFilters?.joinToString(separator = ",") ?: ""
    }
  }
}
