/*
 * Concrete binding for the merchandise detail layout that copies four strings from a
 * MerchandisingVariantsViewModel into text views: brand, delivery, description and recommended
 * age. A dirty mask tracks changes. setVariants and property callbacks routed through
 * onFieldChange set one bit per property, invalidateAll sets a full-refresh bit, and requestRebind
 * schedules executeBindings. executeBindings copies and clears the mask under the object's lock,
 * reads from the view model only the values whose bits are set, and writes just those views. The
 * price, quantity spinner, variant list and other views are exposed as fields but not bound here.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.PurchaseWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public class ViewholderMerchandisedetailDetailsBindingImpl extends ViewholderMerchandisedetailDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids map views to slots 5 through 21. Slots 0 to 4 are not listed; they hold the root and
        // the four text views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_variants, 5);
        sViewsWithIds.put(R.id.variants_container, 6);
        sViewsWithIds.put(R.id.txt_quantity_container, 7);
        sViewsWithIds.put(R.id.txt_quantity, 8);
        sViewsWithIds.put(R.id.spinner_quantity, 9);
        sViewsWithIds.put(R.id.price_container, 10);
        sViewsWithIds.put(R.id.promotion_text, 11);
        sViewsWithIds.put(R.id.total, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.product_not_available, 14);
        sViewsWithIds.put(R.id.add_to_cart_button, 15);
        sViewsWithIds.put(R.id.txt_no_options_available, 16);
        sViewsWithIds.put(R.id.wishlist_button, 17);
        sViewsWithIds.put(R.id.delivery, 18);
        sViewsWithIds.put(R.id.description_title, 19);
        sViewsWithIds.put(R.id.brand, 20);
        sViewsWithIds.put(R.id.recommended_age, 21);
    }

    /**
     * Bits: 0x1 means the variants were replaced or all their properties changed, 0x2 delivery,
     * 0x4 description, 0x8 brand, 0x10 recommendedAge, and 0x20 a full refresh. The value starts
     * at -1, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root LinearLayout from slot 0; here it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ViewholderMerchandisedetailDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest index, 21, used in sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)
        );
    }

    private ViewholderMerchandisedetailDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot for the matching constructor parameter. title receives null
        // because no slot holds it, so that field stays null on this binding.
        super(bindingComponent, root, 1,
                (PurchaseWidget) bindings[15],
                (TTextView) bindings[20],
                (TTextView) bindings[3],
                (TTextView) bindings[18],
                (TTextView) bindings[1],
                (TTextView) bindings[2],
                (TTextView) bindings[19],
                (PriceWidget) bindings[13],
                (LinearLayout) bindings[10],
                (TTextView) bindings[14],
                (TTextView) bindings[11],
                (TTextView) bindings[21],
                (TTextView) bindings[4],
                (RecyclerView) bindings[5],
                (AppCompatSpinner) bindings[9],
                null,
                (TTextView) bindings[12],
                (TextView) bindings[16],
                (TTextView) bindings[8],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (TTextView) bindings[17]);

        this.brandDescription.setTag(null);
        this.deliveryDescription.setTag(null);
        this.description.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendedAgeDescription.setTag(null);

        setRootTag(root);

        // Makes the first executeBindings write all four texts, which are null if no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every per-view mask (0x23, 0x25, 0x29, 0x31) in executeBindings,
            // so all four texts are rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localId, Object object, int fieldId) {
        // Local id 0 is the view model registered in setVariants. Other ids are reported as
        // unhandled.
        switch (localId) {
            case 0:
                return onChangeVariants((MerchandisingVariantsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVariants(MerchandisingVariantsViewModel variants, int fieldId) {
        // BR._all marks every text stale through bit 0x1, and each of the four named properties
        // marks only its own view. Any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.delivery) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.brand) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.recommendedAge) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVariants(MerchandisingVariantsViewModel variants) {
        // Moves the change listener from the previous view model to this one; passing null just
        // unregisters it.
        updateRegistration(0, variants);
        this.mVariants = variants;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variants);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = false;
        if (BR.variants == variableId) {
            setVariants((MerchandisingVariantsViewModel) variable);
            set = true;
        }
        return set;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the writes set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MerchandisingVariantsViewModel variants = mVariants;

        String brandDescription = null;
        String delivery = null;
        String description = null;
        String recommendedAge = null;
        // 0x3F is the union of all six bits. Each inner mask combines the property's own bit with
        // 0x1 (variants replaced) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3FL) != 0) {
            // Example: a description change gives mask 0x4. 0x4 & 0x25 = 0x4, so only the
            // description is read, while 0x4 & 0x23, 0x4 & 0x29 and 0x4 & 0x31 are all zero.
            if ((dirtyFlags & 0x25L) != 0) {
                description = variants != null ? variants.getDescription() : null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                delivery = variants != null ? variants.getDelivery() : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                recommendedAge = variants != null ? variants.getRecommendedAge() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // The brand getter feeds the brandDescription view; the brand view itself is never
                // written here.
                brandDescription = variants != null ? variants.getBrand() : null;
            }
        }

        // The write conditions repeat the read masks, so a view is set only when its value was
        // just read. A null view model sets null text.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.brandDescription, brandDescription);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryDescription, delivery);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.recommendedAgeDescription, recommendedAge);
        }
    }
}
