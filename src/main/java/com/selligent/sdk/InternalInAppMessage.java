/*
 * Builds an in-app message from a server JSON string whose fields sit under an "sm" object, and
 * stores it through Java externalization. The string constructor parses title, body, campaign id,
 * type, data properties, buttons, and creation and expiration times. readExternal and
 * writeExternal must keep the same field order. The version is written first so that older stored
 * data can still be read.
 */
package com.selligent.sdk;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

class InternalInAppMessage extends BaseMessage implements Externalizable {

    /**
     * Written first by writeExternal and checked in readExternal. A stream whose version is below
     * 3.4 has no markers or times, and those fields keep their defaults.
     */
    double version = 3.4; // Change to keep track of the different versions

    SMMessageType messageType;
    SMNotificationButton[] buttons = null;
    /**
     * Never set by the JSON parser; it only travels through externalization.
     */
    long priority = 0L;
    SMMapMarker[] markers = null;
    long creationTime = 0L;
    long expirationTime = 0L;

    /**
     * Externalizable needs a public no-argument constructor to rebuild objects before readExternal
     * fills them.
     */
    public InternalInAppMessage() {
        // don't remove this constructor
    }

    InternalInAppMessage(String message) {
        init(message);
        logicalType = LogicalType.inAppMessage;
    }

    /**
     * Every read is guarded by isNull, so absent keys keep the field defaults. Any exception,
     * including a missing "sm" object, is logged and stops parsing, and fields set before it stay
     * in place.
     */
    private void init(String message) {

        Gson gson = new Gson();

        try {

            JSONObject temp = new JSONObject(message);
            JSONObject json = temp.getJSONObject("sm");

            if(!json.isNull("title"))
                this.name = json.getString("title");

            if(!json.isNull("body")) {
                this.text = json.getString("body");

                if (!this.text.isEmpty()) {

                    // For type 4 the body holds the map markers
                    if (!json.isNull("type")) {
                        int tempType = json.getInt("type");
                        // For this type the body is a JSON array of SMMapMarker, so text is
                        // cleared to keep the marker JSON from being shown as message text.
                        if (tempType == 4) {
                            SMMapMarker[] tempMarkers = gson.fromJson(this.text, SMMapMarker[].class);
                            this.markers = tempMarkers;

                            this.text = "";
                        }
                    }
                }
            }

            if(!json.isNull("id"))
                this.campaignId = json.getString("id");

            if(!json.isNull("type"))
                this.messageType = SMMessageType.fromInteger(json.getInt("type"));

            if(!json.isNull("data")) {
                String tempData = json.getString("data");

                if (!TextUtils.isEmpty(tempData)) {
                    // The data and btn values are JSON text held inside a string, so Gson parses
                    // them a second time.
                    this.properties = gson.fromJson(tempData, new TypeToken<Hashtable<String, String>>() {}.getType());
                }
            }

            if(!json.isNull("btn")) {
                String tempButtons= json.getString("btn");

                if (!TextUtils.isEmpty(tempButtons)) {
                    this.buttons = gson.fromJson(tempButtons, SMNotificationButton[].class);
                }
            }

            if(!json.isNull("creation"))
                this.creationTime = json.getLong("creation");

            if(!json.isNull("expiration"))
                this.expirationTime = json.getLong("expiration");

        } catch (Exception e) {
            SMLog.e("SM_SDK", e.getMessage(), e);
        }

    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        double tempVersion = (double)objectInput.readObject();
        this.name = (String)objectInput.readObject();
        this.text = (String)objectInput.readObject();
        this.campaignId = (String)objectInput.readObject();
        this.messageType = (SMMessageType)objectInput.readObject();
        this.priority = (long)objectInput.readObject();
        this.buttons = (SMNotificationButton[])objectInput.readObject();
        this.properties = (Hashtable<String, String>)objectInput.readObject();
        this.logicalType = (LogicalType)objectInput.readObject();

        // Fields added in 3.4 are read only when the stored version wrote them; reading them from
        // an older stream would fail.
        if (tempVersion >= 3.4) {
            this.markers = (SMMapMarker[]) objectInput.readObject();
            this.creationTime = (long) objectInput.readObject();
            this.expirationTime = (long) objectInput.readObject();
        }

    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Always writes the current version and all twelve values, in the order readExternal reads
        // them.
        objectOutput.writeObject(this.version);
        objectOutput.writeObject(this.name);
        objectOutput.writeObject(this.text);
        objectOutput.writeObject(this.campaignId);
        objectOutput.writeObject(this.messageType);
        objectOutput.writeObject(this.priority);
        objectOutput.writeObject(this.buttons);
        objectOutput.writeObject(this.properties);
        objectOutput.writeObject(this.logicalType);
        objectOutput.writeObject(this.markers);
        objectOutput.writeObject(this.creationTime);
        objectOutput.writeObject(this.expirationTime);
    }

}
