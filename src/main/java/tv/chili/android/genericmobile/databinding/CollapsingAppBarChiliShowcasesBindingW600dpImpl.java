/*
 * Fills the shared showcases fields from a thirteen-slot mapping, with view3 left null because no
 * view3 id is mapped. No variables or expressions of its own are bound. The work is keeping the
 * nested navigation binding in step: invalidation, pending checks, lifecycle owner and passes go
 * on to nav. Two bits of mDirtyFlags are used, 0x1 when nav reports a change and 0x2 on full
 * invalidation, and a pass clears both before running nav.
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

public class CollapsingAppBarChiliShowcasesBindingW600dpImpl extends CollapsingAppBarChiliShowcasesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the drawer root, is declared to contain one include tagged
        // navigation_view_layout. Its binding, built from the navigation layout, lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_view_layout"},
            new int[] {1},
            new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = new SparseIntArray();
        // The remaining slots 2 to 12 come from these ids, and the casts in the private
        // constructor rely on these exact numbers.
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        sViewsWithIds.put(R.id.backdrop, 6);
        sViewsWithIds.put(R.id.showcase_header_title, 7);
        sViewsWithIds.put(R.id.header_subtitle, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.full_list, 10);
        sViewsWithIds.put(R.id.contents_loader, 11);
        sViewsWithIds.put(R.id.filter_action_button, 12);
    }

    public CollapsingAppBarChiliShowcasesBindingW600dpImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 must be at least the top slot 12 plus one, or the bindings[12] cast
        // below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollapsingAppBarChiliShowcasesBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer count 1 gives nav local id 0, the case onFieldChange handles, and the final
        // null argument is view3.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (ChiliImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[4]
            , (ProgressBar) bindings[11]
            , (DrawerLayout) bindings[0]
            , (FloatingActionButton) bindings[12]
            , (RecyclerView) bindings[10]
            , (TTextView) bindings[8]
            , (CoordinatorLayout) bindings[2]
            , (NavigationViewLayoutBinding) bindings[1]
            , (TTextView) bindings[7]
            , (Toolbar) bindings[9]
            , null
            );
        this.drawerLayout.setTag(null);
        // Makes nav a contained binding whose change notices come back through onFieldChange.
        setContainedBinding(this.nav);
        setRootTag(root);
        // After this, mDirtyFlags is 0x2 and nav is marked too, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes flag 1 (0x2) outright, and the nested binding is invalidated separately
                // just below.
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
        // A parent with no flags still reports pending work when nav has some.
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
        // Hands the same owner down, so the nested binding observes under the same lifecycle.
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
        // Only BR._all sets flag 0 and answers true, and any narrower field id gives false. For
        // example, flags 0x2 after invalidateAll become 0x3 on a BR._all notice and drop to 0 in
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
            // Clearing happens under the lock before nav runs, so a notice during nav's pass
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        // Runs nav's own pending pass immediately, nested in this one.
        executeBindingsOn(nav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): null
        flag mapping end*/
}
