/*
 * Binds the activity_my_chili layout: a drawer root that holds one included navigation_view_layout
 * and seven views found by id, each exposed as a field. The public constructor maps the inflated
 * tree into a nine-slot array, and the private constructor casts each slot into its field, then
 * marks everything dirty. One long of dirty flags, guarded by synchronizing on this instance,
 * records pending work. The only observed child is the included nav binding, so invalidation,
 * pending checks, lifecycle owner and execution are all passed on to it.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ActivityMyChiliBindingImpl extends ActivityMyChiliBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, index 1 holds the included navigation binding, and
        // indices 2 through 8 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at slot 0 contains the navigation_view_layout include, whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"navigation_view_layout"},
            new int[] {1},
            new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    /**
     * Starts at -1 so every bit is set before the first pass. invalidateAll narrows it to 0x2, a
     * nav change adds 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyChiliBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyChiliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the nav binding, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            );
        this.drawerLayout.setTag(null);
        // Registers the included binding as a child, so its changes are reported to onFieldChange
        // as field 0.
        setContainedBinding(this.nav);
        setRootTag(root);
        // Forces a first binding pass for this layout and, through nav.invalidateAll, for the
        // included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (nav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a change to the whole nav object marks this binding dirty; a change to a single
        // property of it returns false.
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
        // This layout has no expressions of its own, so a pass only runs the included binding's
        // pending work.
        executeBindingsOn(nav);
    }
}
