/*
 * Finds the lowest price across a list of items, considering both the regular and the discounted
 * price of each item.
 */
package tv.chili.billing.android.cart;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.chili.billing.android.models.Relevant;
import tv.chili.common.android.libs.models.PriceModel;

public class CartUtils {

 
    /**
     * A price of exactly -1.0 is skipped. For example, prices 5.0 and -1.0 plus 3.0 and 2.5 give
     * 2.5. An empty list, or one with only -1.0 prices, makes Collections.min throw
     * NoSuchElementException.
     */
    public static float getMinimumPrice(@NonNull List<Relevant> items){
        ArrayList<Float> priceSelector = new ArrayList<>();
        for(Relevant relevant: items){
        	PriceModel price = relevant.getPrice();
          float singlePurchasePrice = price.getPrice();
          if ( singlePurchasePrice != -1.0F) priceSelector.add(singlePurchasePrice);
          float singleRentalPrice = price.getDiscountedPrice();
          if ( singleRentalPrice != -1.0F) priceSelector.add(singleRentalPrice);
        }
        return Collections.min(priceSelector);
    }

}
