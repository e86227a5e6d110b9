/*
 * Concrete binding for uk_addresses_suggestions_item, whose root view is the addressInfo text
 * view. The constructor maps that single view and then marks the binding dirty. invalidateAll and
 * hasPendingBindings share the dirty flag, and executeBindings clears it, since there are no
 * variables or observed fields to apply.
 */
package tv.chili.android.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UkAddressesSuggestionsItemBindingImpl extends UkAddressesSuggestionsItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Left null because the only view is the root itself, which mapBindings puts in slot 0 without
    // an id lookup. So 1 slot is enough.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public UkAddressesSuggestionsItemBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private UkAddressesSuggestionsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[0]
        );
    // Clears the tag the root text view carried from inflation.
    this.addressInfo.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and asks for a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under this object's lock, which is shared with hasPendingBindings and
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is kept: every variable id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Once the flags are cleared, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
