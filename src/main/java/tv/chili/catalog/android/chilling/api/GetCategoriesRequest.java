/*
 * Builds the GET request for the entertainment category list, or for the children of one category,
 * and has the base request parse the JSON body as a List of CategoryModel. The URL is assembled
 * once, inside the constructor, from the configured API base URL, and getResponseType later
 * supplies the element type for parsing.
 */
package tv.chili.catalog.android.chilling.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import tv.chili.catalog.android.models.CategoryModel;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetCategoriesRequest extends AbstractRequest<List<CategoryModel>> {
    public static final String TAG = "entertainment_get_categories_request";
    private static final String CATEGORY_PATH = "categories";
    private static final String CHILD_PATH = "child";

    /**
     * Delegates with a null category, which gives the top-level categories URL rather than a child
     * listing.
     */
    public GetCategoriesRequest(@NonNull VolleyResponseListener<List<CategoryModel>> listener,
                                 @NonNull ApiErrorListener errorListener,
                                 @NonNull EnvironmentProvider provider,
                                 final Configuration configuration) {
        this(null, listener, errorListener, provider, configuration);
    }

    /**
     * configuration is dereferenced while the URL is built, so it must be non-null even though it
     * is not annotated; a null throws NullPointerException before the request object exists.
     */
    public GetCategoriesRequest(final String category,
                                 @NonNull VolleyResponseListener<List<CategoryModel>> listener,
                                 @NonNull ApiErrorListener errorListener,
                                 @NonNull EnvironmentProvider provider,
                                 final Configuration configuration) {
        // method 0 is GET
        super(0, composeUri(configuration.getAndroidChiliApiBaseUrl(), category), listener, errorListener,
            provider,
            configuration, "1.3");
    }

    @NonNull
    private static String composeUri(String serverUrl, final String category) {
        // Example: category "drama" gives the base URL plus
        // entertainment/api/v1/categories/drama/child, while a null category stops at
        // .../categories.
        final UriBuilder builder = new UriBuilder()
            .parse(serverUrl);
        builder.appendPath("entertainment/api/v1");
        builder.appendPath(CATEGORY_PATH);

        if (category != null) {
            builder.appendPath(category);
            builder.appendPath(CHILD_PATH);
        }

        return builder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // An anonymous TypeReference subclass keeps the generic List<CategoryModel> type at
        // runtime, which a plain class literal would lose, so Jackson can build CategoryModel
        // elements.
        return new TypeReference<List<CategoryModel>>() {
        };
    }

}
