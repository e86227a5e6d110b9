package com.selligent.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * <p>Object which contains all informations regarding a marker</p>
 */
public class SMMapMarker implements Externalizable {

    /**
     * <p>The format version of the object</p>
     */
    double formatVersion = 3.4;

    /**
     * <p>The longitude of the marker</p>
     */
    double longitude;
    /**
     * <p>The latitude of the marker</p>
     */
    double latitude;
    /**
     * <p>The description of the marker</p>
     */
    String description;
    /**
     * <p>The title of the marker</p>
     */
    String title;

    /**
     * <p>The description of the marker</p>
     *
     * @return String : the description of the marker
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * <p>The latitude of the marker</p>
     *
     * @return double : the latitude of the marker
     */
    public double getLatitude() {
        return this.latitude;
    }

    /**
     * <p>The longitude of the marker</p>
     *
     * @return double : the longitude of the marker
     */
    public double getLongitude() {
        return this.longitude;
    }

    /**
     * <p>The title of the marker</p>
     *
     * @return String : the title of the marker
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        double version = (double) input.readObject();

        this.longitude = (double) input.readObject();
        this.latitude = (double) input.readObject();
        this.description = (String) input.readObject();
        this.title = (String) input.readObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        // The layout is version, longitude, latitude, description, title. Longitude precedes
        // latitude, and readExternal depends on that order.
        output.writeObject(this.formatVersion);

        output.writeObject(this.longitude);
        output.writeObject(this.latitude);
        output.writeObject(this.description);
        output.writeObject(this.title);
    }
}
