/*
 * Extends ApiError with a new and an old promotion title, which Gson maps from JSON through
 * @Expose and @SerializedName. For parcelling, the superclass data is written first and the two
 * titles are appended. readFromParcel mirrors that order: superclass data, then the new title,
 * then the old title. The Parcel constructor and CREATOR route unparcelling through
 * readFromParcel.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConflictApiError extends ApiError {

    public static final Parcelable.Creator<ConflictApiError> CREATOR = new Parcelable.Creator<ConflictApiError>() {
        @Override
        public ConflictApiError createFromParcel(Parcel source) {
            return new ConflictApiError(source);
        }

        @Override
        public ConflictApiError[] newArray(int size) {
            return new ConflictApiError[size];
        }
    };

    @Expose
    @SerializedName("newPromotionTitle")
    private String newPromotionTitle;
    @Expose
    @SerializedName("oldPromotionTitle")
    private String oldPromotionTitle;

    public String getNewPromotionTitle() {
        return newPromotionTitle;
    }

    public void setNewPromotionTitle(final String newPromotionTitle) {
        this.newPromotionTitle = newPromotionTitle;
    }

    public String getOldPromotionTitle() {
        return oldPromotionTitle;
    }

    public void setOldPromotionTitle(final String oldPromotionTitle) {
        this.oldPromotionTitle = oldPromotionTitle;
    }

    /**
     * Used by CREATOR; it fills every field, including the inherited ones, via readFromParcel.
     */
    public ConflictApiError(final Parcel source) {
        readFromParcel(source);
    }

    public ConflictApiError() {
    }

    public static ConflictApiError newInstance() {
        return new ConflictApiError();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The superclass block must come first on both sides, because reading consumes the Parcel
        // in sequence.
        super.writeToParcel(dest, flags);
        // writeValue tags the value's type, so a null title round-trips as null.
        dest.writeValue(newPromotionTitle);
        dest.writeValue(oldPromotionTitle);
    }

    @Override
    public void readFromParcel(final Parcel source) {
        super.readFromParcel(source);
        // The cast expects exactly what writeValue stored above; reordering the writes would break
        // these reads.
        newPromotionTitle = (String) source.readValue(String.class.getClassLoader());
        oldPromotionTitle = (String) source.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
