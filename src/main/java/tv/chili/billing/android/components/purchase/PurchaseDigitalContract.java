/*
 * Contract that pairs a purchase screen's View, which takes product details, product errors and
 * variant updates, with a Presenter that loads product information and variants and keeps its
 * state across recreation. Its presenter saves state into a Bundle and restores it from one.
 */
package tv.chili.billing.android.components.purchase;

import android.os.Bundle;

import androidx.annotation.NonNull;

import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.Relevant;

public interface PurchaseDigitalContract {

    public interface View {
        void onProductInformationUpdated(Product product);

        void onProductInformationUpdatedError(String errorCode, String errorMessage, Throwable throwable);

        /**
         * The flag arrives together with the product and its Relevant data, so the view gets
         * everything it needs to redraw the variant controls in one call.
         */
        void onProductVariantsUpdated(boolean checkControlEnabled, Product product, Relevant relevant);
    }

    public interface Presenter {
        void loadVariantsForTwoPaneMode();

        void onRestoreInstanceState(Bundle bundle);

        void onSaveInstanceState(Bundle bundle);

        void updateProductInformation(@NonNull String id);

        void updateProductVariants(int i, Product product, Relevant relevant);
    }
}
