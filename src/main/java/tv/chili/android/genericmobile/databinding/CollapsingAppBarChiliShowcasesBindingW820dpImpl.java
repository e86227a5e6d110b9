/*
 * Maps fourteen slots, one more than the other showcases subclasses, because this layout also has
 * a view3 view that goes into the base field. There are no variables or expressions to bind here.
 * The work is forwarding invalidation, pending checks, lifecycle owner and passes to the nested
 * navigation binding. mDirtyFlags carries bit 0x1 for a reported nav change and bit 0x2 for full
 * invalidation, and executeBindings clears both before nav's pass.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public class CollapsingAppBarChiliShowcasesBindingW820dpImpl extends CollapsingAppBarChiliShowcasesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 the drawer root, 1 the navigation include declared here for the root, and 2
        // to 13 from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_view_layout"},
            new int[] {1},
            new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = new SparseIntArray();
        // view3 takes slot 7, which pushes the later ids up by one. The header title moves to 8,
        // the subtitle to 9, the toolbar to 10, the list to 11, the loader to 12 and the filter
        // button to 13.
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        sViewsWithIds.put(R.id.backdrop, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.showcase_header_title, 8);
        sViewsWithIds.put(R.id.header_subtitle, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.full_list, 11);
        sViewsWithIds.put(R.id.contents_loader, 12);
        sViewsWithIds.put(R.id.filter_action_button, 13);
    }

    public CollapsingAppBarChiliShowcasesBindingW820dpImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the top slot 13 plus one, and any smaller count would break the bindings[13] cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CollapsingAppBarChiliShowcasesBindingW820dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer count 1 reserves local id 0 for nav. Unlike the other subclasses, the last
        // argument is the real view from slot 7, so view3 is non-null here.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (ChiliImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[4]
            , (ProgressBar) bindings[12]
            , (DrawerLayout) bindings[0]
            , (FloatingActionButton) bindings[13]
            , (RecyclerView) bindings[11]
            , (TTextView) bindings[9]
            , (CoordinatorLayout) bindings[2]
            , (NavigationViewLayoutBinding) bindings[1]
            , (TTextView) bindings[8]
            , (Toolbar) bindings[10]
            , (View) bindings[7]
            );
        this.drawerLayout.setTag(null);
        // Registering nav as contained routes its change notices to onFieldChange with local id 0.
        setContainedBinding(this.nav);
        setRootTag(root);
        // Ends with flags at 0x2 and nav invalidated, so the first pass runs both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) directly, and nav is invalidated on its own in the next step.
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
        // Reports work queued in nav even when this binding's own flags are zero.
        if (nav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both observe under one lifecycle.
        nav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNav((NavigationViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNav(NavigationViewLayoutBinding Nav, int fieldId) {
        // Only BR._all sets flag 0 and returns true, and other field ids return false. For
        // example, 0x2 after invalidateAll becomes 0x3 on a BR._all notice, then 0 after
        // executeBindings.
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
            // The reset happens under the lock before nav runs, so a change reported during nav's
            // pass stays recorded as a new bit.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending pass right away, within this pass.
        executeBindingsOn(nav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): null
        flag mapping end*/
}
