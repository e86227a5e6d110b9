/*
 * Implements the help screen binding. There is no id table, so mapBindings fills five slots only
 * from tagged views and the single include. Slot 0 holds the root DrawerLayout, slot 1 a
 * CoordinatorLayout, slots 2 and 3 the views for AppBarLayoutBinding and ContentChiliBinding, and
 * slot 4 the navigation include. Only nav is observed, so invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it, alongside the 0x1 and 0x2 flag bits.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include belongs to slot 0, the root, and its binding lands in slot 4.
        sIncludes.setIncludes(0, new String[] {"navigation_view_layout"}, new int[] {4}, new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView1;
    @Nullable
    private final AppBarLayoutBinding mboundView11;
    @Nullable
    private final ContentChiliBinding mboundView12;

    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (NavigationViewLayoutBinding) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each nested binding is created only when its slot holds a view; otherwise the field
        // stays null. The methods below reach only nav, not these two.
        this.mboundView11 = bindings[2] != null ? AppBarLayoutBinding.bind((View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? ContentChiliBinding.bind((View) bindings[3]) : null;
        setContainedBinding(this.nav);
        setRootTag(root);
        // The dirty flag field starts with every bit set; this call replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; nav is invalidated too so its own views are
                // rebound.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in nav counts as pending here even when this binding's own flags are clear.
        if (nav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNav(((NavigationViewLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeNav(NavigationViewLayoutBinding Nav, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true, which asks for a rebind; other field ids are
        // ignored.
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
            // Clearing the flags before executing nav means a change raised during that call
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
    flag mapping end*/
}
