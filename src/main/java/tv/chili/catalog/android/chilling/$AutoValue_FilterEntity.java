/*
 * Holds one filter entry as a value of ten fields, each set once. id, label, checked and rowType
 * are required, and both the constructor and the Builder setters refuse null for them. The URLs,
 * childCount, filterGroupTag and the two drawable Integers may be null. equals and hashCode cover
 * every field in declaration order. toBuilder copies an instance into a Builder, so a caller can
 * change a few fields and call build to get a new instance while the original stays as it was.
 */
package tv.chili.catalog.android.chilling;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.jetbrains.annotations.NotNull;

abstract class $AutoValue_FilterEntity extends FilterEntity {

  private final String id;

  private final String label;

  private final String backdropUrl;

  private final String logoUrl;

  /**
   * A boxed Boolean that is required. Because null is refused, equals and hashCode call
   * checked.equals and checked.hashCode without a null test.
   */
  private final Boolean checked;

  private final Integer childCount;

  private final String filterGroupTag;

  private final String rowType;

  /**
   * Optional boxed Integers. In equals and hashCode, null stays distinct from every number, 0
   * included.
   */
  private final Integer logoDrawable;

  private final Integer backdropDrawable;

  /**
   * Arguments are matched by position, and several adjacent Strings share a type. A swapped pair
   * therefore compiles and stores values under the wrong names.
   */
  $AutoValue_FilterEntity(
      String id,
      String label,
      String backdropUrl,
      String logoUrl,
      Boolean checked,
      Integer childCount,
      String filterGroupTag,
      String rowType,
      Integer logoDrawable,
      Integer backdropDrawable) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.backdropUrl = backdropUrl;
    this.logoUrl = logoUrl;
    if (checked == null) {
      throw new NullPointerException("Null checked");
    }
    this.checked = checked;
    this.childCount = childCount;
    this.filterGroupTag = filterGroupTag;
    if (rowType == null) {
      throw new NullPointerException("Null rowType");
    }
    this.rowType = rowType;
    this.logoDrawable = logoDrawable;
    this.backdropDrawable = backdropDrawable;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @Override
  public String logoUrl() {
    return logoUrl;
  }

  @Override
  public Boolean checked() {
    return checked;
  }

  @Override
  public Integer childCount() {
    return childCount;
  }

  @Override
  public String filterGroupTag() {
    return filterGroupTag;
  }

  @Override
  public String rowType() {
    return rowType;
  }

  @Override
  public Integer logoDrawable() {
    return logoDrawable;
  }

  @Override
  public Integer backdropDrawable() {
    return backdropDrawable;
  }

  @Override
  public String toString() {
    return "FilterEntity{"
        + "id=" + id + ", "
        + "label=" + label + ", "
        + "backdropUrl=" + backdropUrl + ", "
        + "logoUrl=" + logoUrl + ", "
        + "checked=" + checked + ", "
        + "childCount=" + childCount + ", "
        + "filterGroupTag=" + filterGroupTag + ", "
        + "rowType=" + rowType + ", "
        + "logoDrawable=" + logoDrawable + ", "
        + "backdropDrawable=" + backdropDrawable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterEntity) {
      FilterEntity that = (FilterEntity) o;
      // Accepts any FilterEntity and reads it through its accessors. Required fields are compared
      // directly. An optional field counts as equal only when both sides are null or equals holds,
      // so null and an empty string differ.
      return this.id.equals(that.id())
           && this.label.equals(that.label())
           && (this.backdropUrl == null ? that.backdropUrl() == null : this.backdropUrl.equals(that.backdropUrl()))
           && (this.logoUrl == null ? that.logoUrl() == null : this.logoUrl.equals(that.logoUrl()))
           && this.checked.equals(that.checked())
           && (this.childCount == null ? that.childCount() == null : this.childCount.equals(that.childCount()))
           && (this.filterGroupTag == null ? that.filterGroupTag() == null : this.filterGroupTag.equals(that.filterGroupTag()))
           && this.rowType.equals(that.rowType())
           && (this.logoDrawable == null ? that.logoDrawable() == null : this.logoDrawable.equals(that.logoDrawable()))
           && (this.backdropDrawable == null ? that.backdropDrawable() == null : this.backdropDrawable.equals(that.backdropDrawable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals. h$ starts at 1, and for each field it is
    // multiplied by 1000003 and XORed with the field's hash, or with 0 when the field is null.
    // When every optional field is null, the result depends only on id, label, checked and
    // rowType.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropUrl == null) ? 0 : backdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= checked.hashCode();
    h$ *= 1000003;
    h$ ^= (childCount == null) ? 0 : childCount.hashCode();
    h$ *= 1000003;
    h$ ^= (filterGroupTag == null) ? 0 : filterGroupTag.hashCode();
    h$ *= 1000003;
    h$ ^= rowType.hashCode();
    h$ *= 1000003;
    h$ ^= (logoDrawable == null) ? 0 : logoDrawable.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropDrawable == null) ? 0 : backdropDrawable.hashCode();
    return h$;
  }

  @Override
  public FilterEntity.Builder toBuilder() {
    // The copy starts with all required fields already set, so calling build on an unchanged
    // Builder returns an instance equal to this one.
    return new Builder(this);
  }

  /**
   * Public, with a public no-argument constructor, so callers can build a FilterEntity from
   * scratch as well as through toBuilder.
   */
  public static class Builder extends FilterEntity.Builder {
    private String id;
    private String label;
    private String backdropUrl;
    private String logoUrl;
    private Boolean checked;
    private Integer childCount;
    private String filterGroupTag;
    private String rowType;
    private Integer logoDrawable;
    private Integer backdropDrawable;
    public Builder() {
    }
    /**
     * Reads the source through its accessors, so any FilterEntity can be copied. The values are
     * shared by reference, which cannot alter the source because String, Boolean and Integer do
     * not change.
     */
    private Builder(FilterEntity source) {
      this.id = source.id();
      this.label = source.label();
      this.backdropUrl = source.backdropUrl();
      this.logoUrl = source.logoUrl();
      this.checked = source.checked();
      this.childCount = source.childCount();
      this.filterGroupTag = source.filterGroupTag();
      this.rowType = source.rowType();
      this.logoDrawable = source.logoDrawable();
      this.backdropDrawable = source.backdropDrawable();
    }
    @Override
    public FilterEntity.Builder id(String id) {
      // Required setters throw as soon as they get null, instead of waiting for build to report
      // the field as missing.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public FilterEntity.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public FilterEntity.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public FilterEntity.Builder logoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
      return this;
    }
    /**
     * Optional setters accept null, which clears any value a Builder copied through toBuilder.
     */
    @Override
    public FilterEntity.Builder logoDrawable(Integer logoDrawable) {
      this.logoDrawable = logoDrawable;
      return this;
    }
    @Override
    public FilterEntity.Builder backdropDrawable(Integer backdropDrawable) {
      this.backdropDrawable = backdropDrawable;
      return this;
    }
    @Override
    public FilterEntity.Builder checked(Boolean checked) {
      if (checked == null) {
        throw new NullPointerException("Null checked");
      }
      this.checked = checked;
      return this;
    }
    @Override
    public FilterEntity.Builder childCount(Integer childCount) {
      this.childCount = childCount;
      return this;
    }
    @Override
    public FilterEntity.Builder filterGroupTag(String filterGroupTag) {
      this.filterGroupTag = filterGroupTag;
      return this;
    }
    @Override
    public FilterEntity.Builder rowType(String rowType) {
      if (rowType == null) {
        throw new NullPointerException("Null rowType");
      }
      this.rowType = rowType;
      return this;
    }
    @Override
    public FilterEntity build() {
      // Each unset required name is appended with a leading space. Example: if only checked and
      // rowType are unset, the exception text is "Missing required properties: checked rowType".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.label == null) {
        missing += " label";
      }
      if (this.checked == null) {
        missing += " checked";
      }
      if (this.rowType == null) {
        missing += " rowType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the ten values in constructor order. The constructor's null checks for the four
      // required fields then pass.
      return new AutoValue_FilterEntity(
          this.id,
          this.label,
          this.backdropUrl,
          this.logoUrl,
          this.checked,
          this.childCount,
          this.filterGroupTag,
          this.rowType,
          this.logoDrawable,
          this.backdropDrawable);
    }
  }

}
