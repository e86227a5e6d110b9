/*
 * Parcelable build and deployment details of a service: commit, branch, tag, version, profiles,
 * timestamp, job name, build number and build URL. With @Expose(serialize = false), Gson fills
 * these fields from JSON but leaves them out when writing JSON, when it is set to honour @Expose.
 * The class has no accessors, so its fields move only through Gson and the Parcel. The parcel
 * order is fixed by readFromParcel and writeToParcel, not by the order the fields are declared in.
 */
package tv.chili.billing.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

public class ServiceStatus implements Parcelable {
    @Expose(serialize = false)
    private String commit;
    @Expose(serialize = false)
    private String branch;
    @Expose(serialize = false)
    private String buildNumber;
    @Expose(serialize = false)
    private String buildUrl;
    @Expose(serialize = false)
    private String jobName;
    @Expose(serialize = false)
    private String profiles;
    /**
     * Joda DateTime is Serializable, so it travels through writeSerializable rather than as a
     * string or a long.
     */
    @Expose(serialize = false)
    private DateTime timestamp;
    @Expose(serialize = false)
    private String version;
    @Expose(serialize = false)
    private String tag;

    protected ServiceStatus(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ServiceStatus> CREATOR = new Creator<ServiceStatus>() {
        @Override
        public ServiceStatus createFromParcel(Parcel in) {
            return new ServiceStatus(in);
        }

        @Override
        public ServiceStatus[] newArray(int size) {
            return new ServiceStatus[size];
        }
    };

    public ServiceStatus() {
    }

    public static ServiceStatus newInstance() {
        return new ServiceStatus();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads commit, branch, tag, version, profiles, timestamp, jobName, buildNumber, buildUrl.
     * This differs from the declaration order but matches writeToParcel, which is all that
     * matters.
     */
    public void readFromParcel(Parcel in) {
        this.commit = in.readString();
        this.branch = in.readString();
        this.tag = in.readString();
        this.version = in.readString();
        this.profiles = in.readString();
        // readSerializable returns a Serializable that is cast back to DateTime; a null written by
        // writeSerializable reads back as null.
        this.timestamp = (DateTime) in.readSerializable();
        this.jobName = in.readString();
        this.buildNumber = in.readString();
        this.buildUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(commit);
        dest.writeString(branch);
        dest.writeString(tag);
        dest.writeString(version);
        dest.writeString(profiles);
        dest.writeSerializable(timestamp);
        dest.writeString(jobName);
        dest.writeString(buildNumber);
        dest.writeString(buildUrl);
    }
}
