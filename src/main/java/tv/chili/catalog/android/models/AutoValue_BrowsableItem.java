/*
 * Carries a BrowsableItem through an Android Parcel: the constructor forwards all thirty-three
 * property values to the parent class, writeToParcel flattens them in a fixed order, and CREATOR
 * reads them back in that same order to call the constructor. Most fields, preOrder included, are
 * preceded by an int marker, 1 for null and 0 for present, with the value following only when
 * present. id, type and title are written as plain strings, and parentalLevel, shownPrice and
 * callToAction go through writeParcelable with no marker. Any change to the field list has to be
 * made identically in all three places, or later fields are read from the wrong position.
 */
package tv.chili.catalog.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

final class AutoValue_BrowsableItem extends $AutoValue_BrowsableItem {

    AutoValue_BrowsableItem(
            String id,
            @Nullable String imdbId,
            String type,
            @Nullable String redirectId,
            @Nullable String redirectType,
            @Nullable String productId,
            String title,
            @Nullable String subtitle,
            @Nullable String description,
            @Nullable String urlslug,
            @Nullable String backdropUrl,
            @Nullable String mobileBackdropUrl,
            @Nullable String smartTvBackdropUrl,
            @Nullable String wallpaperUrl,
            @Nullable String coverUrl,
            @Nullable String wideCoverUrl,
            ParentalModel parentalLevel,
            @Nullable String metaTitle,
            @Nullable String metaDescription,
            PriceModel shownPrice,
            Boolean preOrder,
            @Nullable String freeMode,
            @Nullable String vastUrl,
            @Nullable String showcaseType,
            @Nullable String productionDate,
            @Nullable String duration,
            @Nullable String scope,
            @Nullable String logoUrl,
            @Nullable CallToActionModel callToAction,
            @Nullable DateTime contentEndDate,
            @Nullable DateTime contentStartDate,
            @Nullable String viewType,
            @Nullable String broadcastType) {
        // The parent class receives the arguments in this same order; reordering either list would
        // silently swap String fields, since most of them share a type.
        super(
                id,
                imdbId,
                type,
                redirectId,
                redirectType,
                productId,
                title,
                subtitle,
                description,
                urlslug,
                backdropUrl,
                mobileBackdropUrl,
                smartTvBackdropUrl,
                wallpaperUrl,
                coverUrl,
                wideCoverUrl,
                parentalLevel,
                metaTitle,
                metaDescription,
                shownPrice,
                preOrder,
                freeMode,
                vastUrl,
                showcaseType,
                productionDate,
                duration,
                scope,
                logoUrl,
                callToAction,
                contentEndDate,
                contentStartDate,
                viewType,
                broadcastType);
    }

    /**
     * Android needs this public static CREATOR field to rebuild items from a Parcel that
     * writeToParcel filled.
     */
    public static final Parcelable.Creator<AutoValue_BrowsableItem> CREATOR = new Parcelable.Creator<AutoValue_BrowsableItem>() {
        @Override
        public AutoValue_BrowsableItem createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the readInt and readString
            // calls below consume the parcel in the order writeToParcel produced it. A marker of 0
            // means a value follows; any other marker yields null without reading further. For
            // preOrder, a 0 marker leads to a second int where 1 gives true and anything else
            // gives false, so a written true arrives as 0 then 1. The model objects are read with
            // BrowsableItem's class loader.
            return new AutoValue_BrowsableItem(
                    (String) in.readString(),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (String) in.readString(),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (String) in.readString(),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (ParentalModel) in.readParcelable(BrowsableItem.class.getClassLoader()),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (PriceModel) in.readParcelable(BrowsableItem.class.getClassLoader()),
                    ((in.readInt()) == 0) ? (
                            (((in.readInt()) == 1) ? (boolean) true : false)) : null,
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (CallToActionModel) in.readParcelable(BrowsableItem.class.getClassLoader()),
                    (((in.readInt()) == 0) ? (DateTime) (in.readSerializable()) : null),
                    (((in.readInt()) == 0) ? (DateTime) (in.readSerializable()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null),
                    (((in.readInt()) == 0) ? (String) (in.readString()) : null)
            );
        }

        // Allocates a typed array for the platform when it unparcels arrays of items.
        @Override
        public AutoValue_BrowsableItem[] newArray(int size) {
            return new AutoValue_BrowsableItem[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the properties in constructor order; createFromParcel must read them back in this
     * order with the same marker rules.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id has no null marker, and neither do type and title below; they rely on Parcel's own
        // string encoding.
        dest.writeString(id());
        // Marker convention for nullable fields: write 1 and nothing else for null, or 0 followed
        // by the value; for a null imdbId the parcel gets only the single int 1.
        if (imdbId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imdbId());
        }
        // type sits between imdbId's entry and redirectId's marker, so it must stay the third
        // value read in createFromParcel.
        dest.writeString(type());
        if (redirectId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(redirectId());
        }
        if (redirectType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(redirectType());
        }
        if (productId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(productId());
        }
        // title, the seventh value, is also written without a marker.
        dest.writeString(title());
        if (subtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(subtitle());
        }
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        if (urlslug() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(urlslug());
        }
        if (backdropUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(backdropUrl());
        }
        if (mobileBackdropUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mobileBackdropUrl());
        }
        if (smartTvBackdropUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(smartTvBackdropUrl());
        }
        if (wallpaperUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(wallpaperUrl());
        }
        if (coverUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(coverUrl());
        }
        if (wideCoverUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(wideCoverUrl());
        }
        // parentalLevel, like shownPrice and callToAction, goes through writeParcelable with no
        // marker in front, so createFromParcel reads it directly with readParcelable.
        dest.writeParcelable(parentalLevel(), flags);
        if (metaTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(metaTitle());
        }
        if (metaDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(metaDescription());
        }
        dest.writeParcelable(shownPrice(), flags);
        // A present preOrder takes two ints, the 0 marker and then 1 for true or 0 for false; a
        // null preOrder writes just 1.
        if (preOrder() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(preOrder() ? 1 : 0);
        }
        if (freeMode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(freeMode());
        }
        if (vastUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(vastUrl());
        }
        if (showcaseType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(showcaseType());
        }
        if (productionDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(productionDate());
        }
        if (duration() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(duration());
        }
        if (scope() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(scope());
        }
        if (logoUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(logoUrl());
        }
        // callToAction may be null, and Parcel.writeParcelable records a null itself, which
        // matches the direct readParcelable on the reading side.
        dest.writeParcelable(callToAction(), flags);
        if (contentEndDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The DateTime values go through Java serialization, which is why createFromParcel
            // casts readSerializable back to DateTime.
            dest.writeSerializable(contentEndDate());
        }
        if (contentStartDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(contentStartDate());
        }
        if (viewType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(viewType());
        }
        // broadcastType is the last entry; a new property must go in at the same position in
        // writeToParcel, createFromParcel and the constructor.
        if (broadcastType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(broadcastType());
        }
    }

}
