package tv.chili.userdata.android.likes;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A person the user likes, as the people favourites API lists it and as the people_likes table
 * stores it. committed tells whether the row was confirmed by the last sync.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LikePersonModel {

    @NonNull
    @JsonProperty("id")
    public String id = "";

    @JsonProperty("personId")
    public String personId;

    @JsonIgnore
    public boolean committed = true;
}
