/*
 * Immutable value type with a single required personId. The constructor and the builder both
 * reject null, equals and hashCode depend only on that field, and the JSON property name is
 * personId.
 */
package tv.chili.userdata.android.likes;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CreateLikePersonModel extends CreateLikePersonModel {

  private final String personId;

  public $AutoValue_CreateLikePersonModel(
      String personId) {
    if (personId == null) {
      throw new NullPointerException("Null personId");
    }
    this.personId = personId;
  }

  @JsonProperty("personId")
  @Override
  public String personId() {
    return personId;
  }

  @Override
  public String toString() {
    return "CreateLikePersonModel{"
        + "personId=" + personId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CreateLikePersonModel, not only this class, so instances of another
    // subclass with the same personId are equal.
    if (o instanceof CreateLikePersonModel) {
      CreateLikePersonModel that = (CreateLikePersonModel) o;
      return this.personId.equals(that.personId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For personId "a" ("a".hashCode() is 97): h = 1 * 1000003 = 1000003, then 1000003 ^ 97 =
    // 999970.
    h$ *= 1000003;
    h$ ^= personId.hashCode();
    return h$;
  }

  public static class Builder extends CreateLikePersonModel.Builder {
    private String personId;

    @Override
    public CreateLikePersonModel.Builder personId(String personId) {
      if (personId == null) {
        throw new NullPointerException("Null personId");
      }
      this.personId = personId;
      return this;
    }

    @Override
    public CreateLikePersonModel build() {
      // build collects the names of unset fields into missing, so the exception lists every absent
      // property; here only personId can be missing.
      String missing = "";
      if (this.personId == null) {
        missing += " personId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateLikePersonModel(this.personId);
    }

  }

}
