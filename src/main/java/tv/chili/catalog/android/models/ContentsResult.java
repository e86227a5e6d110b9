/*
 * Holds a list of browsable items together with a string-to-string header map; both fields stay
 * null until their setters are called.
 */
package tv.chili.catalog.android.models;

import java.util.List;
import java.util.Map;

public class ContentsResult {
    private List<BrowsableItem> contents;
    private Map<String, String> headers;

    public ContentsResult() {

    }

    public List<BrowsableItem> getContents() {
        return contents;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setContents(List<BrowsableItem> contents) {
        this.contents = contents;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
