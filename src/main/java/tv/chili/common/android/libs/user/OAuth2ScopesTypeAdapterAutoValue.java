/*
 * auto-value-parcel adapter that stores a scope Set in a Parcel as one ", "-joined string and
 * splits it back on the same separator.
 */
package tv.chili.common.android.libs.user;

import android.os.Parcel;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class OAuth2ScopesTypeAdapterAutoValue
    implements com.ryanharter.auto.value.parcel.TypeAdapter<Set<String>> {
  private static final String SEPARATOR = ", ";

  @Override
  public Set<String> fromParcel(Parcel in) {
    Set<String> scopes = new HashSet<>();
    String scopesString = in.readString();

    if (!TextUtils.isEmpty(scopesString)) {
      // Splitting on the two-character ", " means pieces are not trimmed: "a, b" gives a and b,
      // but "a,b" stays one scope, "a,b".
      String[] scopesArray = TextUtils.split(scopesString, SEPARATOR);
      for (String scope : scopesArray) {
        // Empty pieces are dropped, so "a, , b" yields only a and b.
        scope = TextUtils.isEmpty(scope) ? null : scope;

        if (scope != null) {
          scopes.add(scope);
        }
      }
    }

    return scopes;
  }

  @Override
  public void toParcel(Set<String> value, Parcel dest) {
    dest.writeString(TextUtils.join(SEPARATOR, value));
  }
}
