/*
 * Lets an application hand out a billing bootstrap bound to a services listener.
 */
package tv.chili.billing.android;

import tv.chili.services.ui.ChiliServicesContract;

public interface BillingApplication {

	ChiliBillingBootstrap getChiliBillingBootstrap(ChiliServicesContract.Listener chiliserviceListener);
}
