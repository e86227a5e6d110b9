package tv.chili.common.android.libs.components.application.jackson;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class JacksonModule {

    /**
     * One shared mapper for the whole app. Changing any feature here changes every request and
     * stored payload that goes through it. The KotlinModule is needed so Kotlin classes can be
     * built from JSON.
     */
    @Singleton
    @Provides
    public ObjectMapper provideObjectMapper() {
        // BUILD THE JACKSON DATA MAPPER
        // ALLOW UNKNOWN PROPERTIES
        // PRETTY PRINT
        // WRITE ALL ENUMS AS THEIR STRING ID
        // WRITE MAP ENTRIES WITH A NULL VALUE
        // WRITE ALL DATES AS STRINGS, NOT AS TIMESTAMPS
        // REMOVE ALL EMPTY JSON ARRAYS
        // ONLY WRITE NON NULL PROPERTIES
        ObjectMapper objectMapper =  new ObjectMapper()
            .registerModule(new KotlinModule.Builder().build())
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(SerializationFeature.INDENT_OUTPUT)
            .enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)
            .enable(SerializationFeature.WRITE_NULL_MAP_VALUES)
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        // With NON_NULL inclusion, null bean properties are left out of the output.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        return objectMapper;
    }
}
