/*
 * Describes a catalog failure: a code read from the JSON key errorCode, a message from
 * errorMessage, and a filter id set by the caller. The constants give the known codes and message
 * texts, and the Code annotation limits annotated String values to the code set.
 */
package tv.chili.catalog.android.models;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CatalogError {
    public static final String CATEGORY_NOT_FOUND = "CATEGORY_NOT_FOUND";
    public static final String GALLERY_NOT_FOUND = "GALLERY_NOT_FOUND";
    public static final String NEWS_NOT_FOUND = "NEWS_NOT_FOUND";
    public static final String SHOWCASE_NOT_FOUND = "SHOWCASE_NOT_FOUND";
    public static final String DATA_NOT_FOUND = "DATA_NOT_FOUND";
    public static final String NO_RELATED_CONTENTS_FOUND = "NO_RELATED_CONTENTS_FOUND";
    public static final String CONTENT_ACCESS_DENIED = "CONTENT_ACCESS_DENIED";
    public static final String VIDEO_NOT_FOUND = "VIDEO_NOT_FOUND";
    public static final String GENERIC_ERROR = "GENERIC_ERROR";

    /**
     * Message texts kept beside the codes; nothing in this class links a code to its message, so
     * callers pair them by name.
     */
    public static final String CATEGORY_NOT_FOUND_MESSAGE_CODE = "La categoria non esiste.";
    public static final String GALLERY_NOT_FOUND_MESSAGE_CODE = "La gallery richiesta non esiste.";
    public static final String NEWS_NOT_FOUND_MESSAGE_CODE = "La news richiesta non esiste.";
    public static final String CONTENT_NOT_FOUND_MESSAGE_CODE = "Content not found.";
    public static final String SHOWCASE_NOT_FOUND_MESSAGE_CODE = "La news richiesta non esiste.";
    public static final String NO_RELATED_CONTENTS_FOUND_MESSAGE_CODE = "Il contenuto non ha contenuti correlati.";
    public static final String CONTENT_ACCESS_DENIED_MESSAGE_CODE = "Il contenuto esiste ma l'utente o il device non hanno i permessi per accedere al contenuto.";
    public static final String VIDEO_NOT_FOUND_MESSAGE_CODE = "Il video richiesto non esiste.";
    public static final String GENERIC_ERROR_MESSAGE_CODE = "cat_generic_error_message";

    @StringDef({
            CATEGORY_NOT_FOUND,
            GALLERY_NOT_FOUND,
            NEWS_NOT_FOUND,
            DATA_NOT_FOUND,
            SHOWCASE_NOT_FOUND,
            NO_RELATED_CONTENTS_FOUND,
            CONTENT_ACCESS_DENIED,
            VIDEO_NOT_FOUND,
            GENERIC_ERROR
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {

    }

    private String filterId;

    @SerializedName("errorCode")
    private String code;

    @SerializedName("errorMessage")
    private String message;

    public void setFilterId(String filterId){
        this.filterId = filterId;
    }

    public String getFilterId(){
        return this.filterId;
    }

    /**
     * Stores the raw string as given; nothing checks it against the Code set at runtime.
     */
    public void setCode(String errorCode) {
        this.code = errorCode;
    }

    public String getCode() {
        return this.code;
    }
}
