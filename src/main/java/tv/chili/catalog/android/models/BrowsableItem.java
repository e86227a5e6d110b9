/*
 * Defines the immutable catalog item that Jackson deserializes from JSON and that the code also
 * sorts, parcels and exposes as a MenuItem. AutoValue generates the value class and its builder,
 * and Jackson fills instances through that builder. It matches JSON keys to builder setters by
 * their @JsonProperty names, some of which differ from the property names. The accessors declared
 * here add the properties that BrowsableObject does not have. The class also orders items by
 * production date and answers the MenuItem lookups.
 */
package tv.chili.catalog.android.models;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

import tv.chili.catalog.android.menu.MenuItem;
import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

@AutoValue
@JsonDeserialize(builder = $AutoValue_BrowsableItem.Builder.class)
public abstract class BrowsableItem extends BrowsableObject implements Parcelable, Comparable<BrowsableItem>, MenuItem {
    /**
     * A mutable flag that sits outside the AutoValue properties. It plays no part in the generated
     * equals or hashCode, and it is not written by AutoValue_BrowsableItem's writeToParcel. It
     * does not survive unparceling or a toBuilder copy either.
     */
    public boolean isForVarious = false;

    /**
     * Returns a builder pre-filled with every property of the given item, for making a modified
     * copy.
     */
    public static Builder from(BrowsableItem browsableItem) {
        return browsableItem.toBuilder();
    }

    /**
     * Starts with an empty-string id, type and title and a false preOrder, so items built without
     * those setters still return non-null values for them.
     */
    public static Builder builder() {
        return new $AutoValue_BrowsableItem.Builder()
                .id("")
                .type("")
                .title("")
                .preOrder(false);
    }

    @JsonProperty(value = "scope")
    public abstract String scope();

    @JsonProperty(value = "logoUrl")
    public abstract String logoUrl();

    @JsonProperty(value = "productionDate")
    public abstract String productionDate();

    @JsonProperty(value = "duration")
    public abstract String duration();

    @JsonProperty(value = "callToAction")
    public abstract CallToActionModel callToAction();

    @Override
    @JsonProperty(value = "contentEndDate")
    public abstract DateTime contentEndDate();

    @Override
    @JsonProperty(value = "contentStartDate")
    public abstract DateTime contentStartDate();

    @JsonProperty(value = "viewType")
    public abstract String viewType();

    @Override
    @JsonProperty(value = "broadcastType")
    public abstract String broadcastType();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "id")
        public abstract Builder id(String id);

        @JsonProperty(value = "imdbId")
        public abstract Builder imdbId(String imdbId);

        @JsonProperty(value = "type")
        public abstract Builder type(String type);

        @JsonProperty(value = "catalogRedirectId")
        public abstract Builder redirectId(String redirectId);

        @JsonProperty(value = "catalogRedirectType")
        public abstract Builder redirectType(String redirectType);

        @JsonProperty(value = "productId")
        public abstract Builder productId(String productId);

        @JsonProperty(value = "title")
        public abstract Builder title(String title);

        @JsonProperty(value = "subtitle")
        public abstract Builder subtitle(String subtitle);

        @JsonProperty(value = "description")
        public abstract Builder description(String description);

        @JsonProperty(value = "urlslug")
        public abstract Builder urlslug(String urlslug);

        @JsonProperty(value = "backdropUrl")
        public abstract Builder backdropUrl(String backdropUrl);

        @JsonProperty(value = "mobileBackdropUrl")
        public abstract Builder mobileBackdropUrl(String mobileBackdropUrl);

        @JsonProperty(value = "smartTvBackdropUrl")
        public abstract Builder smartTvBackdropUrl(String smartTvBackdropUrl);

        @JsonProperty(value = "wallpaperUrl")
        public abstract Builder wallpaperUrl(String wallpaperUrl);

        @JsonProperty(value = "coverUrl")
        public abstract Builder coverUrl(String coverUrl);

        @JsonProperty(value = "wideCoverUrl")
        public abstract Builder wideCoverUrl(String wideCoverUrl);

        @JsonProperty(value = "parentalLevel")
        public abstract Builder parentalLevel(ParentalModel parentalLevel);

        @JsonProperty(value = "metaTitle")
        public abstract Builder metaTitle(String metaTitle);

        @JsonProperty(value = "metaDescription")
        public abstract Builder metaDescription(String metaDescription);

        @JsonProperty(value = "shownPrice")
        public abstract Builder shownPrice(PriceModel shownPrice);

        @JsonProperty(value = "preorder")
        public abstract Builder preOrder(Boolean preOrder);

        @JsonProperty(value = "freeMode")
        public abstract Builder freeMode(String freeMode);

        @JsonProperty(value = "vastUrl")
        public abstract Builder vastUrl(String vastUrl);

        @JsonProperty(value = "showcaseType")
        public abstract Builder showcaseType(String showcaseType);

        @JsonProperty(value = "productionDate")
        public abstract Builder productionDate(String productionDate);

        @JsonProperty(value = "duration")
        public abstract Builder duration(String duration);

        @JsonProperty(value = "scope")
        public abstract Builder scope(String scope);

        @JsonProperty(value = "logoUrl")
        public abstract Builder logoUrl(String logoUrl);

        @JsonProperty(value = "callToAction")
        public abstract Builder callToAction(CallToActionModel callToAction);

        @JsonProperty(value = "contentEndDate")
        public abstract Builder contentEndDate(DateTime contentEndDate);

        @JsonProperty(value = "contentStartDate")
        public abstract Builder contentStartDate(DateTime contentStartDate);

        @JsonProperty(value = "viewType")
        public abstract Builder viewType(String viewType);

        @JsonProperty(value = "broadcastType")
        public abstract Builder broadcastType(String broadcastType);

        /**
         * Produces the generated immutable item from the values set so far.
         */
        public abstract BrowsableItem build();
    }

    /**
     * Orders items by newest production date first: both dates must be non-empty and are parsed as
     * year-month-day in the default locale. The other item's date is compared against this one's,
     * which reverses the natural order. If this item's date is later, the other date compares as
     * smaller, the result is negative and this item sorts first. A missing or empty date on either
     * side, or a parse failure, makes the pair compare as equal.
     */
    @Override
    public int compareTo(@NonNull BrowsableItem item) {
        if(!TextUtils.isEmpty(productionDate()) && !TextUtils.isEmpty(item.productionDate())) {
            // Newest production date first
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                return sd.parse(item.productionDate()).compareTo(sd.parse(productionDate()));
            } catch (ParseException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns the item's hashCode widened to long, so items with equal property values share a
     * menu id.
     */
    @Override
    public long getMenuItemId() {
        return hashCode();
    }

    /**
     * The menu label is the call-to-action label, or null when the item has no call to action.
     */
    @Override
    public String getMenuItemLabel() {
        return callToAction() == null ? null : callToAction().label();
    }

    /**
     * Supplies no string resource id for the label.
     */
    @Override
    public Integer getMenuItemLabelRes() {
        return null;
    }
}
