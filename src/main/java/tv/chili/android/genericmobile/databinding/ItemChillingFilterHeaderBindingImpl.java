/*
 * Concrete binding that shows a FilterEntity's label in the header's root text view. The view is
 * kept in the private mboundView0 because the base class declares no view fields. Bit 0x1 marks a
 * new entity and 0x2 a full invalidation. The setter and invalidateAll set these bits and request
 * a rebind. executeBindings then clears them under the lock and writes the label.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.catalog.android.chilling.FilterEntity;

public class ItemChillingFilterHeaderBindingImpl extends ItemChillingFilterHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id table; the single slot is the root view.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TTextView mboundView0;

  /**
   * -1 marks the binding pending until invalidateAll sets 0x2 and the first pass clears it.
   */
  private long mDirtyFlags = -1;

  public ItemChillingFilterHeaderBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, the root TTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemChillingFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes no views up, since the base class has no view fields to fill.
    super(bindingComponent, root, 0);
    this.mboundView0 = (TTextView) bindings[0];
    // Frees the tag used during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags as one locked step means a setter call during the pass
    // triggers a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterEntity filterentity = mFilterentity;
    String filterentityLabel = null;

    // Either bit starts the update; with flags 0x2 after invalidateAll, 0x2 & 0x3 = 2, which is
    // nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null entity the label stays null and the text view is cleared.
        if (filterentity != null) {
            // read filterentity.label()
            filterentityLabel = filterentity.label();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView0, filterentityLabel);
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
        // Overwrites the flags, so a pending 0x1 is absorbed into the full-update bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.filterentity is accepted; other ids return false and leave state unchanged.
    if (BR.filterentity == variableId) {
      setFilterentity((FilterEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFilterentity(@Nullable FilterEntity Filterentity) {
    // Stored before the flag, so the pass triggered below reads the new entity.
    this.mFilterentity = Filterentity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners the variable changed before the rebind is requested.
    notifyPropertyChanged(BR.filterentity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The entity is not observed, so changes inside it appear only after another setFilterentity
    // or invalidateAll.
    return false;
  }
}
