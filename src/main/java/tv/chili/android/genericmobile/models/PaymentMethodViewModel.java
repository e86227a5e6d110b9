package tv.chili.android.genericmobile.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tv.chili.android.genericmobile.BR;

/**
 * One choice of the payment-method list (item_payment_method): the text its radio button shows.
 */
public class PaymentMethodViewModel extends BaseObservable {

    private String description;

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }
}
