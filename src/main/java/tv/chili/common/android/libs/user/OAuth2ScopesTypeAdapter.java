/*
 * Gson-side conversion of a scope Set to and from one JSON string. Reading builds a HashSet, so
 * order is not kept and repeated scopes collapse to one entry.
 */
package tv.chili.common.android.libs.user;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Gson counterpart of the Jackson pair: writes a ", "-joined string and reads by splitting on ","
 * and trimming each scope.
 */
public class OAuth2ScopesTypeAdapter extends TypeAdapter<Set<String>> {

  @Override
  public void write(JsonWriter out, Set<String> value) throws IOException {
    // Joins the scopes with ", "; on reading, the trim removes the space after each comma.
    out.value(TextUtils.join(", ", value));
  }

  @Override
  public Set<String> read(JsonReader in) throws IOException {

    Set<String> result = new HashSet<>();
    // nextString reads a string or number token and throws IllegalStateException for any other
    // token type.
    String scopesString = in.nextString();

    if (!TextUtils.isEmpty(scopesString)) {
      String[] scopes = TextUtils.split(scopesString, ",");
      for (String scope : scopes) {
        scope = TextUtils.isEmpty(scope.trim()) ? null : scope.trim();

        if (scope != null) {
          result.add(scope);
        }
      }
    }

    return result;
  }
}
