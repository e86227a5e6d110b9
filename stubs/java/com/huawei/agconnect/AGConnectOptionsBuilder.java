// Stand-in for Huawei AppGallery Connect's options (com.huawei.agconnect, not served). The options
// come from the app's agconnect-services.json asset; without it no value is known.
package com.huawei.agconnect;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        JSONObject json = new JSONObject();
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // no options file: every value stays unknown
        }
        return new AGConnectOptions(json);
    }

    /** Reads a value by its path, e.g. "client/app_id"; null when absent. */
    public static class AGConnectOptions {
        private final JSONObject json;

        AGConnectOptions(JSONObject json) {
            this.json = json;
        }

        public String getString(String path) {
            JSONObject node = json;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                node = node.optJSONObject(parts[i]);
                if (node == null) {
                    return null;
                }
            }
            return node.has(parts[parts.length - 1]) ? node.optString(parts[parts.length - 1]) : null;
        }
    }
}
