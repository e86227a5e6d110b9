/*
 * Serializable holder of a parental level and a country as plain strings, read through two
 * getters.
 */
package tv.chili.userdata.android.library;

import java.io.Serializable;

public class ParentalModel implements Serializable {
    public String level;
    public String country;

    public String getLevel() {
        return level;
    }

    public String getCountry() {
        return country;
    }
}
