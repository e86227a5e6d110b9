/*
 * Binds fragment_chili_wishlist by mapping four slots: the FrameLayout root at 0, and the
 * recycler, scroll_empty_view and empty_view ids at 1 to 3. The casts are passed to the base
 * constructor. The constructor then tags the root with this binding and calls invalidateAll.
 * Because the layout has no expressions, executeBindings only clears the dirty flag, and
 * onFieldChange never marks anything dirty.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentChiliWishlistBindingImpl extends FragmentChiliWishlistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must agree with the casts below; for example, empty_view maps to 3, which is
        // cast to ChiliErrorView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.recycler, 1);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.scroll_empty_view, 2);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.empty_view, 3);
    }

    public FragmentChiliWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChiliWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (tv.chili.android.genericmobile.widget.ChiliErrorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        // Clears the lookup tag on the root before setRootTag stores this binding there.
        this.contentsContainerBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under this object's lock, the same lock hasPendingBindings and
     * executeBindings use, so their reads and writes stay consistent.
     */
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
