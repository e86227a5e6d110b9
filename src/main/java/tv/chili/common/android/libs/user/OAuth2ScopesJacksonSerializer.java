/*
 * Jackson serializer that writes a scope Set as one string joined by ", " in the set's iteration
 * order, so {"read", "write"} may come out as "read, write". The deserializer's split and trim
 * reverse this.
 */
package tv.chili.common.android.libs.user;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Set;

public class OAuth2ScopesJacksonSerializer extends JsonSerializer<Set<String>> {

  @Override
  public void serialize(Set<String> value, JsonGenerator gen,
      SerializerProvider serializers) throws IOException {
    gen.writeString(TextUtils.join(", ", value));
  }
}
