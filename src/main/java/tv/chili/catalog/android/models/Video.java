/*
 * Gson-mapped holder for a video asset's type, streaming rights and formats, plus title, poster
 * and duration; only type and rights have accessors.
 */
package tv.chili.catalog.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video {

    @Expose
    @SerializedName("type")
    private String videoAssetType;

    @Expose
    @SerializedName("streamingRights")
    List<String> validities;

    @Expose
    @SerializedName("formats")
    List<String> quality;

    @Expose
    private String title;

    @Expose
    private String poster;

    @Expose
    private int duration;

    public Video(String videoAssetType) {
        this.videoAssetType = videoAssetType;
    }

    public void setVideoAssetType(String videoAssetType){
        this.videoAssetType = videoAssetType;
    }

    public String getVideoAssetType(){
        return videoAssetType;
    }

    /**
     * Stores the list as passed, so later changes by the caller show through getValidities().
     */
    public void setValidities(List<String> validities){
        this.validities = validities;
    }

    public List<String> getValidities(){
        return validities;
    }
}
