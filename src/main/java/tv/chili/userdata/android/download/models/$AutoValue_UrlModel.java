/*
 * Immutable description of one playable URL: quality, codec, url, language, an optional
 * authenticated flag and the audio/video media pair. The constructor and the builder setters check
 * five of the six fields against null. authenticated is the only one that may be null, and equals,
 * hashCode and build all allow for that. The Jackson annotations on the accessors give the JSON
 * property names. toBuilder starts a Builder from an existing value, and build passes the
 * collected values to AutoValue_UrlModel.
 */
package tv.chili.userdata.android.download.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_UrlModel extends UrlModel {

  private final String quality;
  private final String codec;
  private final String url;
  private final String language;
  /**
   * The one nullable field: no null check guards it here or in its setter.
   */
  private final Boolean authenticated;
  private final DownloadMediaUrlModel media;

  $AutoValue_UrlModel(
      String quality,
      String codec,
      String url,
      String language,
      Boolean authenticated,
      DownloadMediaUrlModel media) {
    if (quality == null) {
      throw new NullPointerException("Null quality");
    }
    this.quality = quality;
    if (codec == null) {
      throw new NullPointerException("Null codec");
    }
    this.codec = codec;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    // Stored without a check, so a null authenticated reaches equals and hashCode as it is.
    this.authenticated = authenticated;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
  }

  @JsonProperty("quality")
  @Override
  public String quality() {
    return quality;
  }

  @JsonProperty("codec")
  @Override
  public String codec() {
    return codec;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("language")
  @Override
  public String language() {
    return language;
  }

  @JsonProperty("authenticated")
  @Override
  public Boolean authenticated() {
    return authenticated;
  }

  @JsonProperty("media")
  @Override
  public DownloadMediaUrlModel media() {
    return media;
  }

  @Override
  public String toString() {
    return "UrlModel{"
        + "quality=" + quality + ", "
        + "codec=" + codec + ", "
        + "url=" + url + ", "
        + "language=" + language + ", "
        + "authenticated=" + authenticated + ", "
        + "media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UrlModel is accepted, and the other side is read through its accessors. Media equality
    // is left to DownloadMediaUrlModel.equals.
    if (o instanceof UrlModel) {
      UrlModel that = (UrlModel) o;
      // The authenticated term treats two nulls as equal and a null against a value as unequal.
      // The other fields are known to be non-null and use equals directly.
      return (this.quality.equals(that.quality()))
           && (this.codec.equals(that.codec()))
           && (this.url.equals(that.url()))
           && (this.language.equals(that.language()))
           && ((this.authenticated == null) ? (that.authenticated() == null) : this.authenticated.equals(that.authenticated()))
           && (this.media.equals(that.media()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as DownloadMediaUrlModel: h = (h * 1000003) ^ field hash for each field in
    // declaration order, wrapping on int overflow. Models that are equal therefore give equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.quality.hashCode();
    h *= 1000003;
    h ^= this.codec.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    h *= 1000003;
    // A null authenticated contributes 0, which matches equals treating two nulls as equal.
    h ^= (authenticated == null) ? 0 : this.authenticated.hashCode();
    h *= 1000003;
    h ^= this.media.hashCode();
    return h;
  }

  @Override
  public UrlModel.Builder toBuilder() {
    return new $AutoValue_UrlModel.Builder(this);
  }

  public static class Builder extends UrlModel.Builder {
    private String quality;
    private String codec;
    private String url;
    private String language;
    private Boolean authenticated;
    private DownloadMediaUrlModel media;
    public Builder() {
    }
    /**
     * Copies all six values. authenticated may be null here, and build allows that.
     */
    private Builder(UrlModel source) {
      this.quality = source.quality();
      this.codec = source.codec();
      this.url = source.url();
      this.language = source.language();
      this.authenticated = source.authenticated();
      this.media = source.media();
    }
    @Override
    public UrlModel.Builder quality(String quality) {
      if (quality == null) {
        throw new NullPointerException("Null quality");
      }
      this.quality = quality;
      return this;
    }
    @Override
    public UrlModel.Builder codec(String codec) {
      if (codec == null) {
        throw new NullPointerException("Null codec");
      }
      this.codec = codec;
      return this;
    }
    @Override
    public UrlModel.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public UrlModel.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    /**
     * No null check, so the flag can be cleared with null.
     */
    @Override
    public UrlModel.Builder authenticated(Boolean authenticated) {
      this.authenticated = authenticated;
      return this;
    }
    @Override
    public UrlModel.Builder media(DownloadMediaUrlModel media) {
      if (media == null) {
        throw new NullPointerException("Null media");
      }
      this.media = media;
      return this;
    }
    @Override
    public UrlModel build() {
      // authenticated is left out of these checks, so it is optional. For example, a builder given
      // only url and codec fails with "Missing required properties: quality language media".
      String missing = "";
      if (this.quality == null) {
        missing += " quality";
      }
      if (this.codec == null) {
        missing += " codec";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.media == null) {
        missing += " media";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UrlModel(
          this.quality,
          this.codec,
          this.url,
          this.language,
          this.authenticated,
          this.media);
    }
  }
}
