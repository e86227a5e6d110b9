/*
 * Purchase status returned from an API call: a status string and two location strings, read by
 * Gson through the @Expose fields. As an ApiObject it is also Parcelable. writeToParcel does not
 * call the superclass and writes only these three strings. readFromParcel reads them back in the
 * order status, finalLocation, receiptLocation.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import tv.chili.common.android.libs.models.ApiObject;

public class PurchaseStatus extends ApiObject {

    @Expose
    private String status;

    @Expose
    private String finalLocation;

    @Expose
    private String receiptLocation;

    /**
     * Used by CREATOR; it fills the fields only through the overridden readFromParcel.
     */
    protected PurchaseStatus(Parcel in) {
        readFromParcel(in);
    }

    public PurchaseStatus() {

    }

    public static final Parcelable.Creator<PurchaseStatus> CREATOR = new Parcelable.Creator<PurchaseStatus>() {
        @Override
        public PurchaseStatus createFromParcel(Parcel in) {
            return new PurchaseStatus(in);
        }

        @Override
        public PurchaseStatus[] newArray(int size) {
            return new PurchaseStatus[size];
        }
    };

    public static PurchaseStatus newInstance() {
        return new PurchaseStatus();
    }

    /**
     * Overrides the ApiObject hook; its read order must stay the same as the write order in
     * writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        this.status = in.readString();
        this.finalLocation = in.readString();
        this.receiptLocation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(status);
        dest.writeString(finalLocation);
        dest.writeString(receiptLocation);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
