/*
 * Gson model of a catalog category: name, cover URL, content count and two flags, with the JSON
 * key hasChildren filling isWithChildren.
 */
package tv.chili.catalog.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @Expose
    private String name;
    @Expose
    private String coverUrl;
    @Expose
    private int contentsCount;
    @SerializedName("hasChildren")
    @Expose
    private boolean isWithChildren;
    @Expose
    private boolean isSpecial;

    public Category(final String id) {

    }
}
