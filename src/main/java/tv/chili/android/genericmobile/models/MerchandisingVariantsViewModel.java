/*
 * Holds the five texts of a merchandise item's detail page for data binding and computes nothing
 * itself. Each setter stores its value and then raises the matching BR id, so only views bound to
 * that property refresh. Views that bind before any setter runs read null.
 */
package tv.chili.android.genericmobile.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tv.chili.android.genericmobile.BR;

/**
 * The texts of a merchandise item's detail page (fragment_merchandising_image and the
 * viewholder_merchandisedetail_* rows): title, description, brand, delivery and recommended age.
 */
public class MerchandisingVariantsViewModel extends BaseObservable {

    private String title;
    private String description;
    private String brand;
    private String delivery;
    private String recommendedAge;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The change is raised even when the title is unchanged or null, because the setter does
        // not compare values.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(BR.brand);
    }

    @Bindable
    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
        notifyPropertyChanged(BR.delivery);
    }

    @Bindable
    public String getRecommendedAge() {
        return recommendedAge;
    }

    public void setRecommendedAge(String recommendedAge) {
        this.recommendedAge = recommendedAge;
        // The age is kept as a String, so bound views show it exactly as given, with no number
        // formatting.
        notifyPropertyChanged(BR.recommendedAge);
    }
}
