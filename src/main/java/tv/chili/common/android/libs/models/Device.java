/*
 * Describes a device through nine string fields plus a nested ParentalLevel, with accessors for
 * some of them. defaultInstance fills the build-derived fields from AndroidBuildInformation.
 * writeToParcel and readFromParcel walk the fields in one fixed order, with ParentalLevel nested
 * as its own Parcelable. isShowable decides by profile whether the device should be shown. Gson's
 * @Expose marks profile as serialized but not deserialized.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import tv.chili.common.android.libs.user.AndroidBuildInformation;

/**
 * Model describing the device on which a profile is logged in.
 */
public class Device implements Parcelable{

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(final Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(final int size) {
            return new Device[size];
        }
    };
    private String id;
    private String model;
    private String manufacturer;
    private String displayName;
    private String store;
    private String xboxConsoleId;

    private String osVersion;
    @Expose(deserialize = false, serialize = true)
    private String profile;

    private ParentalLevel parentalLevel;

    public Device() {

    }

    /**
     * Delegates to readFromParcel; CREATOR unparcels through this constructor.
     */
    public Device(final Parcel in) {
        readFromParcel(in);
    }

    /**
     * Only model, manufacturer, display name and profile are set. id, store, parentalLevel,
     * xboxConsoleId and osVersion stay null.
     */
    public static Device defaultInstance() {
        Device device = new Device();
        device.setModel(AndroidBuildInformation.getModel());
        device.setManufacturer(AndroidBuildInformation.getManufacturer());
        device.setDisplayName(AndroidBuildInformation.getDisplayName());
        device.setProfile(AndroidBuildInformation.getChiliProfile());

        return device;
    }

    /**
     * Returns a device with every field null.
     */
    public static Device newInstance() {
        return new Device();
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setManufacturer(final String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDisplayName(final String deviceName) {
        this.displayName = deviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore() {
        return store;
    }

    public void setStore(final String store) {
        this.store = store;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(final String profile) {
        this.profile = profile;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(id);
        dest.writeValue(model);
        dest.writeValue(manufacturer);
        dest.writeValue(displayName);
        dest.writeValue(store);
        dest.writeValue(profile);
        // writeParcelable records the object's class and data, so a null parentalLevel round-trips
        // as null. It sits between profile and xboxConsoleId in the layout.
        dest.writeParcelable(parentalLevel, flags);
        dest.writeValue(xboxConsoleId);
        dest.writeValue(osVersion);
    }

    public void readFromParcel(final Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        model = (String) in.readValue(String.class.getClassLoader());
        manufacturer = (String) in.readValue(String.class.getClassLoader());
        displayName = (String) in.readValue(String.class.getClassLoader());
        store = (String) in.readValue(String.class.getClassLoader());
        profile = (String) in.readValue(String.class.getClassLoader());
        // ParentalLevel's class loader is passed so the Parcel can resolve its CREATOR.
        parentalLevel = in.readParcelable(ParentalLevel.class.getClassLoader());
        xboxConsoleId = (String) in.readValue(String.class.getClassLoader());
        osVersion = (String) in.readValue(String.class.getClassLoader());
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * profile must be non-null, otherwise equals throws NullPointerException. "WEB" or
     * "CHROMECAST" gives false, and any other profile gives true.
     */
    public boolean isShowable(){
        return !(profile.equals("WEB") || profile.equals("CHROMECAST"));
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Pairs a level with a country, both exposed to Gson. It parcels level before country, and
     * readFromParcel must keep that order.
     */
    public static class ParentalLevel implements Parcelable{

        public static final Creator<ParentalLevel> CREATOR = new Creator<ParentalLevel>() {
            @Override
            public ParentalLevel createFromParcel(final Parcel source) {
                return new ParentalLevel(source);
            }

            @Override
            public ParentalLevel[] newArray(final int size) {
                return new ParentalLevel[size];
            }
        };
        @Expose
        private String level;
        @Expose
        private String country;

        public ParentalLevel() {
        }

        public ParentalLevel(final Parcel in) {
            readFromParcel(in);
        }

        public static ParentalLevel newInstance(){
            return new ParentalLevel();
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeValue(level);
            dest.writeValue(country);
        }

        public void readFromParcel(final Parcel in) {
            level = (String) in.readValue(String.class.getClassLoader());
            country = (String) in.readValue(String.class.getClassLoader());
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(final String level) {
            this.level = level;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(final String country) {
            this.country = country;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
