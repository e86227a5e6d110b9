/*
 * Gson model of a gallery: title, description, URL slug, thumbnail URL, keywords and a list of
 * Asset items, all marked @Expose.
 */
package tv.chili.catalog.android.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Gallery {
    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String urlSlug;
    @Expose
    private String thumbnailUrl;
    @Expose
    private List<String> keywords;
    @Expose
    private List<Asset> assets;

    public Gallery(final String id) {

    }
}
