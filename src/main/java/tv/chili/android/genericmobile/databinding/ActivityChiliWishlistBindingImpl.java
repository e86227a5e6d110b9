/*
 * Builds the wishlist binding from an inflated view tree and keeps it in step with the included
 * navigation binding. mapBindings fills five slots: the drawer at 0, a CoordinatorLayout at 1, two
 * optional included roots at 2 and 3, and the navigation binding at 4, as set up in the include
 * table. Invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to nav,
 * and a whole-binding notice from nav marks this binding dirty. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0x1 for nav changes and bit 0x2 for a full invalidate.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ActivityChiliWishlistBindingImpl extends ActivityChiliWishlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view in slot 0, an include of navigation_view_layout is bound into slot 4.
        // sViewsWithIds is null, so no extra views are mapped by id.
        sIncludes.setIncludes(0
            , new String[] {"navigation_view_layout"}
            , new int[] {4}
            , new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @Nullable
    private final tv.chili.android.genericmobile.databinding.AppBarLayoutBinding mboundView11;
    @Nullable
    private final tv.chili.android.genericmobile.databinding.ContentChiliBinding mboundView12;

    public ActivityChiliWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChiliWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets nav be watched as local field 0, which onFieldChange
        // routes to onChangeNav.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 may be null, and in that case no child binding is built and the field
        // stays null.
        this.mboundView11 = bindings[2] != null ? tv.chili.android.genericmobile.databinding.AppBarLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? tv.chili.android.genericmobile.databinding.ContentChiliBinding.bind((android.view.View) bindings[3]) : null;
        // Makes nav a child of this binding before the first invalidate.
        setContainedBinding(this.nav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates nav as well, so both bindings are marked for a rebind.
        nav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in nav counts as pending here, even when this binding's own flags are 0.
        if (nav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives nav the same lifecycle owner so its observers follow the same owner.
        nav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNav((tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNav(tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding Nav, int fieldId) {
        // Only a whole-binding notice (BR._all) marks nav dirty. For example, flags of 0x2 after
        // construction become 0x3, and executeBindings then resets them to 0. Any other field id
        // sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before nav's pending bindings run, so a notice raised during that run
        // sets a bit again instead of being erased.
        executeBindingsOn(nav);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): null
    flag mapping end*/
}
