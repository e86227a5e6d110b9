/*
 * Implements the gift card template activation binding. A static include table and id table tell
 * mapBindings how to fill a 20-slot array, and the private constructor casts that array into the
 * parent's fields. The root DrawerLayout sits in slot 0 and the included navigation layout's
 * binding in slot 1. The only observed field is that nested nav binding, so dirty tracking,
 * pending checks, the lifecycle owner and execution are all passed on to it. Two flag bits exist:
 * 0x1 for a change reported by nav and 0x2 for a full invalidation.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.CallToActionButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public class ActivityGiftcardTemplateActivationBindingImpl extends ActivityGiftcardTemplateActivationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 matches the array size given to mapBindings. The include is declared on slot 0, the
        // root, and its binding is stored in slot 1 under the navigation_view_layout layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"navigation_view_layout"}, new int[] {1}, new int[] {R.layout.navigation_view_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot indices 2 through 19 follow the include at 1, so each id gets a distinct slot below
        // 20.
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.backdrop, 5);
        sViewsWithIds.put(R.id.header_logo, 6);
        sViewsWithIds.put(R.id.header_title, 7);
        sViewsWithIds.put(R.id.proceed_button, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.disclaimer_text, 10);
        sViewsWithIds.put(R.id.showcase_description, 11);
        sViewsWithIds.put(R.id.showcase_details_container, 12);
        sViewsWithIds.put(R.id.template_regulation, 13);
        sViewsWithIds.put(R.id.template_terms, 14);
        sViewsWithIds.put(R.id.template_acceptance, 15);
        sViewsWithIds.put(R.id.template_info_privacy_third, 16);
        sViewsWithIds.put(R.id.template_info_privacy, 17);
        sViewsWithIds.put(R.id.template_general_terms, 18);
        sViewsWithIds.put(R.id.showcases_fragment_container, 19);
    }

    public ActivityGiftcardTemplateActivationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGiftcardTemplateActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for nav, which is the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (ChiliImageView) bindings[5]
            , (CollapsingToolbarLayout) bindings[4]
            , (TTextView) bindings[10]
            , (DrawerLayout) bindings[0]
            , (ChiliImageView) bindings[6]
            , (TTextView) bindings[7]
            , (CoordinatorLayout) bindings[2]
            , (NavigationViewLayoutBinding) bindings[1]
            , (CallToActionButton) bindings[8]
            , (TTextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[19]
            , (TTextView) bindings[15]
            , (TTextView) bindings[18]
            , (TTextView) bindings[17]
            , (TTextView) bindings[16]
            , (TTextView) bindings[13]
            , (TTextView) bindings[14]
            , (Toolbar) bindings[9]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding nav's container, so nav's rebind requests go through this binding.
        setContainedBinding(this.nav);
        setRootTag(root);
        // The dirty flag field starts with all bits set; this call replaces it with 0x2 before any
        // pending check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is kept apart from nav's 0x1 bit. nav is
                // invalidated too, so its own views are rebound on the next pass.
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
        // This binding's own flags are checked first. A clean parent still reports pending work
        // while nav has unexecuted changes.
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
        // Forwarded so that nav observes with the same lifecycle owner as this binding.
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
        // Only BR._all, meaning every property of nav changed, sets bit 0x1 and returns true to
        // request a rebind; any other field id is ignored.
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
            // Flags are cleared under the lock before nav executes, so a change reported during
            // that call sets a fresh bit instead of being erased.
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
