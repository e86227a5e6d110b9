/*
 * Holds a showcase detail record of five required fields: a title, a description, a call-to-action
 * model, a backdrop URL and an image URL. The constructor and every Builder setter throw
 * NullPointerException on null. build() throws IllegalStateException naming every field never set,
 * so a built instance has no null field. Accessors carry @JsonProperty keys equal to their names,
 * and equals, hashCode and toString cover all five fields.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ShowcaseDetailsModel extends ShowcaseDetailsModel {

  private final String title;

  private final String description;

  private final CallToActionModel callToAction;

  private final String backdropUrl;

  private final String imageUrl;

  /**
   * Each argument is checked just before it is stored, so only the first null in parameter order
   * is named. With description and imageUrl both null, the message is "Null description".
   */
  $AutoValue_ShowcaseDetailsModel(
      String title,
      String description,
      CallToActionModel callToAction,
      String backdropUrl,
      String imageUrl) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (callToAction == null) {
      throw new NullPointerException("Null callToAction");
    }
    this.callToAction = callToAction;
    if (backdropUrl == null) {
      throw new NullPointerException("Null backdropUrl");
    }
    this.backdropUrl = backdropUrl;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("callToAction")
  @Override
  public CallToActionModel callToAction() {
    return callToAction;
  }

  @JsonProperty("backdropUrl")
  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @JsonProperty("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "ShowcaseDetailsModel{"
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "callToAction=" + callToAction + ", "
        + "backdropUrl=" + backdropUrl + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ShowcaseDetailsModel and reads it through its accessors. No null guard is needed
    // on this side, since every field is non-null, and a null title, description or URL from the
    // other object makes String.equals return false.
    if (o instanceof ShowcaseDetailsModel) {
      ShowcaseDetailsModel that = (ShowcaseDetailsModel) o;
      return this.title.equals(that.title())
           && this.description.equals(that.description())
           && this.callToAction.equals(that.callToAction())
           && this.backdropUrl.equals(that.backdropUrl())
           && this.imageUrl.equals(that.imageUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the running value by 1000003 and then XORs in each field's hash, and int overflow
    // wraps around. For a title of "a" (hash 97), the first step gives 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= callToAction.hashCode();
    h$ *= 1000003;
    h$ ^= backdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    return h$;
  }

  /**
   * This builder has no copy constructor, so every instance starts empty, and all five setters
   * must be called before build().
   */
  public static class Builder extends ShowcaseDetailsModel.Builder {
    private String title;
    private String description;
    private CallToActionModel callToAction;
    private String backdropUrl;
    private String imageUrl;
    public Builder() {
    }
    @Override
    public ShowcaseDetailsModel.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ShowcaseDetailsModel.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public ShowcaseDetailsModel.Builder callToAction(CallToActionModel callToAction) {
      if (callToAction == null) {
        throw new NullPointerException("Null callToAction");
      }
      this.callToAction = callToAction;
      return this;
    }
    @Override
    public ShowcaseDetailsModel.Builder backdropUrl(String backdropUrl) {
      if (backdropUrl == null) {
        throw new NullPointerException("Null backdropUrl");
      }
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public ShowcaseDetailsModel.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    /**
     * Names every unset field in one message. A builder with only title set fails with "Missing
     * required properties: description callToAction backdropUrl imageUrl".
     */
    @Override
    public ShowcaseDetailsModel build() {
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.callToAction == null) {
        missing += " callToAction";
      }
      if (this.backdropUrl == null) {
        missing += " backdropUrl";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShowcaseDetailsModel(
          this.title,
          this.description,
          this.callToAction,
          this.backdropUrl,
          this.imageUrl);
    }
  }

}
