/*
 * Binds the W600dp variant of fragment_banner, which maps a View and a Guideline in addition to
 * the six common banner views. mapBindings fills eight slots: the root ConstraintLayout at 0 and
 * seven id-mapped views at 1 to 7. The constructor casts each slot into the base fields, so here
 * guideline2 and view are non-null. After tagging the root it calls invalidateAll; executeBindings
 * then only resets the dirty flag, since there is nothing to compute.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentBannerBindingW600dpImpl extends FragmentBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the plain variant: banner_title is 4 here rather than 2, so the
        // casts below must follow this table, not the other class's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_image, 1);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.view, 2);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline2, 3);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_title, 4);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_subtitle, 5);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_button_text, 6);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_cta_button, 7);
    }

    public FragmentBannerBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids, with a highest index of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: bindings[6]
        // (banner_button_text) comes first, and bindings[3] and bindings[2] fill guideline2 and
        // view at the end.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.chili.android.genericmobile.widget.CallToActionButton) bindings[7]
            , (tv.chili.common.android.libs.widgets.ChiliImageView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
