/*
 * Builds a push notification message from its JSON payload, which arrives as an Android Bundle, a
 * WorkManager Data map or a raw string, and saves and restores it through writeExternal and
 * readExternal. The Bundle and Data constructors join the six payload keys (aps, pushType, btn,
 * pushMedia, mainAction, sm) into one JSON object and pass it to init. init fills the notification
 * fields from aps and the top-level keys, and the message fields from sm. When sm carries an
 * encryption token, init decrypts those fields with SMManager.encryptionKey; with no key, or when
 * decryption fails, markEncrypted puts placeholders in their place. The static helpers copy the
 * same six keys between the Bundle, Data and JSON forms.
 */
package com.selligent.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

class NotificationMessage extends InternalInAppMessage
{
    /**
     * Maps the integer pushType of the payload to a presentation mode, and getValue gives back
     * that same integer.
     */
    enum DisplayType
    {
        Hidden(-1),
        NotificationOnly(0),
        ShowDialog(1);

        private final int id;
        DisplayType(int id) { this.id = id; }
        public int getValue() { return id; }

        /**
         * Any integer other than -1, 0 or 1 returns null, so an unknown pushType such as 2 leaves
         * displayType null.
         */
        public static DisplayType fromInteger(int value)
        {
            switch(value)
            {
                case -1:
                    return Hidden;
                case 0:
                    return NotificationOnly;
                case 1:
                    return ShowDialog;
            }

            return null;
        }
    }
    /**
     * Format version, written first by writeExternal. readExternal compares the stored value
     * against 1.4, 1.5 and 3.4 to decide which of the later fields are present in the stream.
     */
    double version2 = 3.4;

    /**
     * These notification fields default to empty strings and zero, so a payload key that is absent
     * or JSON null leaves a usable value instead of null.
     */
    String title = "";
    String body = "";
    int badge = 0;
    String sound = "";

    String mediaUrl = "";
    String mediaType = "";
    /**
     * Set only when mainAction carries a nonzero action; otherwise it stays null.
     */
    SMNotificationButton mainButton;
    /**
     * Buttons parsed from the top-level btn key, kept apart from the inherited buttons, which are
     * parsed from sm.btn.
     */
    SMNotificationButton[] buttons2;
    DisplayType displayType;

    /**
     * True only when the payload has an encryption token but no key is configured, in which case
     * the fields hold placeholders.
     */
    boolean needsDecryption = false;

    @SuppressWarnings("unused")
    public NotificationMessage() {}

    @SuppressWarnings("unchecked")
    NotificationMessage(Bundle data)
    {
        // Each value is spliced in as raw text, so it must already be a JSON fragment. A missing
        // key concatenates as the word null, which is JSON null, and init treats it as absent. If
        // aps or sm is missing, init's getJSONObject throws and parsing stops, leaving only a log
        // entry.
        String corrigedJsonString = "{ \"aps\" : " + data.getString("aps");
        corrigedJsonString += ", \"pushType\" : " + data.getString("pushType");
        corrigedJsonString += ", \"btn\" : " + data.get("btn");
        corrigedJsonString += ", \"pushMedia\" : " + data.get("pushMedia");
        corrigedJsonString += ", \"mainAction\" : " + data.get("mainAction");
        corrigedJsonString += ", \"sm\" : " + data.getString("sm") + " }";

        init(corrigedJsonString);

        // Set after init, so every message built from a Bundle or Data payload is tagged as a
        // push.
        logicalType = LogicalType.push;
    }

    /**
     * Same assembly as the Bundle constructor, but every value is read as a string from the Data
     * map.
     */
    NotificationMessage(Data data)
    {
        String corrigedJsonString = "{ \"aps\" : " + data.getString("aps");
        corrigedJsonString += ", \"pushType\" : " + data.getString("pushType");
        corrigedJsonString += ", \"btn\" : " + data.getString("btn");
        corrigedJsonString += ", \"pushMedia\" : " + data.getString("pushMedia");
        corrigedJsonString += ", \"mainAction\" : " + data.getString("mainAction");
        corrigedJsonString += ", \"sm\" : " + data.getString("sm") + " }";

        init(corrigedJsonString);

        logicalType = LogicalType.push;
    }

    /**
     * Takes the full payload JSON as is and, unlike the other two constructors, leaves logicalType
     * unchanged.
     */
    NotificationMessage(String jsonString)
    {
        init(jsonString);
    }

    /**
     * Copies the six keys as strings. A key missing from Data is stored as a null string, which
     * the Bundle constructor later splices in as JSON null.
     */
    static Bundle toBundle(Data data)
    {
        Bundle bundle = new Bundle();
        bundle.putString("aps", data.getString("aps"));
        bundle.putString("pushType", data.getString("pushType"));
        bundle.putString("pushMedia", data.getString("pushMedia"));
        bundle.putString("btn", data.getString("btn"));
        bundle.putString("mainAction", data.getString("mainAction"));
        bundle.putString("sm", data.getString("sm"));

        return bundle;
    }

    /**
     * aps and sm are required: if either is missing, getString throws, the error is logged, and
     * the Bundle is returned with only what was copied so far. The optional keys are copied only
     * when present and not null. Nested objects come back as their JSON text, so the Bundle
     * constructor can splice them back in.
     */
    static Bundle jsonToBundle(String jsonString)
    {
        Bundle res = new Bundle();

        try
        {
            JSONObject jsonsmObj = new JSONObject(jsonString);
            res.putString("aps", jsonsmObj.getString("aps"));
            res.putString("sm", jsonsmObj.getString("sm"));

            if (!jsonsmObj.isNull("pushType"))
            {
                res.putString("pushType", jsonsmObj.getString("pushType"));
            }

            if (!jsonsmObj.isNull("pushMedia"))
            {
                res.putString("pushMedia", jsonsmObj.getString("pushMedia"));
            }

            if (!jsonsmObj.isNull("btn"))
            {
                res.putString("btn", jsonsmObj.getString("btn"));
            }

            if (!jsonsmObj.isNull("mainAction"))
            {
                res.putString("mainAction", jsonsmObj.getString("mainAction"));
            }
        }
        catch (Exception e)
        {
            //can't do much here
            SMLog.e("SM_SDK", "Could not create a bundle from the json string", e);
        }

        return res;
    }

    /**
     * Reverse of toBundle: copies the six keys into a Data builder, and keys missing from the
     * Bundle become null strings.
     */
    static Data.Builder toDataBuilder(Bundle bundle)
    {
        Data.Builder builder = new Data.Builder();
        builder.putString("aps", bundle.getString("aps"));
        builder.putString("pushType", bundle.getString("pushType"));
        builder.putString("pushMedia", bundle.getString("pushMedia"));
        builder.putString("btn", bundle.getString("btn"));
        builder.putString("mainAction", bundle.getString("mainAction"));
        builder.putString("sm", bundle.getString("sm"));

        return builder;
    }

    private void init(String jsonString)
    {
        // Any failure caught by the outer handler stops parsing at that step, such as malformed
        // JSON, a missing aps, alert or sm object, or a wrong type. Fields already set keep their
        // values, and the rest keep their defaults.
        final Gson gson = new Gson();

        try
        {
            JSONObject data = new JSONObject(jsonString);
            JSONObject aps = data.getJSONObject("aps");
            JSONObject jsonAlert = aps.getJSONObject("alert");
            JSONObject sm = data.getJSONObject("sm");

            if (!jsonAlert.isNull("title"))
                title = jsonAlert.getString("title");

            if (!jsonAlert.isNull("body"))
                body = jsonAlert.getString("body");

            if (!aps.isNull("badge"))
                badge = aps.getInt("badge");

            if (!aps.isNull("sound"))
                sound = aps.getString("sound");

            if(!data.isNull("btn"))
            {
                // The value may be a JSON array or a string that holds one. toString hands Gson
                // the same JSON text in both cases.
                Object obj = data.get("btn");
                String stringBtn = obj.toString();

                if (!TextUtils.isEmpty(stringBtn))
                    buttons2 = gson.fromJson(stringBtn, SMNotificationButton[].class);
            }

            if(!data.isNull("pushMedia"))
            {
                JSONObject pushMedia = data.getJSONObject("pushMedia");
                // Once pushMedia is present, url is required, and a failure there goes to the
                // outer handler. A missing or non-integer type is only logged and leaves mediaType
                // empty.
                mediaUrl = pushMedia.getString("url");
                try
                {
                    mediaType = String.valueOf(pushMedia.getInt("type"));
                }
                catch (Exception e)
                {
                    SMLog.e("SM_SDK", "Could not retrieve push media type from " + pushMedia.toString(), e);
                }
            }

            if(!data.isNull("mainAction"))
            {
                JSONObject jsonbtn = data.getJSONObject("mainAction");
                // An action of 0 means there is no main action. The button id comes from sm.id,
                // or, when sm.id is absent, from the inherited campaignId, which the later sm.id
                // step then leaves unchanged too.
                int action = jsonbtn.getInt("action");

                if (action != 0)
                {
                    mainButton = new SMNotificationButton();
                    mainButton.id = sm.isNull("id") ? campaignId : sm.getString("id");
                    mainButton.action = action;
                    mainButton.value = jsonbtn.getString("value");
                }
            }

            if (!data.isNull("pushType"))
            {
                displayType = DisplayType.fromInteger(data.getInt("pushType"));
            }

            if (!sm.isNull("id"))
                campaignId = sm.getString("id");

            // name falls back to the alert title, then title falls back to name. For example,
            // sm.title "Sale" with no alert title gives both name and title the value "Sale".
            if (!sm.isNull("title"))
                name = sm.getString("title");
            else if(title != null && !title.equals(""))
                name = title;

            if (!name.equals("") && title != null && title.equals(""))
                title = name;

            // For type 4 without an encryption token, sm.body holds a JSON array of map markers:
            // it is parsed into markers and text is cleared. An encrypted type-4 body is parsed
            // only after decryption below. Without sm.body, text falls back to the alert body.
            if (!sm.isNull("body"))
            {
                text = sm.getString("body");
                if(!text.isEmpty())
                {
                    if (!sm.isNull("type") && sm.getInt("type") == 4
                            && (sm.isNull("encrypt") || sm.getJSONObject("encrypt").isNull("token")))
                    {
                        markers = gson.fromJson(text, SMMapMarker[].class);
                        text = "";
                    }
                }
            }
            else if (body != null && !body.equals(""))
                text = body;

            if (!sm.isNull("type"))
                this.messageType = SMMessageType.fromInteger(sm.getInt("type"));

            // sm.data must be a flat string-to-string object. As with btn, toString passes its
            // JSON text to Gson.
            if (!sm.isNull("data"))
            {
                Object obj = sm.get("data");
                String stringData = obj.toString();

                if (!TextUtils.isEmpty(stringData))
                    properties = gson.fromJson(stringData, new TypeToken<Hashtable<String, String>>() {}.getType());
            }

            if (!sm.isNull("btn"))
            {
                Object obj = sm.get("btn");
                String stringBtn = obj.toString();

                if (!TextUtils.isEmpty(stringBtn))
                    buttons = gson.fromJson(stringBtn, SMNotificationButton[].class);
            }

            // Decryption runs last because it works on values already derived above. For example,
            // a name copied from the alert title is decrypted on its own.
            if (!sm.isNull("encrypt"))
            {
                JSONObject jobEncrypt = sm.getJSONObject("encrypt");
                if (!jobEncrypt.isNull("token"))
                {
                    // With no key configured the fields cannot be read, so the message is flagged
                    // and the placeholders replace them.
                    if (SMManager.encryptionKey == null || SMManager.encryptionKey.isEmpty())
                    {
                        needsDecryption = true;
                        markEncrypted();
                    }
                    else
                    {
                        try
                        {
                            CryptographyHelper decryptHelper = new CryptographyHelper();
                            // Each field is decrypted in turn with one helper set up from the key
                            // and the payload token. An exception at any field sends control to
                            // the catch, where markEncrypted overwrites the fields it covers,
                            // including any already decrypted.
                            decryptHelper.initDecryption(SMManager.encryptionKey, jobEncrypt.getString("token"));
                            title = decryptHelper.decrypt(title);
                            body = decryptHelper.decrypt(body);

                            if (mainButton != null)
                                mainButton.value = decryptHelper.decrypt(mainButton.value);

                            if (buttons2 != null)
                            {
                                for (SMNotificationButton button2 : buttons2)
                                {
                                    button2.label = decryptHelper.decrypt(button2.label);
                                    button2.value = decryptHelper.decrypt(button2.value);
                                }
                            }

                            name = decryptHelper.decrypt(name);
                            text = decryptHelper.decrypt(text);
                            // Type-4 markers are parsed here because the body only becomes plain
                            // JSON after decryption.
                            if (!TextUtils.isEmpty(text) && !sm.isNull("type") && sm.getInt("type") == 4)
                            {
                                markers = gson.fromJson(text, SMMapMarker[].class);
                                text = "";
                            }

                            if (buttons != null)
                            {
                                int length = buttons.length;
                                for (int i = 0; i < length; i++)
                                {
                                    SMNotificationButton button = buttons[i];
                                    button.label = decryptHelper.decrypt(button.label);
                                    button.value = decryptHelper.decrypt(button.value);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            markEncrypted();
                        }
                    }
                }
            }
        }
        catch(Exception ex)
        {
            SMLog.e("SM_SDK", ex.getMessage(), ex);
        }
    }

    /**
     * Puts the "(Encrypted)" placeholder into title, body, name, text, the labels of buttons2, and
     * both labels and values of buttons. All other fields keep their received values.
     */
    void markEncrypted()
    {
        title = "(Encrypted)";
        body = "(Encrypted)";

        if (buttons2 != null)
        {
            for (SMNotificationButton button2 : buttons2)
            {
                button2.label = "(Encrypted)";
            }
        }

        name = "(Encrypted)";
        text = "(Encrypted)";

        if (buttons != null)
        {
            int length = buttons.length;
            for (int i = 0; i < length; i++)
            {
                SMNotificationButton button = buttons[i];
                button.label = "(Encrypted)";
                button.value = "(Encrypted)";
            }
        }
    }

    /**
     * Reads fields in exactly the order writeExternal writes them, skipping groups by stored
     * version. For example, a 1.4 stream reads the old boolean flag, then sound and badge, then
     * logicalType, which overwrites the value taken from the flag. Any error is logged, and the
     * fields not yet read keep their current values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void readExternal (ObjectInput in)
    {
        try
        {
            double version = (double) in.readObject();
            title = (String) in.readObject();
            body = (String) in.readObject();
            name = (String) in.readObject();
            text = (String) in.readObject();
            campaignId = (String) in.readObject();
            messageType = (SMMessageType) in.readObject();
            priority = (long) in.readObject();
            buttons = (SMNotificationButton[]) in.readObject();
            properties = (Hashtable<String, String>) in.readObject();

            // A 1.4 stream also enters the next version branch, so the logicalType read there
            // replaces the one derived here.
            if (version < 1.5)
            {
                boolean inAppMessage = (boolean) in.readObject();
                logicalType = inAppMessage ? LogicalType.inAppMessage : LogicalType.push;
            }

            sound = (String) in.readObject();
            badge = (int) in.readObject();

            // Each check must match the version in which the field was added to writeExternal;
            // otherwise later reads take the wrong object and the cast fails.
            if (version >= 1.4)
                logicalType = (LogicalType) in.readObject();

            if (version >= 1.5)
            {
                mediaUrl = (String) in.readObject();
                mediaType = (String) in.readObject();
                buttons2 = (SMNotificationButton[]) in.readObject();
                mainButton = (SMNotificationButton) in.readObject();
                displayType = (DisplayType) in.readObject();
            }

            if (version >= 3.4)
                markers = (SMMapMarker[]) in.readObject();
        }
        catch (Exception ex)
        {
            SMLog.e("SM_SDK", "NotificationMessage : error while deserializing", ex);
        }
    }

    /**
     * Writes version2 first, 3.4 by default, then every field in a fixed order. A new field must
     * go at the end and be read in readExternal behind a higher version check.
     */
    @Override
    public void writeExternal (ObjectOutput out) throws IOException
    {
        out.writeObject(version2);
        out.writeObject(title);
        out.writeObject(body);
        out.writeObject(name);
        out.writeObject(text);
        out.writeObject(campaignId);
        out.writeObject(messageType);
        out.writeObject(priority);
        out.writeObject(buttons);
        out.writeObject(properties);
        out.writeObject(sound);
        out.writeObject(badge);
        out.writeObject(logicalType);
        out.writeObject(mediaUrl);
        out.writeObject(mediaType);
        out.writeObject(buttons2);
        out.writeObject(mainButton);
        out.writeObject(displayType);
        out.writeObject(markers);
    }
}
