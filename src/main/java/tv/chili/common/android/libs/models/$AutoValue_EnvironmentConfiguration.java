/*
 * Adds a Gson TypeAdapter for EnvironmentConfiguration on top of the value class. write emits an
 * object with id, name and isDefault in that order, or a JSON null for a null value. read walks
 * the object's keys, keeps the three it knows, skips the rest and builds an
 * AutoValue_EnvironmentConfiguration. Both directions fetch the String and Boolean adapters from
 * the shared Gson lazily and cache them in volatile fields.
 */
package tv.chili.common.android.libs.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Written by hand in the shape of the AutoValue Gson extension's output for
 * EnvironmentConfiguration: the Gson type adapter over the value class.
 */
abstract class $AutoValue_EnvironmentConfiguration extends $$AutoValue_EnvironmentConfiguration {

  $AutoValue_EnvironmentConfiguration(
      String id,
      String name,
      boolean isDefault) {
    super(id, name, isDefault);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnvironmentConfiguration> {
    /**
     * Cached on first use. The field is volatile so that a thread reading a non-null value sees
     * the adapter that was stored.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EnvironmentConfiguration object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      stringAdapter().write(jsonWriter, object.id());
      jsonWriter.name("name");
      stringAdapter().write(jsonWriter, object.name());
      jsonWriter.name("isDefault");
      booleanAdapter().write(jsonWriter, object.isDefault());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public EnvironmentConfiguration read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null model rather than an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String name = null;
      // isDefault falls back to false when its key is absent or null. A missing id or name stays
      // null, and the constructor then throws a NullPointerException.
      boolean isDefault = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is consumed and ignored, so {"id":null} reads the same as a
        // missing id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = stringAdapter().read(jsonReader);
            break;
          }
          case "name": {
            name = stringAdapter().read(jsonReader);
            break;
          }
          case "isDefault": {
            // This value cannot be null when unboxed, because null values were already skipped
            // above.
            isDefault = booleanAdapter().read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the JSON do not stop the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EnvironmentConfiguration(id, name, isDefault);
    }
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        // Sets the field and the local in one step, so the adapter returned is the one just
        // fetched even if another thread writes the field at the same time.
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      return string_adapter;
    }
    private TypeAdapter<Boolean> booleanAdapter() {
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      return boolean__adapter;
    }
  }

}
