/*
 * Concrete binding that fills the checkbox and label from a FilterEntity. Dirty bit 0x1 means the
 * entity changed and bit 0x2 means a full invalidation. setFilterentity and invalidateAll set
 * these bits and request a rebind. executeBindings then takes and clears the flags under the lock
 * and pushes the entity's checked flag and label into the views. mboundView0, the ConstraintLayout
 * root, is kept only so its tag can be cleared.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.catalog.android.chilling.FilterEntity;

public class ItemChillingFilterCheckboxBindingImpl extends ItemChillingFilterCheckboxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id table; the three slots are the root and its two children, found through their binding
    // tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit so the binding starts pending; the constructor's invalidateAll then sets it
   * to 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemChillingFilterCheckboxBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: root layout at 0, checkbox at 1, label at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemChillingFilterCheckboxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[1]
        , (TTextView) bindings[2]
        );
    this.checkbox.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views show the null-entity state until an entity is set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setFilterentity call during the pass
      // re-marks the binding instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so the whole pass uses one consistent entity.
    FilterEntity filterentity = mFilterentity;
    String filterentityLabel = null;
    boolean filterentityCheckedGetValue = false;
    java.lang.Boolean filterentityChecked = null;

    // 0x3 covers both bits. For example, flags of 0x1 after setFilterentity give 0x1 & 0x3 = 1,
    // and 0x2 after invalidateAll gives 2; both run the update.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null entity, checked stays null and the label stays null.
        if (filterentity != null) {
            // read filterentity.checked()
            filterentityChecked = filterentity.checked();
            // read filterentity.label()
            filterentityLabel = filterentity.label();
        }


        // read safeUnbox(filterentity.checked())
        filterentityCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(filterentityChecked);
    }
    // Both views are written whenever either bit is set; there is no per-view check.
    if ((dirtyFlags & 0x3L) != 0) {

        // safeUnbox has turned a null Boolean into false, so a null entity or a null checked value
        // leaves the box unchecked.
        CompoundButtonBindingAdapter.setChecked(this.checkbox, filterentityCheckedGetValue);
        TextViewBindingAdapter.setText(this.label, filterentityLabel);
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
        // Replaces rather than ORs, so any pending 0x1 is folded into the full-update bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Lets generic code set the variable by its BR id; any other id returns false and changes
    // nothing.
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
    this.mFilterentity = Filterentity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that filterentity changed.
    notifyPropertyChanged(BR.filterentity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The entity is not observed, so changes inside it show only after setFilterentity or
    // invalidateAll.
    return false;
  }
}
