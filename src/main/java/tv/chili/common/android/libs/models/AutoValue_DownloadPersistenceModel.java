/*
 * Parcelable value that holds one boolean, isDownloadsFolderToReset, and passes it to the
 * superclass constructor. The boolean crosses the parcel as a single int, which writeToParcel
 * writes and CREATOR reads back.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DownloadPersistenceModel extends $AutoValue_DownloadPersistenceModel {

    public static final Parcelable.Creator<AutoValue_DownloadPersistenceModel> CREATOR = new Parcelable.Creator<AutoValue_DownloadPersistenceModel>() {
        @Override
        public AutoValue_DownloadPersistenceModel createFromParcel(Parcel _in) {
            // Only the value 1 gives true. A 0, or any other int read back, gives false.
            return new AutoValue_DownloadPersistenceModel(_in.readInt() == 1 ? true : false);
        }

        @Override
        public AutoValue_DownloadPersistenceModel[] newArray(int size) {
            return new AutoValue_DownloadPersistenceModel[size];
        }
    };

    public AutoValue_DownloadPersistenceModel(
            boolean isDownloadsFolderToReset) {
        super(isDownloadsFolderToReset);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0, which matches the reader's check against 1.
        dest.writeInt(isDownloadsFolderToReset() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
