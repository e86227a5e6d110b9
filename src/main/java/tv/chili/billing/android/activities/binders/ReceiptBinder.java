/*
 * Holds seven untyped ObservableField values for a receipt screen. A data-binding layout observing
 * them is refreshed whenever one is set, so callers update the screen by setting fields rather
 * than touching views.
 */
package tv.chili.billing.android.activities.binders;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class ReceiptBinder extends BaseObservable {
        public final ObservableField title = new ObservableField();
        public final ObservableField price = new ObservableField();
        public final ObservableField priceReversed = new ObservableField();
        public final ObservableField quality = new ObservableField();
        public final ObservableField validity = new ObservableField();
        public final ObservableField assetType = new ObservableField();
        public final ObservableField paymentMethod = new ObservableField();
    }
