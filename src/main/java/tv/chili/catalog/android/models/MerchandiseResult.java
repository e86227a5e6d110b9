/*
 * Mutable holder that pairs a list of Merchandise with the response headers that came with it;
 * both fields stay null until their setters are called.
 */
package tv.chili.catalog.android.models;

import java.util.List;
import java.util.Map;

public class MerchandiseResult {

    private List<Merchandise> merchandise;
    private Map<String, String> headers;

    public List<Merchandise> getContents() {
        return merchandise;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setContents(List<Merchandise> merchandiseList) {
        this.merchandise = merchandiseList;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

}
