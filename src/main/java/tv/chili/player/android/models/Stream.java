/*
 * Describes a stream to play as a Gson-mapped object: the asset id, content type and product, the
 * saved position with its dates, a parental PIN, an autoplay flag and the list of VideoAsset URLs.
 * It extends ApiObject and chains parceling to it. writeToParcel and readFromParcel each handle
 * the superclass first, then their own fields in one fixed order. CREATOR and the protected Parcel
 * constructor both go through readFromParcel. VideoAsset parcels its url, format, language,
 * authenticated flag and local path in the same way.
 */
package tv.chili.player.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ApiObject;
import tv.chili.common.android.libs.utils.DateTimeTypeAdapter;

public class Stream extends ApiObject {

    public static final Parcelable.Creator<Stream> CREATOR = new Parcelable.Creator<Stream>() {
        @Override
        public Stream createFromParcel(final Parcel in) {
            return new Stream(in);
        }

        @Override
        public Stream[] newArray(final int size) {
            return new Stream[size];
        }
    };
    /**
     * The JSON key contentType maps to this field under a different Java name.
     */
    @SerializedName("contentType")
    @Expose
    private String videoAssetType;

    /**
     * When Expose is honored, this field is filled from the JSON "urls" array but is left out when
     * serializing, because serialize is false.
     */
    @Expose(serialize = false, deserialize = true)
    @SerializedName("urls")
    private List<VideoAsset> videoAssets;

    @Expose
    private String videoAssetId;

    @Expose
    private String productId;

    /**
     * These dates are converted by DateTimeTypeAdapter rather than by Gson's default reflection.
     */
    @JsonAdapter(DateTimeTypeAdapter.class)
    @Expose
    private DateTime positionDate;

    @JsonAdapter(DateTimeTypeAdapter.class)
    @Expose
    private DateTime firstViewDate;

    @SerializedName("autoPlay")
    @Expose
    private boolean autoPlay;

    @SerializedName("parentalPin")
    @Expose
    private String parentalPin;

    @Expose
    private long position;

    public Stream() {
        this.autoPlay = false; //dont' auto play a video by default
    }

    /**
     * Used by CREATOR. Fields are filled only by readFromParcel, so autoPlay takes the parceled
     * value instead of the false default set by the public constructor.
     */
    protected Stream(Parcel in) {
        this.readFromParcel(in);
    }

    public static Stream newInstance() {
        return new Stream();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getVideoAssetId() {
        return this.videoAssetId;
    }

    public String getVideoAssetType() {
        return this.videoAssetType;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Superclass state comes first in the parcel, matching writeToParcel. Changing the order
        // on one side alone would misread every later field.
        super.readFromParcel(in);

        this.videoAssetId = in.readString();
        this.productId = in.readString();
        this.videoAssetType = in.readString();
        this.position = in.readLong();
        this.positionDate = (DateTime) in.readSerializable();
        this.firstViewDate = (DateTime) in.readSerializable();
        // readTypedList fills a list it is given, so a fresh one is created here. Each entry is
        // rebuilt by VideoAsset.CREATOR.
        this.videoAssets = new ArrayList<>();
        in.readTypedList(this.videoAssets, VideoAsset.CREATOR);
        this.parentalPin = in.readString();
        // Booleans travel as an int: writeToParcel sends 1 for true, and any other value reads
        // back as false.
        this.autoPlay = in.readInt() == 1;
    }

    public void setAutoPlay(final boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setParentalPin(final String pin) {
        this.parentalPin = pin;
    }

    public void setVideoAssetId(final String videoAssetId) {
        this.videoAssetId = videoAssetId;
    }

    public void setVideoAssetType(final String videoAssetType) {
        this.videoAssetType = videoAssetType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.videoAssetId);
        dest.writeString(this.productId);
        dest.writeString(this.videoAssetType);
        dest.writeLong(this.position);
        // Both dates go through Java serialization, and Parcel.writeSerializable accepts null.
        dest.writeSerializable(this.positionDate);
        dest.writeSerializable(this.firstViewDate);
        dest.writeTypedList(this.videoAssets);
        dest.writeString(this.parentalPin);
        dest.writeInt((this.autoPlay) ? 1 : 0);
    }

    /**
     * Holds one URL of the stream with its format, language, authenticated flag and local path. It
     * parcels itself, so Stream can store the whole list with writeTypedList and readTypedList.
     */
    public static class VideoAsset implements Parcelable {

        public static final Parcelable.Creator<VideoAsset> CREATOR = new Parcelable.Creator<VideoAsset>() {
            @Override
            public VideoAsset createFromParcel(Parcel in) {
                return new VideoAsset(in);
            }

            @Override
            public VideoAsset[] newArray(int size) {
                return new VideoAsset[size];
            }
        };
        @Expose
        private String url;

        @Expose
        private String format;

        @Expose
        private String language;

        @Expose
        private boolean authenticated;

        @Expose
        private String localPath;

        protected VideoAsset(final Parcel in) {
            this.readFromParcel(in);
        }

        public VideoAsset() {
            super();
        }

        public static VideoAsset newInstance() {
            return new VideoAsset();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getFormat() {
            return this.format;
        }

        public void readFromParcel(Parcel in) {
            this.url = in.readString();
            this.format = in.readString();
            this.language = in.readString();
            // authenticated is stored as a single byte, 1 for true; any nonzero byte reads back as
            // true.
            this.authenticated = in.readByte() != 0;
            this.localPath = in.readString();
        }

        public void setFormat(final String format) {
            this.format = format;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.format);
            dest.writeString(this.language);
            dest.writeByte((byte) (this.authenticated ? 1 : 0));
            dest.writeString(this.localPath);
        }
    }
}
