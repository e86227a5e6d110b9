/*
 * Holds a banner's title, description, type, cover URL, target, URL slug and display mode as Gson
 * @Expose fields. BaseObservable lets data-binding views observe it, and only type has accessors
 * here.
 */
package tv.chili.catalog.android.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;

public class Banner extends BaseObservable {
    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String type;
    @Expose
    private String coverUrl;
    @Expose
    private String target;
    @Expose
    private String urlSlug;
    @Expose
    private String displayMode;

    public Banner() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
