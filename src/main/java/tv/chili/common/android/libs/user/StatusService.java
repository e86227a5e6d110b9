/*
 * Contract for a service that keeps StatusView observers through register and unregister calls and
 * accepts a Configuration to work with.
 */
package tv.chili.common.android.libs.user;

import tv.chili.services.data.configuration.Configuration;

public interface StatusService {
    void registerStatusView(tv.chili.common.android.libs.user.StatusView statusView);
    void unregisterStatusView(tv.chili.common.android.libs.user.StatusView statusView);
    void setConfiguration(Configuration configuration);
}
