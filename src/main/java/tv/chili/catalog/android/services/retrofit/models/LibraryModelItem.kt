package tv.chili.catalog.android.services.retrofit.models

import android.content.Context
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryModelExtended

data class LibraryModelItem(
  val id: String,
  val orderId: String,
  val catalogType: String,
  val catalogId: String,
  val quality: String,
  val validity: String,
  val purchaseDate: String? = null,
  val firstViewDate: String? = null,
  val productId: String,
  val catalogRedirectId: String,
  val catalogRedirectType: String,
  val title: String,
  val subtitle: String? = null,
  val coverUrl: String,
  val wideCoverUrl: String,
  val imdbId: String,
  val parentalLevel: ParentalLevel,
  val backdropUrl: String,
  val preorder: Boolean = false,
  val availableDownloads: Int,
  val downloadAvailable: InfoDownload? = null,
  val bookmark: Bookmark? = null,
  val parentId: String? = null,
  val children: List<LibraryModelItem> = emptyList(),
  val parents: List<ParentModel>? = null,
  val purchaseExpireDate: String? = null) {

  /**
   * Return the Media Id of this item. We have a couple of ways to get this id
   *
   * Methods to get the parent id 1. If you have concrete parent id you will get it :D 2. If you have a List of Object with Multiple parents you will get the first one. If Titles are designed correctly this is the better way to guarantee the consistency of media ids.
   *
   * Please keep in mind this is done like this so be careful
   */
  fun getIdOfParent(): String {
    // An explicit parentId always wins; otherwise the first entry of parents is used, and with
    // neither the result is an empty string, never null, so callers must treat "" as no parent.
    return if (null == parentId) {
      if (parents != null && parents.isNotEmpty()) {
        if (parents.get(0).id != null) {
          parents.get(0).id.orEmpty()
        } else {
          ""
        }
      } else {
        ""
      }
    } else {
      parentId
    }
  }

  /**
   * Maps known quality codes to their display labels; unknown codes are returned as they are.
   */
  fun getQualityDescription(): String {
    // For example "HDP" becomes "HD+", while an unlisted code such as "HD" is shown unchanged.
    return when (quality) {
      "UHD_4K" -> "4K"
      "UHD_8K" -> "8K"
      "HDP" -> "HD+"
      "UHD_4K_HDR" -> "4K HDR"
      else -> quality
    }
  }

  /**
   * Only the scalar fields are copied; parentalLevel, parentId, parents, children, bookmark and
   * downloadAvailable do not reach the LibraryModel.
   */
  fun toLibraryModel(): LibraryModel {
    val toLibraryModel = LibraryModel()
    toLibraryModel.id = id
    toLibraryModel.subtitle = subtitle
    toLibraryModel.catalogType = catalogType
    toLibraryModel.catalogId = catalogId
    toLibraryModel.quality = quality
    toLibraryModel.validity = validity
    toLibraryModel.purchaseDate = purchaseDate
    toLibraryModel.purchaseExpireDate = purchaseExpireDate
    toLibraryModel.firstViewDate = firstViewDate
    toLibraryModel.productId = productId
    toLibraryModel.catalogRedirectId = catalogRedirectId
    toLibraryModel.catalogRedirectType = catalogRedirectType
    toLibraryModel.title = title
    toLibraryModel.coverUrl = coverUrl
    toLibraryModel.wideCoverUrl = wideCoverUrl
    toLibraryModel.imdbId = imdbId
    toLibraryModel.backdropUrl = backdropUrl
    toLibraryModel.preorder = preorder
    toLibraryModel.availableDownloads = availableDownloads
    return toLibraryModel
  }

  fun toBrowsableItem(): NewBrowsableItem {
    // The browsable item is keyed by catalogId, not by this item's own id, so it points at the
    // catalogue entry rather than the library record.
    return NewBrowsableItem(
      id = catalogId,
      type = catalogType,
      catalogRedirectId = catalogRedirectId,
      catalogRedirectType = catalogRedirectType,
      productId = productId,
      title = title,
      subtitle = subtitle,
      backdropUrl = backdropUrl,
      coverUrl = coverUrl,
      wideCoverUrl = wideCoverUrl,
      parentalLevel = parentalLevel,
      preorder = preorder)
  }

  fun getExpireText(context: Context): String {
    val libraryModelExtended = LibraryModelExtended(toLibraryModel())
    // Below two days, which is one or zero, the remaining time is shown in hours or minutes; from
    // two days on it is shown in days.
    if (libraryModelExtended.daysBeforeExpire < 2) {
      return libraryModelExtended.getExpireTextInHoursOrMinutes(context)
    }
    return libraryModelExtended.getExpireTextInDays(context)
  }
}
