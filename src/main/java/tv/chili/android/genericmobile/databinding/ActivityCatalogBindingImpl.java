/*
 * Concrete binding for the catalog layout. A static table maps view ids to slots, and the
 * constructor collects the views into those slots once. The remaining methods track whether this
 * binding or the included navigation binding has work pending. mDirtyFlags uses bit 0 for changes
 * reported by nav and bit 1 for a full invalidation, and every access to it is inside
 * synchronized(this). Changes arrive through onFieldChange and are recorded as bits;
 * executeBindings clears the bits and runs nav's pending bindings, since this layout has no
 * expressions of its own.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.catalog.utils.CatalogViewPager;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public class ActivityCatalogBindingImpl extends ActivityCatalogBinding  {

    /**
     * Describes the include inside the root: slot 0 holds the include of navigation_view_layout,
     * and its binding goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count: the root at 0, the include at 1, and eighteen id'd views at
        // 2 through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"navigation_view_layout"}, new int[]{1}, new int[]{R.layout.navigation_view_layout});
        // Each id maps to the slot index that the private constructor reads back when casting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.appBar_tabs, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.filter_sheets, 9);
        sViewsWithIds.put(R.id.close_filters, 10);
        sViewsWithIds.put(R.id.header_title_filters, 11);
        sViewsWithIds.put(R.id.revert_filters, 12);
        sViewsWithIds.put(R.id.filters_switcher, 13);
        sViewsWithIds.put(R.id.filters_list, 14);
        sViewsWithIds.put(R.id.subfilters_list, 15);
        sViewsWithIds.put(R.id.guideline_left, 16);
        sViewsWithIds.put(R.id.guideline_right, 17);
        sViewsWithIds.put(R.id.apply_filters, 18);
        sViewsWithIds.put(R.id.open_filter, 19);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCatalogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 20 in which each slot holds the view
        // found for that index, or the nested binding for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, field 0 being nav. Argument order follows
        // the parent constructor, not slot order: appBarTabs comes from slot 6 and appBarToolbar
        // from slot 2.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[6]
            , (AppBarLayout) bindings[2]
            , (TTextButton) bindings[18]
            , (ImageView) bindings[10]
            , (CatalogViewPager) bindings[8]
            , (DrawerLayout) bindings[0]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[14]
            , (ViewSwitcher) bindings[13]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (TTextView) bindings[11]
            , (CoordinatorLayout) bindings[5]
            , (NavigationViewLayoutBinding) bindings[1]
            , (FloatingActionButton) bindings[19]
            , (TTextView) bindings[12]
            , (RecyclerView) bindings[15]
            , (TabLayout) bindings[7]
            , (Toolbar) bindings[3]
            , (TTextView) bindings[4]
            );
        // Clears the layout tag that mapBindings read from the root. setRootTag then stores this
        // binding on root, so a later bind on the same view returns it.
        this.drawerLayout.setTag(null);
        // Registers this binding as nav's container, so nav's rebind requests are routed through
        // this binding.
        setContainedBinding(this.nav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; nav is invalidated separately so that both levels rebind on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        nav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock; nav is queried outside it, so a change
            // that only set nav's flags still counts as pending.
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
        // The layout declares no variables, so nothing is stored and any variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that nav observes the same lifecycle owner as this binding.
        nav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is nav, registered by the 1 passed to the parent constructor.
            case 0 :
                return onChangeNav((NavigationViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNav(NavigationViewLayoutBinding Nav, int fieldId) {
        // Only a whole-object change (BR._all) on nav sets bit 0 and returns true; any other
        // fieldId returns false and leaves the flags alone. For example, right after invalidateAll
        // the flags are 0x2, and this call raises them to 0x3.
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
            // Flags are cleared before nav runs, so a change arriving during execution sets fresh
            // bits instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // Runs nav's pending bindings as part of this pass.
        executeBindingsOn(nav);
    }
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): null
    flag mapping end*/
}
