/*
 * Binds the vouchers screen, whose root is a drawer that wraps a coordinator layout, a collapsing
 * app bar with header views and a toolbar, a content frame, a buy button, a view stub and an
 * included navigation layout. The constructor has the inflated hierarchy mapped into 13 slots and
 * passes them to the superclass in its parameter order. It then links the navigation binding and
 * the stub to this binding and marks everything dirty. Dirty state is a bit mask: 0x1 is set when
 * the navigation binding reports a whole change, and 0x2 is set by invalidateAll. A rebind sets no
 * values on views; it only clears the mask and runs the child bindings.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ActivityVouchersBindingImpl extends ActivityVouchersBinding {

    /**
     * Describes the single include: slot 1, nested inside the view at slot 0, is inflated from the
     * navigation view layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slot 0 is the root and slot 1 is the
     * include, so ids start at 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"navigation_view_layout"}, new int[] {1}, new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.backdrop, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.cinema_logo, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.main_content, 10);
        sViewsWithIds.put(R.id.buy_vouchers_button, 11);
        sViewsWithIds.put(R.id.viewStubMiniController, 12);
    }

    public ActivityVouchersBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 13-element array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVouchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the navigation binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (tv.chili.android.apps.widgets.ChiliImageView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[11]
            , (tv.chili.android.apps.widgets.ChiliImageView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // Clears the plain tag on the drawer root now that mapBindings has located it.
        this.drawerLayout.setTag(null);
        // Links the navigation binding to this one, so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.nav);
        // A binding inflated later from the stub gets this binding as its container.
        this.viewStubMiniController.setContainingBinding(this);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, because the navigation binding
                // is invalidated directly on the next line.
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
        // Pending work in the included layout counts as pending here too.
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
        // Passes the same owner to the included layout so that its observers share this screen's
        // lifecycle.
        nav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigation binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNav((tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNav(tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding Nav, int fieldId) {
        // Only a change of all fields sets the dirty bit; a change of a single field id returns
        // false.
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
            // The flags are cleared without being read because no view value here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the navigation layout's own pending bindings as part of this pass.
        executeBindingsOn(nav);
        // The stub's binding stays null until the stub has been inflated, so it is skipped until
        // then.
        if (viewStubMiniController.getBinding() != null) {
            executeBindingsOn(viewStubMiniController.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): null
    flag mapping end*/
}
