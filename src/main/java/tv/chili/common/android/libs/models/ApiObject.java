package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the parcelable API models: subclasses read and write their own fields through the two
 * parcel hooks, which here have nothing to carry.
 */
public abstract class ApiObject implements Parcelable {

    protected ApiObject() {
    }

    public void readFromParcel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
