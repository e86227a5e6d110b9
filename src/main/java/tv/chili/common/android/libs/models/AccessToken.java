/*
 * Carries an OAuth2-style token response. Jackson fills the annotated fields from snake_case JSON
 * keys such as access_token and expires_in, and hands the scope value to dedicated serializer and
 * deserializer classes. The same object can travel between Android components as a Parcelable,
 * where writeToParcel and readFromParcel must handle the fields in exactly the same order. Beyond
 * the JSON fields it keeps a map of response headers, which is parcelled, and a map of custom
 * data, which is not.
 */
package tv.chili.common.android.libs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tv.chili.common.android.libs.user.OAuth2ScopesJacksonDeserializer;
import tv.chili.common.android.libs.user.OAuth2ScopesJacksonSerializer;

public class AccessToken implements Parcelable {

    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("token_type")
    private String tokenType;

    /**
     * A primitive int, so it holds 0 until a value is set.
     */
    @JsonProperty("expires_in")
    private int expiresInSeconds;

    @JsonProperty("refresh_token")
    private String refreshToken;

    @JsonProperty("scope")
    @JsonSerialize(using = OAuth2ScopesJacksonSerializer.class)
    @JsonDeserialize(using = OAuth2ScopesJacksonDeserializer.class)
    private Set<String> scopes;

    @JsonProperty("x_application_id")
    private String applicationId;

    @JsonProperty("x_user_id")
    private String userId;

    @JsonProperty("x_username")
    private String userName;

    /**
     * Final, and returned as the live map by getCustomData, so callers add entries to it directly.
     * It is not written to a parcel, so a token rebuilt from one starts with this map empty.
     */
    private final Map<String,String> customData = new HashMap<>();

    private Map<String,String> headers = new HashMap<>();

    public AccessToken() {}

    public AccessToken(Parcel in) {
        readFromParcel(in);
    }

    public static AccessToken newInstance() {
        return new AccessToken();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel: four token values, the scope list, three ids
        // and names, then headers. Adding a field means adding it at the same position in both
        // methods.
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenType);
        dest.writeInt(this.expiresInSeconds);
        dest.writeString(this.refreshToken);
        // A null scopes set is written as a null list. The list follows the set's iteration
        // order.
        dest.writeStringList(this.scopes == null ? null : new ArrayList<>(this.scopes));
        dest.writeString(this.applicationId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeMap(this.headers);
    }

    public void readFromParcel(Parcel source) {
        this.accessToken = source.readString();
        this.tokenType = source.readString();
        this.expiresInSeconds = source.readInt();
        this.refreshToken = source.readString();
        // createStringArrayList returns null for a null list written above, so a token without
        // scopes keeps null rather than an empty set. The HashSet does not keep the written order.
        ArrayList<String> scopeList = source.createStringArrayList();
        this.scopes = scopeList == null ? null : new HashSet<>(scopeList);
        this.applicationId = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        // A fresh map replaces whatever setHeaders stored before readMap fills it.
        this.headers = new HashMap<>();
        source.readMap(this.headers, HashMap.class.getClassLoader());
    }

    public String getHeader(String name) {
        // Returns null when no header with exactly that name is stored, and the lookup is
        // case-sensitive like any HashMap key.
        return headers.get(name);
    }

    public void setHeaders(Map<String,String> headers) {
        // Stores the given map itself, so a null argument makes later getHeader calls throw
        // NullPointerException.
        this.headers = headers;
    }

    /**
     * Lets Android rebuild tokens from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<AccessToken> CREATOR = new Parcelable.Creator<AccessToken>() {
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in);
        }

        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getExpiresInSeconds() {
        return expiresInSeconds;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresInSeconds(int expiresInSeconds) {
        this.expiresInSeconds = expiresInSeconds;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
