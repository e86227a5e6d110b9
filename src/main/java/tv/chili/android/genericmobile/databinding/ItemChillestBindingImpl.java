/*
 * Concrete binding for the chillest layout, whose only view is the root RecyclerView. mapBindings
 * fills a one-slot array with no id table. The constructor clears the root's tag, tags it with the
 * binding and schedules a first pass. Because no variables exist, that pass only resets the dirty
 * bit.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemChillestBindingImpl extends ItemChillestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id table: the only slot, index 0, is the root list itself.
    sViewsWithIds = null;
  }

  /**
   * -1 marks the binding pending until invalidateAll narrows it to 0x1 and a pass clears it.
   */
  private long mDirtyFlags = -1;

  public ItemChillestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the RecyclerView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemChillestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]
        );
    // Clears the tag mapBindings relied on, leaving it free for other use.
    this.chillestSectionsList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nothing to write to the list; only resets the dirty state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No variables exist, so any id is accepted and nothing is kept.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
