/*
 * Connects a details layout to one observable variants model, copying its title, delivery,
 * description, brand and recommended age strings into five text views. Changes arrive through
 * setVariants, or through onFieldChange and onChangeVariants once the model is registered, and
 * each sets bits in mDirtyFlags. requestRebind then leads to executeBindings, which takes a copy
 * of the bits, clears them and refreshes only the views whose mask matches. The flag mapping at
 * the end of the class gives the meaning of each bit, and the masks in executeBindings must stay
 * in step with it.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ViewholderMerchandisedetailDetailsBindingW820dpImpl extends ViewholderMerchandisedetailDetailsBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 through 22 are found by id, while
        // slots 0 through 5 hold the root and the five text views that receive model values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_variants, 6);
        sViewsWithIds.put(R.id.variants_container, 7);
        sViewsWithIds.put(R.id.txt_quantity_container, 8);
        sViewsWithIds.put(R.id.txt_quantity, 9);
        sViewsWithIds.put(R.id.spinner_quantity, 10);
        sViewsWithIds.put(R.id.price_container, 11);
        sViewsWithIds.put(R.id.promotion_text, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.product_not_available, 15);
        sViewsWithIds.put(R.id.add_to_cart_button, 16);
        sViewsWithIds.put(R.id.txt_no_options_available, 17);
        sViewsWithIds.put(R.id.wishlist_button, 18);
        sViewsWithIds.put(R.id.delivery, 19);
        sViewsWithIds.put(R.id.description_title, 20);
        sViewsWithIds.put(R.id.brand, 21);
        sViewsWithIds.put(R.id.recommended_age, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderMerchandisedetailDetailsBindingW820dpImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the size of the bindings array and must exceed the highest slot index
        // used in sViewsWithIds, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewholderMerchandisedetailDetailsBindingW820dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 holds the variants model
        // registered in setVariants. Each cast must match the view type at that slot in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.PurchaseWidget) bindings[16]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[21]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[19]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[20]
            , (tv.chili.android.genericmobile.widget.PriceWidget) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[15]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[12]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[22]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[18]
            );
        // The views in slots 0 to 5 were located by their tags during mapping; once the references
        // are held, those tags are reset to null.
        this.brandDescription.setTag(null);
        this.deliveryDescription.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendedAgeDescription.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last so that every field above is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6, which every text mask in executeBindings includes, so the next
                // bind refreshes all five views even while no model is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the variants id is recognised; any other id returns false so the caller can tell
        // the value was not taken.
        if (BR.variants == variableId) {
            setVariants((tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariants(tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel Variants) {
        // Registers the model as local field 0 so that its property notifications reach
        // onFieldChange while it is the bound model.
        updateRegistration(0, Variants);
        this.mVariants = Variants;
        synchronized(this) {
            // Flag 0 is part of every text mask, so a new model, or null, refreshes all five texts
            // on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variants);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so every other id falls through to false.
            case 0 :
                return onChangeVariants((tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariants(tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel Variants, int fieldId) {
        // A whole-object change marks flag 0, which refreshes every text in the same way
        // setVariants does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property sets its own bit. A title change, for example, sets 0x2, and the next bind
        // then touches only the title view.
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.delivery) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.brand) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.recommendedAge) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for any other property reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // bind sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String variantsDescription = null;
        java.lang.String variantsBrand = null;
        // The field is read once, so all five texts come from the same model reference.
        tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel variants = mVariants;
        java.lang.String variantsRecommendedAge = null;
        java.lang.String variantsTitle = null;
        java.lang.String variantsDelivery = null;

        // 0x7f covers all seven flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Each mask combines one property bit with flags 0 and 6. Here 0x49 is 0x40 | 0x08
                // | 0x01, so the description is re-read on a full invalidate, on a new model or on
                // a description change.
                if ((dirtyFlags & 0x49L) != 0) {
                    // With a null model the local stays null, and that null is passed on to the
                    // view below.
                    if (variants != null) {
                        // read variants.description
                        variantsDescription = variants.getDescription();
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (variants != null) {
                        // read variants.brand
                        variantsBrand = variants.getBrand();
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (variants != null) {
                        // read variants.recommendedAge
                        variantsRecommendedAge = variants.getRecommendedAge();
                    }
                }
                // Worked case: with dirtyFlags 0x2 alone, 0x2 & 0x43 is nonzero so the title is
                // read, while 0x2 & 0x51 is zero so the brand is skipped.
                if ((dirtyFlags & 0x43L) != 0) {
                    if (variants != null) {
                        // read variants.title
                        variantsTitle = variants.getTitle();
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (variants != null) {
                        // read variants.delivery
                        variantsDelivery = variants.getDelivery();
                    }
                }
        }
        // The view updates use the same masks as the reads, so a view is only written when its
        // value was just read.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.brandDescription, variantsBrand);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryDescription, variantsDelivery);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.description, variantsDescription);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.recommendedAgeDescription, variantsRecommendedAge);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.title, variantsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variants
        flag 1 (0x2L): variants.title
        flag 2 (0x4L): variants.delivery
        flag 3 (0x8L): variants.description
        flag 4 (0x10L): variants.brand
        flag 5 (0x20L): variants.recommendedAge
        flag 6 (0x40L): null
    flag mapping end*/
}
