package tv.chili.android.apps.purchase;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tv.chili.android.apps.BR;
import tv.chili.common.android.libs.utils.ChiliStringUtils;

public class TransactionViewModel extends BaseObservable {

    private String title;
    private String price;
    private String currency;
    private float amount = 0;
    private String paymentMethodType;
    private Drawable image = null;

    public TransactionViewModel() {
        super();
        // Title starts as an empty string, while price and image start null.
        title = "";
    }

    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    @Bindable
    public Drawable getImage() {
        return image;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setImage(Drawable image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Formats the given amount and currency into the price string only; the amount and currency
     * fields are not updated, so they must be set separately.
     */
    public void setPrice(Context context, Float amount, String currency) {
        this.price = ChiliStringUtils.formatMoney(context, amount, currency);
        notifyPropertyChanged(BR.price);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
