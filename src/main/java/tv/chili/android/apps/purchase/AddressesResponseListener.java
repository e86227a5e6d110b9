/*
 * Callback contract for address reads, creations, updates and deletions, extending
 * ResponseErrorListener; a deletion reports no address back.
 */
package tv.chili.android.apps.purchase;

import java.util.List;

import tv.chili.common.android.libs.listeners.ResponseErrorListener;
import tv.chili.userdata.android.address.AddressModel;

public interface AddressesResponseListener extends ResponseErrorListener {
    void onAddressesRead(List<AddressModel> addresses);

    void onAddressCreated(AddressModel address);

    void onAddressUpdated(AddressModel address);

    void onAddressDeleted();
}
