/*
 * Mutable holder for a list of SearchItem results and the response headers that came with them.
 */
package tv.chili.catalog.android.models;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResult {

    private List<SearchItem> listResult;
    private Map<String, String> headers = new HashMap<>();

    /**
     * An absent key, or one mapped to null, yields the string "0" rather than null.
     */
    public String getHeader(String header) {
        return headers.get(header) != null ? headers.get(header) : "0";
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public List<SearchItem> getListResult() {
        return listResult;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setListResult(List<SearchItem> listResult) {
        this.listResult = listResult;
    }
}
