package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a view being loaded
 */
public class PageView extends AbstractPrimitive {

    @NonNull
    private final String pageUrl;
    private String pageTitle;
    private String referrer;

    /**
     * @param pageUrl URL of the viewed page
     */
    public PageView(@NonNull String pageUrl) {
        // Only the URL is required; a null or empty value fails here, before any field is set.
        Preconditions.checkNotNull(pageUrl);
        Preconditions.checkArgument(!pageUrl.isEmpty(), "pageUrl cannot be empty");

        this.pageUrl = pageUrl;
    }

    /**
     * @param pageTitle Title of the viewed page
     * @return this
     */
    @NonNull
    public PageView pageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        return this;
    }

    /**
     * @param referrer URL that the user has come from
     * @return this
     */
    @NonNull
    public PageView referrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    @NonNull
    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put("url", pageUrl);
        if (pageTitle != null) {
            payload.put("page", pageTitle);
        }
        if (referrer != null) {
            payload.put("refr", referrer);
        }

        return payload;
    }

    @NonNull
    @Override
    public String getName() {
        return "pv";
    }
}
