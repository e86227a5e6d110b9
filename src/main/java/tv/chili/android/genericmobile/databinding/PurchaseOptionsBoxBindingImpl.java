/*
 * Concrete binding for the options box. The constructor maps the view tree into thirteen slots,
 * hands slots 1 to 12 to the parent's fields, keeps slot 0, the root LinearLayout, privately, and
 * marks itself dirty. The layout has no variables or observable fields. invalidateAll,
 * hasPendingBindings and executeBindings therefore only set, read and clear mDirtyFlags under the
 * object's lock.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tv.chili.android.genericmobile.R;

public class PurchaseOptionsBoxBindingImpl extends PurchaseOptionsBoxBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    // Child view ids mapped to their slot in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the table; e.g. R.id.price gets slot 12, which the constructor
        // passes second so it lands in the parent's price field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.wishlist_button, 3);
        sViewsWithIds.put(R.id.product_image, 4);
        sViewsWithIds.put(R.id.offer_badge, 5);
        sViewsWithIds.put(R.id.spinner_label, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.separator_line, 8);
        sViewsWithIds.put(R.id.promotion_baloon, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.promotion_text, 11);
        sViewsWithIds.put(R.id.price, 12);
    }
    /**
     * Holds slot 0, the root, which has no field in the parent, so this class keeps it itself.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at construction; invalidateAll narrows it to 0x1 before any rebind.
     */
    private long mDirtyFlags = -1L;

    public PurchaseOptionsBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PurchaseOptionsBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so each
        // index must match its field: offerBadge takes slot 5 first, and title takes slot 1 near
        // the end.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.PriceWidget) bindings[12]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[10]
            , (tv.chili.android.apps.widgets.ChiliImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it; setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the runtime rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to store, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
