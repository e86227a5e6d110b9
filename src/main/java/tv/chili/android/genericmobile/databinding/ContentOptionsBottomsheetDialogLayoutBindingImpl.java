/*
 * Concrete binding for the options bottom sheet layout. One pass over the view tree maps the root
 * ConstraintLayout and three id-tagged views into an array, and the constructor casts them into
 * the base fields. With no variables and no observed fields, setVariable, onFieldChange and
 * executeBindings do no view work; only the dirty flag changes.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class ContentOptionsBottomsheetDialogLayoutBindingImpl extends ContentOptionsBottomsheetDialogLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers fix positions in the mapped array: 0 is the root, 1 the title, 2 the
    // separator and 3 the list. The count of 4 passed to mapBindings covers all of them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.purchase_options_dialog_title, 1);
    sViewsWithIds.put(R.id.separator, 2);
    sViewsWithIds.put(R.id.options_list, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Stays -1 until the first executeBindings, so a new binding reports pending work; invalidateAll
   * resets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContentOptionsBottomsheetDialogLayoutBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ContentOptionsBottomsheetDialogLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (tv.chili.android.genericmobile.widget.AutoMeasureListView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
