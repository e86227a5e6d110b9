/*
 * In-app content item built from a JSON payload and cached through Java externalization. The JSON
 * constructor fills title, body, id and the other fields from the nested "sm" object, getters
 * expose them, and writeExternal and readExternal store them as a fixed sequence of objects led by
 * a version number. Equality and hashing use only the campaign id, and the image is kept out of
 * default serialization and written as bytes instead.
 */
package com.selligent.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Type;
import java.util.Hashtable;

import org.json.JSONObject;

public class SMInAppContent extends BaseMessage implements Externalizable {

    public enum DisplayMode {
        OnlyOnce,
        UntilReplaced
    }

    /**
     * Written first in every stream; readers compare it with 1.5 to decide whether the download
     * flag and image bytes follow.
     */
    private double smVersion = 3.4;

    String category = "";
    long creationDate, expirationDate;
    DisplayMode displayMode;
    boolean seen = false, firstSeenInSession = false, download = false;
    SMLink[] links = null;
    SMContentType type;
    transient Bitmap image = null;

    public SMInAppContent() { }

    /**
     * Every key under "sm" is optional and a missing or null one keeps the field's default;
     * without "sm" nothing is set. Any parse error is logged and leaves the object partly filled,
     * and logicalType is then not set.
     */
    public SMInAppContent(String jsonText){
        Gson gson = new Gson();

        try{
            JSONObject json = new JSONObject(jsonText);

            if (!json.isNull("sm")) {
                JSONObject smJson = json.getJSONObject("sm");

                if (!smJson.isNull("title")) {
                    name = smJson.getString("title");
                }
                if (!smJson.isNull("body")) {
                    text = smJson.getString("body");
                }
                if (!smJson.isNull("id")) {
                    campaignId = smJson.getString("id");
                }
                if (!smJson.isNull("type")) {
                    int iType = smJson.getInt("type");

                    type = SMContentType.fromInteger(iType);
                }
                if (!smJson.isNull("category")) {
                    category = smJson.getString("category");
                }
                if (!smJson.isNull("creation")) {
                    creationDate = smJson.getLong("creation");
                }
                if (!smJson.isNull("expiration")) {
                    expirationDate = smJson.getLong("expiration");
                }
                if (!smJson.isNull("display-mode")) {
                    int iDisplayMode = smJson.getInt("display-mode");

                    // Any nonzero value maps to UntilReplaced, e.g. 2 gives UntilReplaced and 0
                    // gives OnlyOnce; without the key displayMode stays null.
                    if (iDisplayMode != 0)
                        displayMode = DisplayMode.UntilReplaced;
                    else
                        displayMode = DisplayMode.OnlyOnce;
                }
                if (!smJson.isNull("data")) {
                    // "data" holds a JSON object encoded as a string, which Gson turns into a
                    // string-to-string table; an empty string keeps the inherited properties.
                    String dataTag = smJson.getString("data");

                    if (!TextUtils.isEmpty(dataTag)) {
                        Type type = new TypeToken<Hashtable<String, String>>() {
                        }.getType();
                        properties = gson.fromJson(dataTag, type);
                    }
                }
                if (!smJson.isNull("lnks")) {
                    // "lnks" is likewise a string containing a JSON array of links.
                    String links = smJson.getString("lnks");

                    if (!TextUtils.isEmpty(links)) {

                        SMLink[] deserializedLinks = gson.fromJson(links, SMLink[].class);

                        this.links = deserializedLinks;
                    }
                }

                if (!smJson.isNull("download")) {
                    int download = smJson.getInt("download");

                    // Only exactly 1 means download; 2 or 0 both give false.
                    this.download = download == 1;
                }

                logicalType = LogicalType.inAppContent;
            }
        }
        catch(Exception ex){
            SMLog.e("SM_SDK", ex.getMessage(), ex);
        }
    }

    BitmapHelper getBitmapHelper() {
        return new BitmapHelper();
    }

    /**
     * Two items are equal when their campaign ids match, whatever their other fields; hashCode
     * uses the same id so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SMInAppContent that = (SMInAppContent) o;

        return campaignId.equals(that.campaignId);

    }

    /**
     * The getters rename inherited fields to the JSON keys: body is text, title is name, and id is
     * campaignId.
     */
    public String getBody() {
        return text;
    }

    public String getCategory() {
        return category;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return campaignId;
    }

    public Bitmap getImage() {
        return image;
    }

    public SMLink[] getLinks() {
        return links;
    }

    public String getTitle() {
        return name;
    }

    public SMContentType getType() {
        return type;
    }

    public boolean hasBeenFirstSeenInCurrentSession() {
        return firstSeenInSession;
    }

    public boolean hasBeenSeen() {
        return seen;
    }

    @Override
    public int hashCode() {
        return campaignId.hashCode();
    }

    // region <editor-fold desc="Serialization">

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Each field is read as a boxed object in exactly the order writeExternal wrote it; a
        // mismatch makes a cast fail.
        double smVersion = (Double)in.readObject();

        this.name = (String)in.readObject();
        this.text = (String)in.readObject();
        this.campaignId = (String)in.readObject();
        this.type = (SMContentType)in.readObject();
        this.category = (String)in.readObject();
        this.creationDate = (Long)in.readObject();
        this.expirationDate = (Long)in.readObject();
        this.logicalType = (LogicalType)in.readObject();
        this.displayMode = (DisplayMode)in.readObject();
        this.seen = (Boolean)in.readObject();
        this.properties = (Hashtable<String, String>)in.readObject();
        this.links = (SMLink[])in.readObject();

        // Streams from version 1.5 on carry the download flag; older ones end after the links,
        // leaving download false and no image.
        if (smVersion >= 1.5) {
            this.download = (Boolean) in.readObject();

            // the image bytes are only present when written by a version that stores them
            if (in.available() != 0) {
                this.image = getBitmapHelper().toBitmap((byte[]) in.readObject());
            }
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(this.smVersion);

        out.writeObject(this.name);
        out.writeObject(this.text);
        out.writeObject(this.campaignId);
        out.writeObject(this.type);
        out.writeObject(this.category);
        // The long and boolean fields are boxed into Long and Boolean objects here, which is what
        // the casts in readExternal expect.
        out.writeObject(this.creationDate);
        out.writeObject(this.expirationDate);
        out.writeObject(this.logicalType);
        out.writeObject(this.displayMode);
        out.writeObject(this.seen);
        out.writeObject(this.properties);
        out.writeObject(this.links);
        out.writeObject(this.download);
        // The image goes last, so the reader can test for it by checking whether bytes remain.
        out.writeObject(getBitmapHelper().toByteArray(image));
    }

    // endregion
}
