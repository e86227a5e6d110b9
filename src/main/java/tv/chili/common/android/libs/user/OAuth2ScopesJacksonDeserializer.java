/*
 * Jackson deserializer that turns one comma-separated scope string into a Set of trimmed scope
 * names, reversing OAuth2ScopesJacksonSerializer.
 */
package tv.chili.common.android.libs.user;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class OAuth2ScopesJacksonDeserializer extends JsonDeserializer<Set<String>> {

  @Override
  public Set<String> deserialize(JsonParser jp, DeserializationContext ctxt)
      throws IOException, JsonProcessingException {

    // An empty or missing string yields an empty set, not null. Because the result is a HashSet,
    // order is lost and a repeated scope such as "a, a" collapses to one entry.
    Set<String> result = new HashSet<>();
    String scopesString = jp.getValueAsString();

    if (!TextUtils.isEmpty(scopesString)) {
      // Splits on a bare comma and trims each piece: "a, b" yields "a" and "b". Empty pieces from
      // ",," are dropped.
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
