/*
 * Parcelable kind entry with a name, title, optional subtitle and search flag, written and read
 * field by field.
 */
package tv.chili.services.data.configuration

import android.os.Parcel
import android.os.Parcelable

class KindModel(
  val kindName:String = "",
  var title:String = "",
  var subtitle:String? = null,
  var showSearch:Boolean = false
):Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the read order in createFromParcel, or the parcel is misread.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(kindName)
      writeString(title)
      writeString(subtitle)
      writeInt(if(showSearch) 1 else 0)
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<KindModel> {
      override fun createFromParcel( parcel: Parcel ): KindModel {
        return with(parcel) {
          // A null kindName or title reads back as empty, and any nonzero int means showSearch is
          // true.
          KindModel(kindName = readString().orEmpty(),
                    title = readString().orEmpty(),
                    subtitle = readString(),
                    showSearch = readInt() != 0)
        }
      }

      override fun newArray(size: Int): Array<KindModel?> = arrayOfNulls(size)
    }
  }
}
