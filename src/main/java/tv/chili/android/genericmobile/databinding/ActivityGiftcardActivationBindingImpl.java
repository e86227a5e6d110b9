/*
 * Wires the gift card activation layout, whose only bound content is two included layouts. A
 * navigation view sits inside the DrawerLayout root, and a collapsing app bar sits inside the
 * inner CoordinatorLayout. This binding observes both child bindings as fields 0 and 1. It passes
 * invalidation, the lifecycle owner and pending-binding checks on to them, and executeBindings
 * just runs their pending work. It has no expressions of its own, so its dirty bits only record
 * that a child changed or that everything was invalidated.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ActivityGiftcardActivationBindingImpl extends ActivityGiftcardActivationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // 10 is the size of the bindings array. setIncludes(i, ...) names the layouts included inside
    // the view at slot i and the slots their bindings fill.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The navigation layout is included under slot 0, the DrawerLayout root, and its binding goes
    // to slot 3.
    sIncludes.setIncludes(0, 
            new String[] {"navigation_view_layout"},
            new int[] {3},
            new int[] {R.layout.navigation_view_layout});
        // The collapsing app bar is included under slot 1, the inner CoordinatorLayout, and its
        // binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"collapsing_app_bar_chili_giftcard"},
            new int[] {2},
            new int[] {R.layout.collapsing_app_bar_chili_giftcard});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.giftcard_container, 4);
    sViewsWithIds.put(R.id.code_wrapper, 5);
    sViewsWithIds.put(R.id.code, 6);
    sViewsWithIds.put(R.id.proceed_button, 7);
    sViewsWithIds.put(R.id.explanation_gift_card, 8);
    sViewsWithIds.put(R.id.giftcard_loader, 9);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

  public ActivityGiftcardActivationBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityGiftcardActivationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 local fields, the two included bindings: field 0 is nav and field 1 is
    // collapsingBar in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (tv.chili.android.genericmobile.databinding.CollapsingAppBarChiliGiftcardBinding) bindings[2]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[9]
        , (tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding) bindings[3]
        , (tv.chili.android.genericmobile.widget.TTextButton) bindings[7]
        );
    // Registering the child makes its rebind requests go through this binding, so both bind in the
    // same pass.
    setContainedBinding(this.collapsingBar);
    this.drawerLayout.setTag(null);
    // The inner CoordinatorLayout has no public field. It is kept so its tag can be cleared,
    // because it hosts the collapsing bar include.
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.nav);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The children are invalidated too, so a full refresh reaches both included layouts.
        mDirtyFlags = 0x4L;
    }
    collapsingBar.invalidateAll();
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
    // Pending work in either child counts as pending here, because executeBindings is what runs
    // it.
    if (collapsingBar.hasPendingBindings()) {
        return true;
    }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is nav and field 1 is collapsingBar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNav((tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding) object, fieldId);
      case 1 :
        return onChangeCollapsingBar((tv.chili.android.genericmobile.databinding.CollapsingAppBarChiliGiftcardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNav(tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding Nav, int fieldId) {
    // Only a whole-binding change (BR._all) sets a bit and returns true. A change to a single
    // property of the child is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCollapsingBar(tv.chili.android.genericmobile.databinding.CollapsingAppBarChiliGiftcardBinding CollapsingBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so they observe against the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    collapsingBar.setLifecycleOwner(lifecycleOwner);
    nav.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bits are cleared without being read, because every pass does the same work whatever
      // changed.
      mDirtyFlags = 0;
    }
      // Runs each child's bindings within this pass, collapsing bar first, then navigation.
      executeBindingsOn(collapsingBar);
      executeBindingsOn(nav);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
