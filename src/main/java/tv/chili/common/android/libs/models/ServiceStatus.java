/*
 * Mutable Parcelable record of a service's build details: commit, branch, tag, version, profiles,
 * timestamp, job name, build number and build URL. writeToParcel and readFromParcel visit the
 * fields in the same order. The Parcel constructor and CREATOR both go through readFromParcel, so
 * an instance comes through a round trip intact. The class has no getters or setters, so apart
 * from a parcel its private fields can be filled only through reflection, as Gson does.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import org.joda.time.DateTime;

/**
 * Model for service status
 *
 */
public class ServiceStatus implements Parcelable {
    @Expose(serialize = false)
    private String commit;
    @Expose(serialize = false)
    private String branch;
    @Expose(serialize = false)
    private String tag;
    @Expose(serialize = false)
    private String version;
    @Expose(serialize = false)
    private String profiles;
    @Expose(serialize = false)
    private DateTime timestamp;
    @Expose(serialize = false)
    private String jobName;
    @Expose(serialize = false)
    private String buildNumber;
    @Expose(serialize = false)
    private String buildUrl;

    public ServiceStatus() {
    }

    public static ServiceStatus newInstance() {
        return new ServiceStatus();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commit);
        dest.writeString(this.branch);
        dest.writeString(this.tag);
        dest.writeString(this.version);
        dest.writeString(this.profiles);
        // DateTime is written as a Serializable, so readFromParcel must cast it back in this same
        // position.
        dest.writeSerializable(this.timestamp);
        dest.writeString(this.jobName);
        dest.writeString(this.buildNumber);
        dest.writeString(this.buildUrl);
    }

    public ServiceStatus(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        commit = in.readString();
        branch = in.readString();
        tag = in.readString();
        version = in.readString();
        profiles = in.readString();
        timestamp = (DateTime) in.readSerializable();
        jobName = in.readString();
        buildNumber = in.readString();
        buildUrl = in.readString();
    }

    public static final Creator<ServiceStatus> CREATOR =
            new Creator<ServiceStatus>() {
                public ServiceStatus createFromParcel(Parcel source) {
                    return new ServiceStatus(source);
                }

                public ServiceStatus[] newArray(int size) {
                    return new ServiceStatus[size];
                }
            };
}
