/*
 * Holds the four values one credit card row shows, for data binding, and each field stays null
 * until its setter runs. Each getter is marked @Bindable, and each setter stores its value and
 * then raises that property's BR id, so bound views re-read only that getter.
 */
package tv.chili.android.genericmobile.models;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tv.chili.android.genericmobile.BR;

/**
 * The credit card row of a checkout transaction (item_checkout_credit_card_transaction): the card's
 * icon, its circuit name, its masked number and the holder's full name.
 */
public class CreditCardTransactionViewModel extends BaseObservable {

    private Drawable image;
    private String name;
    private String number;
    private String fullName;

    @Bindable
    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
        // The setter does not compare with the old value, so setting an equal or null image still
        // raises the change.
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    @Bindable
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(BR.fullName);
    }
}
