/*
 * Concrete binding for price_widget_tv_layout, with no bound expressions. The constructor maps the
 * view tree into an array using the table in the static block, passes the four child views to the
 * parent class, then marks everything dirty and requests a rebind. executeBindings only clears the
 * dirty flag, since nothing is pushed into the views. Every read or write of mDirtyFlags is
 * synchronized on the binding.
 */
package tv.chili.common.android.libs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.chili.common.android.libs.R;

public class PriceWidgetTvLayoutBindingImpl extends PriceWidgetTvLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids take slots
        // 1 to 4 and mapBindings gets a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_price, 1);
        sViewsWithIds.put(R.id.stroked_price_view, 2);
        sViewsWithIds.put(R.id.price_view, 3);
        sViewsWithIds.put(R.id.free_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PriceWidgetTvLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PriceWidgetTvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor (freeView, layoutPrice, priceView,
        // strokedPriceView), which is why the slots are passed as 4, 1, 3, 2 rather than in index
        // order.
        super(bindingComponent, root, 0
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[3]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks the binding dirty, so hasPendingBindings
                // reports true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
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

    /**
     * Returns true for any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
