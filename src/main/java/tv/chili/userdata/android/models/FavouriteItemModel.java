/*
 * Favourite item model that converts between database rows and values, and is Parcelable and
 * Jackson-readable through $AutoValue_FavouriteItemModel.Builder. fromCursor reads a row by column
 * name and getContentValues writes the same five columns, with the item_id column mapped to the id
 * property. The builder() factory presets the required properties so that partial data still
 * passes the required check in build.
 */
package tv.chili.userdata.android.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@JsonDeserialize(builder = $AutoValue_FavouriteItemModel.Builder.class)
@AutoValue
public abstract class FavouriteItemModel implements Parcelable {

    /**
     * Sets each required property to a non-null default, so build() on an untouched builder
     * returns an item instead of throwing. A Builder created directly, as Jackson does, has no
     * such defaults.
     */
    public static FavouriteItemModel.Builder builder() {
        FavouriteItemModel.Builder builder = new $AutoValue_FavouriteItemModel.Builder();
        builder.id("");
        builder.catalogId("");
        builder.catalogType("");
        return builder;
    }

    /**
     * Same as fav.toBuilder(); the returned builder starts with all five of fav's values.
     */
    public static FavouriteItemModel.Builder from(FavouriteItemModel fav) {
        return fav.toBuilder();
    }

    public String getId() {
        return id();
    }

    /**
     * Reads from the cursor's current row, so the caller must position the cursor first. A null
     * required column keeps the default set by builder(). For example, a row with catalog_type
     * NULL yields an item whose catalogType is that default. Redirect columns are copied as read,
     * including null.
     */
    public static FavouriteItemModel fromCursor(Cursor data) {
        FavouriteItemModel.Builder builder = FavouriteItemModel.builder();
        String itemId = data.getString(data.getColumnIndex("item_id"));
        String catalogId = data.getString(data.getColumnIndex("catalog_id"));
        String catalogType = data.getString(data.getColumnIndex("catalog_type"));
        String catalogRedirectId = data.getString(data.getColumnIndex("catalog_redirect_id"));
        String catalogRedirectType = data.getString(data.getColumnIndex("catalog_redirect_type"));

        if (itemId != null) {
            builder.id(itemId);
        }
        if (catalogId != null) {
            builder.catalogId(catalogId);
        }
        if (catalogType != null) {
            builder.catalogType(catalogType);
        }
        builder.catalogRedirectId(catalogRedirectId);
        builder.catalogRedirectType(catalogRedirectType);

        return builder.build();
    }

    @JsonIgnore
    public ContentValues getContentValues(){
        ContentValues values = new ContentValues();
        values.put("catalog_id", catalogId());
        values.put("catalog_type", catalogType());
        values.put("item_id", id());
        values.put("catalog_redirect_id", catalogRedirectId());
        values.put("catalog_redirect_type", catalogRedirectType());
        return values;
    }

    @JsonProperty("catalogId")
    public abstract String catalogId();
    @JsonProperty("catalogType")
    public abstract String catalogType();
    @JsonProperty("id")
    public abstract String id();
    @JsonProperty("catalogRedirectId")
    public abstract String catalogRedirectId();
    @JsonProperty("catalogRedirectType")
    public abstract String catalogRedirectType();

    /**
     * Used by from() and implemented by copying every property into a new builder.
     */
    public abstract FavouriteItemModel.Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty
        public abstract FavouriteItemModel.Builder catalogId(String catalogId);
        @JsonProperty
        public abstract FavouriteItemModel.Builder catalogType(String catalogType);
        @JsonProperty
        public abstract FavouriteItemModel.Builder id(String id);
        @JsonProperty
        public abstract FavouriteItemModel.Builder catalogRedirectId(String catalogRedirectId);
        @JsonProperty
        public abstract FavouriteItemModel.Builder catalogRedirectType(String catalogRedirectType);

        public abstract FavouriteItemModel build();
    }
}
