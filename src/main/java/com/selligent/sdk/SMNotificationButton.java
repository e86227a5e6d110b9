package com.selligent.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * <p>A button object linked to a {@link BaseMessage}</p>
 */
@SuppressWarnings("unused")
public class SMNotificationButton implements Externalizable {
    /**
     * <p>The format version of the object</p>
     */
    double formatVersion = 3.4;

    /**
     * <p>The label of the button</p>
     */
    public String label = "";
    /**
     * <p>The identifier of the button</p>
     */
    public String id = "";
    /**
     * <p>The {@code ButtonType} of the button</p>
     */
    public int type = 0;
    /**
     * <p>The {@code ButtonAction} of the button</p>
     */
    public int action = 0;
    /**
     * <p>The value of the button</p>
     */
    public String value = "";
    /**
     * <p>The data of the button</p>
     */
    public Hashtable<String, String> data;

    /**
     * <p>The {@code ButtonAction} of the button</p>
     *
     * @return int : the {@code ButtonAction} of the button
     */
    public int getAction() {
        return this.action;
    }

    /**
     * <p>Returns the identifier of the button</p>
     */
    public String getId() {
        return this.id;
    }

    /**
     * <p>The label of the button</p>
     *
     * @return String : the label of the button
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * <p>The value of the button</p>
     *
     * @return String : the value of the button
     */
    public String getValue() {
        return this.value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        double version = (double) input.readObject();

        this.label = (String) input.readObject();
        this.id = (String) input.readObject();
        // type and action are written with writeObject, so they arrive boxed as Integer and are
        // unboxed by the cast.
        this.type = (int) input.readObject();
        this.action = (int) input.readObject();
        this.value = (String) input.readObject();
        this.data = (Hashtable<String, String>) input.readObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        // The write order must match readExternal exactly. Appending a field needs a formatVersion
        // bump.
        output.writeObject(this.formatVersion);

        output.writeObject(this.label);
        output.writeObject(this.id);
        output.writeObject(this.type);
        output.writeObject(this.action);
        output.writeObject(this.value);
        output.writeObject(this.data);
    }
}
