/*
 * Concrete binding for expire_text_view that finds the root LinearLayout and both text views once,
 * at construction. A dirty flag ties invalidateAll, hasPendingBindings and executeBindings
 * together. The layout holds no variables or observed fields, so a rebind only clears that flag.
 */
package tv.chili.android.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.R;

public class ExpireTextViewBindingImpl extends ExpireTextViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, the label goes to slot 1 and the big text to slot 2, which
    // is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expire_text_label, 1);
    sViewsWithIds.put(R.id.expire_text_big, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to a single bit.
   */
  private long mDirtyFlags = -1L;

  public ExpireTextViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExpireTextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in reverse order because the parent constructor takes expireTextBig
    // before expireTextLabel. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[2]
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so later lookups on that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Held under this object's lock so that hasPendingBindings and executeBindings read a
      // consistent value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from invalidateAll until executeBindings sets the flags back to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
