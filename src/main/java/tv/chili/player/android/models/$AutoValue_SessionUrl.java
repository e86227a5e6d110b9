/*
 * Immutable value holding a session URL's quality, url, language, authenticated flag, codec and
 * subtitle map, with Jackson reading each accessor under its JsonProperty name. Four of the fields
 * are required and two may be null. The constructor and the Builder setters reject a null required
 * value at once, and build() reports every required value that was never set. Equality and hashing
 * cover all six fields, and toBuilder copies a value into a Builder for changing single fields.
 */
package tv.chili.player.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

abstract class $AutoValue_SessionUrl extends SessionUrl {

  private final String quality;

  private final String url;

  private final String language;

  private final String authenticated;

  private final String codec;

  private final Map<String, SessionSubtitle> subtitles;

  /**
   * Throws NullPointerException for a null quality, url, language or subtitles; authenticated and
   * codec are stored as given, null included.
   */
  $AutoValue_SessionUrl(
      String quality,
      String url,
      String language,
      String authenticated,
      String codec,
      Map<String, SessionSubtitle> subtitles) {
    if (quality == null) {
      throw new NullPointerException("Null quality");
    }
    this.quality = quality;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    this.authenticated = authenticated;
    this.codec = codec;
    if (subtitles == null) {
      throw new NullPointerException("Null subtitles");
    }
    this.subtitles = subtitles;
  }

  @JsonProperty("quality")
  @Override
  public String quality() {
    return quality;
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
  public String authenticated() {
    return authenticated;
  }

  @JsonProperty("codec")
  @Override
  public String codec() {
    return codec;
  }

  @JsonProperty("subtitles")
  @Override
  public Map<String, SessionSubtitle> subtitles() {
    return subtitles;
  }

  @Override
  public String toString() {
    return "SessionUrl{"
        + "quality=" + quality + ", "
        + "url=" + url + ", "
        + "language=" + language + ", "
        + "authenticated=" + authenticated + ", "
        + "codec=" + codec + ", "
        + "subtitles=" + subtitles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionUrl) {
      SessionUrl that = (SessionUrl) o;
      // Compares with any SessionUrl through its accessors. The two nullable fields are checked
      // null-safely, so two values both lacking a codec count as equal.
      return this.quality.equals(that.quality())
           && this.url.equals(that.url())
           && this.language.equals(that.language())
           && (this.authenticated == null ? that.authenticated() == null : this.authenticated.equals(that.authenticated()))
           && (this.codec == null ? that.codec() == null : this.codec.equals(that.codec()))
           && this.subtitles.equals(that.subtitles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in the next field's hash, once per field; a null authenticated
    // or codec adds 0. For example, if quality hashes to 5, h$ becomes 1000003 and then 1000003 ^
    // 5 = 1000006. Int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= quality.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= (authenticated == null) ? 0 : authenticated.hashCode();
    h$ *= 1000003;
    h$ ^= (codec == null) ? 0 : codec.hashCode();
    h$ *= 1000003;
    h$ ^= subtitles.hashCode();
    return h$;
  }

  @Override
  public SessionUrl.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and unchecked until build(); a fresh Builder starts with every field null.
   */
  public static class Builder extends SessionUrl.Builder {
    private String quality;
    private String url;
    private String language;
    private String authenticated;
    private String codec;
    private Map<String, SessionSubtitle> subtitles;
    public Builder() {
    }
    /**
     * Copies all six values from source, so build() right after toBuilder yields an equal value.
     */
    private Builder(SessionUrl source) {
      this.quality = source.quality();
      this.url = source.url();
      this.language = source.language();
      this.authenticated = source.authenticated();
      this.codec = source.codec();
      this.subtitles = source.subtitles();
    }
    @Override
    public SessionUrl.Builder quality(String quality) {
      // A null here throws at once instead of waiting for build().
      if (quality == null) {
        throw new NullPointerException("Null quality");
      }
      this.quality = quality;
      return this;
    }
    @Override
    public SessionUrl.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public SessionUrl.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public SessionUrl.Builder authenticated(String authenticated) {
      this.authenticated = authenticated;
      return this;
    }
    @Override
    public SessionUrl.Builder codec(String codec) {
      this.codec = codec;
      return this;
    }
    @Override
    public SessionUrl.Builder subtitles(Map<String, SessionSubtitle> subtitles) {
      if (subtitles == null) {
        throw new NullPointerException("Null subtitles");
      }
      this.subtitles = subtitles;
      return this;
    }
    @Override
    public SessionUrl build() {
      // The null checks in the setters mean a required field can only be null here if its setter
      // was never called.
      if (this.quality == null
          || this.url == null
          || this.language == null
          || this.subtitles == null) {
        StringBuilder missing = new StringBuilder();
        if (this.quality == null) {
          missing.append(" quality");
        }
        if (this.url == null) {
          missing.append(" url");
        }
        if (this.language == null) {
          missing.append(" language");
        }
        if (this.subtitles == null) {
          missing.append(" subtitles");
        }
        // The message names each missing field in order, each after a space: with only quality and
        // language set it reads "Missing required properties: url subtitles".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SessionUrl(
          this.quality,
          this.url,
          this.language,
          this.authenticated,
          this.codec,
          this.subtitles);
    }
  }

}
