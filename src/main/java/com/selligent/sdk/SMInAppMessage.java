package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * <p>This object contains informations about an In-App message</p>
 */
@SuppressWarnings("unused")
public class SMInAppMessage extends InternalInAppMessage {
    /**
     * <p>The format version of the object</p>
     */
    double formatVersion = 3.5;
    /**
     * <p>The id of the message</p>
     */
    public String id = "";
    /**
     * <p>The title of the message</p>
     */
    public String title = "";
    /**
     * <p>True if the message has been displayed</p>
     */
    boolean seen = false;

    /**
     * <p>True if the message is hidden</p>
     */
    boolean hidden = false;

    /**
     * <p>Empty constructor</p>
     */
    public SMInAppMessage() {
        super();
    }

    /**
     * <p>Create a message with an id</p>
     *
     * @param identifier : Message identifier
     */
    public SMInAppMessage(String identifier) {
        // Copies campaignId and name, as left by the base constructor, into the public id and
        // title fields.
        super(identifier);
        this.id = this.campaignId;
        this.title = this.name;
    }

    /**
     * <p>Create a message using an Internal Message</p>
     *
     * @param base : InternalInAppMessage
     */
    SMInAppMessage(InternalInAppMessage base) {
        super();
        // Keeps the public id and title equal to the inherited campaignId and name.
        this.campaignId = this.id = base.campaignId;
        this.title = this.name = base.name;
        this.text = base.text;
        this.buttons = base.buttons;
        this.properties = base.properties;
        this.logicalType = base.logicalType;
        this.markers = base.markers;
        this.priority = base.priority;
        this.messageType = base.messageType;
        this.expirationTime = base.expirationTime;
        this.creationTime = base.creationTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        // Two messages are equal when their ids match, whatever their other fields hold. This is
        // consistent with hashCode.
        return o instanceof SMInAppMessage && this.id.equals(((SMInAppMessage) o).id);
    }

    /**
     * <p>The body of the message</p>
     *
     * @return String : body
     */
    public String getBody() {
        return this.text;
    }

    /**
     * <p>The buttons linked to the message</p>
     *
     * @return SMNotificationButton[] : list of buttons
     */
    public SMNotificationButton[] getButtons() {
        return this.buttons;
    }

    /**
     * <p>The creation date of the message</p>
     *
     * @return long : message timestamp
     */
    public long getCreationDate() {
        return this.creationTime;
    }

    /**
     * <p>The expiration date of the message</p>
     *
     * @return long : message timestamp
     */
    public long getExpirationDate() {
        return this.expirationTime;
    }

    /**
     * <p>The identifier of the message</p>
     *
     * @return String : message identifier
     */
    public String getId() {
        return this.id;
    }

    /**
     * <p>The markers linked to the message</p>
     *
     * @return SMMapMarker[] : list of markers
     */
    public SMMapMarker[] getMarkers() {
        return this.markers;
    }

    /**
     * <p>The reception date of the message</p>
     *
     * @return long : message timestamp
     */
    public long getReceptionDate() {
        // No separate reception time is kept, so the creation time stands for it.
        return this.creationTime;
    }

    /**
     * <p>The title of the message</p>
     *
     * @return String : message title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * <p>The type of the message</p>
     *
     * @return SMMessageType : message type
     */
    public SMMessageType getType() {
        return this.messageType;
    }

    /**
     * <p>Whether the message has been displayed</p>
     *
     * @return boolean : true when the message has been displayed
     */
    public boolean hasBeenSeen() {
        return this.seen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        // The fields must be read in the exact order writeExternal writes them. For example, a 3.4
        // stream carries everything up to seen, with no hidden flag, while a stream below 3.4
        // carries only id and title.
        double version = (double) input.readObject();

        this.id = (String) input.readObject();
        this.title = (String) input.readObject();

        if (version >= 3.4) {
            this.text = (String) input.readObject();
            this.messageType = (SMMessageType) input.readObject();
            this.priority = (long) input.readObject();
            this.buttons = (SMNotificationButton[]) input.readObject();
            this.properties = (Hashtable<String, String>) input.readObject();
            this.logicalType = (BaseMessage.LogicalType) input.readObject();
            this.markers = (SMMapMarker[]) input.readObject();
            this.creationTime = (long) input.readObject();
            this.expirationTime = (long) input.readObject();

            this.seen = (boolean) input.readObject();
        }

        // Streams older than 3.5 leave hidden at its field default of false.
        if (version >= 3.5) {
            this.hidden = (boolean) input.readObject();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeObject(this.formatVersion);
        output.writeObject(this.id);
        output.writeObject(this.title);
        output.writeObject(this.text);
        output.writeObject(this.messageType);
        output.writeObject(this.priority);
        output.writeObject(this.buttons);
        output.writeObject(this.properties);
        output.writeObject(this.logicalType);
        output.writeObject(this.markers);
        output.writeObject(this.creationTime);
        output.writeObject(this.expirationTime);

        output.writeObject(this.seen);

        output.writeObject(this.hidden);
    }
}
