/*
 * Concrete binding for the franchise list layout. It finds the eight id'd views plus the root in
 * one walk of the inflated tree, hands them to the parent constructor, and keeps a dirty-flag word
 * that drives rebinding. No view expression reads the foo variable, so executeBindings only clears
 * the flags.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class FragmentMerchandiseFranchiseListBindingImpl extends FragmentMerchandiseFranchiseListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.toolbar maps to 1, so
   * bindings[1] becomes the toolbar field, while slot 0 is kept for the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_filter, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.toolbar_reset_filters, 4);
    sViewsWithIds.put(R.id.search_field, 5);
    sViewsWithIds.put(R.id.icon_search, 6);
    sViewsWithIds.put(R.id.filters_list, 7);
    sViewsWithIds.put(R.id.show_results_button, 8);
  }
  /**
   * Starts with all bits set, so a binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentMerchandiseFranchiseListBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for nine slots: the root at index 0 plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMerchandiseFranchiseListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local observable fields, so there is nothing for onFieldChange to track.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (tv.chili.android.genericmobile.widget.TEditText) bindings[5]
        , (tv.chili.android.genericmobile.widget.TTextButton) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
        );
    // Clears the root's tag before setRootTag stores the binding there, so the view can later be
    // mapped back to this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. Any nonzero value makes hasPendingBindings report true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.foo == variableId) {
      setFoo((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFoo(Boolean Foo) {
    this.mFoo = Foo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
