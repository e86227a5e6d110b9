package tv.chili.billing.android.services;

import tv.chili.services.data.configuration.Configuration;

/**
 * <p>Handle the requests made to the server platform status endpoint.</p>
 */
public interface BillingStatusService {

    /**
     * Returns nothing, and this interface has no view registration, so callers get no outcome
     * through this type.
     */
    void readStatus();

    /**
     * <p>Override the active {@link Configuration} instance used when performing endpoint
     * requests.</p>
     *
     * @param configuration The {@link Configuration} instance to set.
     */
    void setConfiguration(Configuration configuration);

}
