/*
 * Receives a Configuration and, once validation finishes, the list of session URLs that were
 * checked.
 */
package tv.chili.player.android.services;

import java.util.List;

import tv.chili.player.android.models.SessionUrl;
import tv.chili.services.data.configuration.Configuration;

public interface VideoAssetView {
   void setConfiguration(Configuration configuration);

   void onUrlsValidityCheckCompleted(List<SessionUrl> urls);
}
