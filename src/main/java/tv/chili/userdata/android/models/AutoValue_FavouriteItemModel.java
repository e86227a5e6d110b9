/*
 * Makes the favourite-item value object Parcelable. writeToParcel writes three strings, then for
 * each redirect field an int flag followed by the string only when the field is present. CREATOR
 * reads the values back in the same order. A flag of 0 means a string follows and 1 means null.
 */
package tv.chili.userdata.android.models;

final class AutoValue_FavouriteItemModel extends $AutoValue_FavouriteItemModel {

    public AutoValue_FavouriteItemModel(
            String catalogId,
            String catalogType,
            String id,
            String catalogRedirectId,
            String catalogRedirectType) {
        super(catalogId, catalogType, id, catalogRedirectId, catalogRedirectType);
    }

    public static final android.os.Parcelable.Creator<AutoValue_FavouriteItemModel> CREATOR = new android.os.Parcelable.Creator<AutoValue_FavouriteItemModel>() {
        @Override
        public AutoValue_FavouriteItemModel createFromParcel(android.os.Parcel in) {
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel wrote it. For example, a null catalogRedirectId left only the int 1,
            // which yields null here without reading a string.
            return new AutoValue_FavouriteItemModel(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_FavouriteItemModel[] newArray(int size) {
            return new AutoValue_FavouriteItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(catalogId());
        dest.writeString(catalogType());
        dest.writeString(id());
        if (catalogRedirectId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(catalogRedirectId());
        }
        if (catalogRedirectType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(catalogRedirectType());
        }
    }

}
