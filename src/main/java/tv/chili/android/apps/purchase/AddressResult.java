/*
 * Wraps one selected AddressModel, which is null until set; the package-private field is also
 * reachable directly within this package.
 */
package tv.chili.android.apps.purchase;

import tv.chili.userdata.android.address.AddressModel;

public class AddressResult {
    AddressModel selectedAddress;

    public AddressModel getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(AddressModel selectedAddress) {
        this.selectedAddress = selectedAddress;
    }
}
