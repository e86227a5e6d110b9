/*
 * Holds a bookmark's id, status and location as an immutable value, with Jackson annotations on
 * the accessors and on the Builder setters. The constructor and the setters reject a null id or
 * location, while status stays optional. The parcel subclass passes the strings it reads straight
 * into this constructor, so a parcel with a null id or location fails to unpack with a
 * NullPointerException. toBuilder and build go through the same required-field checks.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Written by hand in the shape of AutoValue's output for JacksonBookmarkObject (no annotation processing runs in
 * this build).
 */
abstract class $AutoValue_JacksonBookmarkObject extends JacksonBookmarkObject {
  private final String id;
  private final String status;
  private final String location;

  $AutoValue_JacksonBookmarkObject(String id,
      String status,
      String location) {
    // The id and location checks run on every construction path, whether from the builder, the
    // parcel CREATOR or direct calls.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.status = status;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "status")
  @Override
  public String status() {
    return status;
  }

  @JsonProperty(value = "location")
  @Override
  public String location() {
    return location;
  }

  @Override
  public String toString() {
    return "JacksonBookmarkObject{"
        + "id=" + id
        + ", "
        + "status=" + status
        + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JacksonBookmarkObject) {
      JacksonBookmarkObject that = (JacksonBookmarkObject) o;
      // Only status can be null, so only status is compared with the null-safe form. The other two
      // fields use equals directly.
      return (this.id.equals(that.id()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && (this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    // A null status contributes 0 between the id and location steps. Two bookmarks that differ
    // only in a null versus non-null status therefore hash differently unless that string's hash
    // is 0.
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= this.location.hashCode();
    return h;
  }

  @Override
  public JacksonBookmarkObject.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends JacksonBookmarkObject.Builder {
    private String id;
    private String status;
    private String location;
    public Builder() {
    }
    private Builder(JacksonBookmarkObject source) {
      // Copies all three fields, so toBuilder().status(s).build() changes status alone and keeps
      // the source object intact.
      this.id = source.id();
      this.status = source.status();
      this.location = source.location();
    }
    @Override
    @JsonProperty
    public JacksonBookmarkObject.Builder id(String id) {
      // Fails at once on null, so build only reports id as missing when id was never set.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    @JsonProperty
    public JacksonBookmarkObject.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    @JsonProperty
    public JacksonBookmarkObject.Builder location(String location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public JacksonBookmarkObject build() {
      // Each missing name is appended with a leading space. A Builder with nothing set therefore
      // throws "Missing required properties: id location".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_JacksonBookmarkObject(
          this.id,
          this.status,
          this.location);
    }
  }
}
