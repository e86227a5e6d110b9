/*
 * Concrete giftcard binding that locates its five views once, stores them in the base fields and
 * then has nothing to push to them, as setVariable stores nothing and no field is observed. Its
 * only state is the mDirtyFlags word. The constructor's invalidateAll sets that word and each
 * binding pass clears it.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public class CollapsingAppBarChiliGiftcardBindingImpl extends CollapsingAppBarChiliGiftcardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. The app bar has no entry
        // because slot 0 is the root itself, which is the app bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 1);
        sViewsWithIds.put(R.id.backdrop, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public CollapsingAppBarChiliGiftcardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root slot plus the four ids above; the null sIncludes means no
        // included layout is expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollapsingAppBarChiliGiftcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ChiliImageView) bindings[2]
            , (CollapsingToolbarLayout) bindings[1]
            , (TTextView) bindings[3]
            , (Toolbar) bindings[4]
            );
        // Clears the root's tag that the library read while mapping, records this binding on the
        // root, then requests a first pass.
        this.appbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is used, and any non-zero value makes hasPendingBindings true until
                // executeBindings runs.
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
            // There are no expressions to evaluate, so a pass just resets the flags. Before any
            // pass, the all-ones initial value also reads as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
