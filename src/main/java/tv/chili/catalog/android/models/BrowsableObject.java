/*
 * Declares the properties that browsable catalog objects share, each mapped to a JSON key through
 * @JsonProperty. On top of them it derives three answers: whether the price shows a discount,
 * whether the object is a pre-order, and which image URL to use. Subclasses such as BrowsableItem
 * supply the accessor implementations.
 */
package tv.chili.catalog.android.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

public abstract class BrowsableObject {
    @JsonProperty(value = "id")
    public abstract String id();

    @JsonProperty(value = "imdbId")
    public abstract String imdbId();

    @JsonProperty(value = "type")
    public abstract String type();

    /**
     * The JSON key catalogRedirectId maps to redirectId, and catalogRedirectType below maps to
     * redirectType.
     */
    @JsonProperty(value = "catalogRedirectId")
    public abstract String redirectId();

    @JsonProperty(value = "catalogRedirectType")
    public abstract String redirectType();

    @JsonProperty(value = "productId")
    public abstract String productId();

    @JsonProperty(value = "title")
    public abstract String title();

    @JsonProperty(value = "subtitle")
    public abstract String subtitle();

    @JsonProperty(value = "description")
    public abstract String description();

    @JsonProperty(value = "urlSlug")
    public abstract String urlslug();

    @JsonProperty(value = "backdropUrl")
    public abstract String backdropUrl();

    @JsonProperty(value = "mobileBackdropUrl")
    public abstract String mobileBackdropUrl();

    @JsonProperty(value = "smartTvBackdropUrl")
    public abstract String smartTvBackdropUrl();

    @JsonProperty(value = "wallpaperUrl")
    public abstract String wallpaperUrl();

    @JsonProperty(value = "coverUrl")
    public abstract String coverUrl();

    @JsonProperty(value = "wideCoverUrl")
    public abstract String wideCoverUrl();

    @JsonProperty(value = "parentalLevel")
    public abstract ParentalModel parentalLevel();

    @JsonProperty(value = "metaTitle")
    public abstract String metaTitle();

    @JsonProperty(value = "metaDescription")
    public abstract String metaDescription();

    @JsonProperty(value = "shownPrice")
    public abstract PriceModel shownPrice();

    @JsonProperty(value = "preorder")
    public abstract Boolean preOrder();

    @JsonProperty(value = "freeMode")
    public abstract String freeMode();

    @SerializedName(value = "vastUrl")
    @JsonProperty(value = "vastUrl")
    public abstract String vastUrl();

    @JsonProperty(value = "showcaseType")
    public abstract String showcaseType();

    @JsonProperty(value = "contentEndDate")
    public abstract DateTime contentEndDate();

    @JsonProperty(value = "contentStartDate")
    public abstract DateTime contentStartDate();

    @JsonProperty(value = "broadcastType")
    public abstract String broadcastType();

    /**
     * A missing price counts as not on offer, so no null price is dereferenced.
     */
    public Boolean isOnOffer() {
        return shownPrice() != null && shownPrice().hasDiscountedPrice();
    }

    /**
     * A null preOrder is treated as false instead of being unboxed, which would throw.
     */
    public Boolean isPreOrder() {
        return preOrder() != null && preOrder();
    }

    /**
     * For type SHOWCASE the wide flag is ignored: the wide cover is used unless it is null or
     * empty, otherwise the backdrop. For other types wide selects the wide cover and false selects
     * the normal cover, and either may be null. type() must be non-null here, since equals is
     * called on it.
     */
    public String getRightPicture(boolean wide) {
        if(type().equals("SHOWCASE")) {
            return wideCoverUrl() != null && !TextUtils.isEmpty(wideCoverUrl()) ? wideCoverUrl() : backdropUrl();
        } else {
            if(wide) {
                return wideCoverUrl();
            } else {
                return coverUrl();
            }
        }
    }
}
