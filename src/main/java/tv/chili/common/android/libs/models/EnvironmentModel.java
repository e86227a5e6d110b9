/*
 * Mutable holder for the chosen environment and country and for the lists they are picked from.
 * Each list can be set and read directly, or passed as a JSON array string through Gson. The
 * String getters and the FromString setters form a round trip: a list ["a","b"] becomes the text
 * ["a","b"] and parses back to an equal ArrayList.
 */
package tv.chili.common.android.libs.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple java model to hold application environment data
 */
public class EnvironmentModel {

    /**
     * Package-private fields that stay null until a setter runs.
     */
    String selectedEnvironment;
    String selectedCountry;
    List<String> countriesList;
    List<String> environmentsList;

    public String getSelectedEnvironment() {
        return selectedEnvironment;
    }

    public void setSelectedEnvironment(String selectedEnvironment) {
        this.selectedEnvironment = selectedEnvironment;
    }

    public String getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public List<String> getCountriesList() {
        return countriesList;
    }

    public String getCountriesListString() {
        Gson gson = new Gson();
        // A null list serializes to the text null, not to an empty array.
        return gson.toJson(countriesList);
    }

    public void setCountriesList(List<String> countriesList) {
        this.countriesList = countriesList;
    }

    public void setCountriesListFromString(String countriesList) {
        Gson gson = new Gson();
        Type type = (new TypeToken<ArrayList<String>>() {
        }).getType();
        // A null string is replaced by an empty JSON array, so the field becomes an empty list
        // instead of null; malformed text makes Gson throw.
        if (countriesList == null) {
            countriesList = "[]";
        }
        this.countriesList = gson.fromJson(countriesList, type);
    }

    public List<String> getEnvironmentsList() {
        return environmentsList;
    }

    public String getEnvironmentsListString() {
        Gson gson = new Gson();
        return gson.toJson(environmentsList);
    }

    public void setEnvironmentsList(List<String> environmentsList) {
        this.environmentsList = environmentsList;
    }

    public void setEnvironmentsListFromString(String environmentsList) {
        Gson gson = new Gson();
        Type type = (new TypeToken<ArrayList<String>>() {
        }).getType();
        // Same null-to-empty rule as setCountriesListFromString.
        if (environmentsList == null) {
            environmentsList = "[]";
        }
        this.environmentsList = gson.fromJson(environmentsList, type);
    }
}
