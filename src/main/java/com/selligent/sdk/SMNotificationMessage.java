/*
 * Exposes the fields of a NotificationMessage through public getters, mapping internal names to
 * public ones: name is the in-app title, text the in-app body, buttons the in-app buttons and
 * buttons2 the notification buttons. Each instance is stamped with the device time at which it was
 * created.
 */
package com.selligent.sdk;

import android.os.Bundle;

public class SMNotificationMessage extends NotificationMessage {

    /** When this message was read from its payload, on the device. */
    long receptionDate = System.currentTimeMillis();

    /**
     * receptionDate is set at construction by either constructor, not read from the payload;
     * creationTime and expirationTime come from the inherited fields.
     */
    public SMNotificationMessage() {
        super();
    }

    SMNotificationMessage(Bundle notif) {
        super(notif);
    }

    public long getCreationDate(){
        return creationTime;
    }

    public long getExpirationDate(){
        return expirationTime;
    }

    public String getIAMBody(){
        return text;
    }

    public SMNotificationButton[] getIAMButtons(){
        return buttons;
    }

    public SMMapMarker[] getIAMMarkers(){
        return markers;
    }

    public String getIAMTitle(){
        return name;
    }

    public SMMessageType getIAMType(){
        return messageType;
    }

    public String getId(){
        return campaignId;
    }

    public SMNotificationButton getMainAction(){
        return mainButton;
    }

    public String getMediaType(){
        return mediaType;
    }

    public String getMediaUrl(){
        return mediaUrl;
    }

    public String getNotificationBody(){
        return body;
    }

    public SMNotificationButton[] getNotificationButtons(){
        return buttons2;
    }

    public String getNotificationTitle(){
        return title;
    }

    public long getReceptionDate(){
        return receptionDate;
    }
}
