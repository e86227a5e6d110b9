/*
 * Defines the contract between a digital-purchase screen and its presenter. The View receives
 * progress changes, the result of the premium-video check, a prepared cart item with an Intent,
 * and the success or failure of a watch-now checkout item. The Presenter is attached with onStart,
 * takes a Configuration, checks premium videos by catalog id, and builds cart items from a quality
 * option, a product and a selected Relevant.
 */
package tv.chili.android.apps.components.cart;

import android.content.Context;
import android.content.Intent;

import tv.chili.android.apps.models.QualityOptionBinder;
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.Relevant;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.cart.CartItem;

public interface PurchaseDigitalContract {
    interface View {
        void showProgress();
        void hideProgress();
        void onPremiumVideosFound(boolean purchase);
        void onPremiumVideosNotFound();
        void onAddCartItemIntentCreated(CartItem cartItem, Intent intent);
        /**
         * The watch-now path has a paired success and failure callback, and the failure carries
         * the Throwable.
         */
        void onAddCartItemFromWatchNowCheckoutCreated(CreateCheckoutRequest.CreateCheckoutItem createCheckoutItem);
        void onAddCartItemFromWatchNowCheckoutCreationFailed(Throwable e);
        void onRequestWatchNow();
    }

    interface Presenter {
        void onStart(PurchaseDigitalContract.View view);

        void onStartActivity();

        void setConfiguration(Configuration configuration);

        void checkPremiumVideos(String catalogId);

        void onActivityCompleted();

        void registerLoginReceiver(Context context);

        /**
         * createCartItem returns its item to the caller, whereas the two prepare methods return
         * nothing.
         */
        CartItem createCartItem(QualityOptionBinder option, Product product, Relevant selectedRelevant);

        void prepareCartItem(QualityOptionBinder option, Product product, Relevant selectedRelevant);

        void onProductSelected(Product product, Relevant selectedRelevant);

        void prepareCartItemWatchNow(QualityOptionBinder option, Product product, Relevant selectedRelevant, String catalogId);
    }
}
