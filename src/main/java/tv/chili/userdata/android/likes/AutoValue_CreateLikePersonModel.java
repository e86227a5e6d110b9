/*
 * Parcelable form of the like-a-person request model, carrying only personId. writeToParcel writes
 * that one string, and CREATOR reads one string back in the same order to rebuild the object. Any
 * added field must be written and read in the same order.
 */
package tv.chili.userdata.android.likes;

final class AutoValue_CreateLikePersonModel extends $AutoValue_CreateLikePersonModel {

    public AutoValue_CreateLikePersonModel(
            String personId) {
        super(personId);
    }

    public static final android.os.Parcelable.Creator<AutoValue_CreateLikePersonModel> CREATOR = new android.os.Parcelable.Creator<AutoValue_CreateLikePersonModel>() {
        @Override
        public AutoValue_CreateLikePersonModel createFromParcel(android.os.Parcel in) {
            return new AutoValue_CreateLikePersonModel(
                    in.readString()
            );
        }

        @Override
        public AutoValue_CreateLikePersonModel[] newArray(int size) {
            return new AutoValue_CreateLikePersonModel[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(personId());
    }

}
