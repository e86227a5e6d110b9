/*
 * Binds the plain fragment_banner layout. mapBindings fills six slots: the root ConstraintLayout
 * at index 0 and the five id-mapped views at 1 to 5. The constructor casts each slot into the
 * shared base fields and passes null for guideline2 and view, because this variant maps neither;
 * it then tags the root and invalidates. There are no expressions to evaluate, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentBannerBindingImpl extends FragmentBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; for example, banner_cta_button goes to
        // slot 5, which the constructor casts to CallToActionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_image, 1);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_title, 2);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_subtitle, 3);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_button_text, 4);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.banner_cta_button, 5);
    }

    public FragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 is one root slot plus the five ids mapped above; the count must cover the
        // highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.chili.android.genericmobile.widget.CallToActionButton) bindings[5]
            , (tv.chili.common.android.libs.widgets.ChiliImageView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , null
            , null
            );
        // Clears the tag that mapBindings used to find the root, leaving setRootTag to attach this
        // binding to that view.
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
