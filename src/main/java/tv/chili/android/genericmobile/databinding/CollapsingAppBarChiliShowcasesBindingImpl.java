/*
 * Maps thirteen view slots, one of them the included navigation binding, and passes null for view3
 * because this layout has no such id. It binds no variables of its own and mainly keeps the nested
 * nav binding in step. Invalidation, pending checks, the lifecycle owner and binding passes are
 * all forwarded to nav. mDirtyFlags holds two bits, 0x1 for a change reported by nav and 0x2 for a
 * full invalidation, and executeBindings clears both before running nav's pass.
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

public class CollapsingAppBarChiliShowcasesBindingImpl extends CollapsingAppBarChiliShowcasesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0, the drawer root, contains one include tagged
        // navigation_view_layout. Its binding is created from the navigation layout and stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_view_layout"},
            new int[] {1},
            new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 come from these ids, and the constructor casts by exactly these indices,
        // so a slot changed here must change in the casts too.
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

    public CollapsingAppBarChiliShowcasesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot (12) plus one; a smaller count would make the bindings[12] cast
        // below go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollapsingAppBarChiliShowcasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for nav, which onFieldChange switches on; the trailing
        // null is view3.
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
        // Registers nav as a contained binding so its change notices reach onFieldChange with
        // local id 0.
        setContainedBinding(this.nav);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and nav invalidated, so the first scheduled pass handles both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2); nav.invalidateAll below marks the nested binding on its own.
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
        // Checked after this binding's flags, so a clean parent still reports work that nav has
        // queued.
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
        // The nested binding gets the same owner, so both observe under one lifecycle.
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
        // Only the whole-object notice BR._all sets flag 0 and returns true, and any other field
        // id returns false. For example, after invalidateAll the flags are 0x2, a BR._all notice
        // makes them 0x3, and executeBindings sets them back to 0.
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
            // The flags are reset under the lock before nav runs, so a notice arriving during
            // nav's pass sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs nav's pending pass now, inside this one.
        executeBindingsOn(nav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): null
        flag mapping end*/
}
