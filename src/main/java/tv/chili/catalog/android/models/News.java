/*
 * Gson model of a news item: title, URL slug, slug line, thumbnail, body content, byline, meta
 * description, tags and keywords, all @Expose, with the JSON key slugline filling slugLine; the
 * constructor ignores its argument.
 */
package tv.chili.catalog.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News {
    @Expose
    private String title;
    @Expose
    private String urlSlug;
    @Expose
    @SerializedName("slugline")
    private String slugLine;
    @Expose
    private String thumbnailUrl;
    @Expose
    private String content;
    @Expose
    private String byline;
    @Expose
    private String metaDescription;
    @Expose
    private List<String> tags;
    @Expose
    private List<String> keywords;

    public News(final String id) {

    }
}
