/*
 * Implements the nav_header binding: mapBindings walks the inflated tree into six slots, with slot
 * 0 for the ConstraintLayout root and slots 1 to 5 for the ids in the static table. The private
 * constructor passes those slots to the parent in its parameter order. userName can be set through
 * setVariable or setUserName and is stored. executeBindings only clears the dirty flags, so this
 * class never writes the name to a view.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class NavHeaderBindingImpl extends NavHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myAccountLabel, 1);
    sViewsWithIds.put(R.id.login, 2);
    sViewsWithIds.put(R.id.userWelcome, 3);
    sViewsWithIds.put(R.id.default_logo, 4);
    sViewsWithIds.put(R.id.view2, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public NavHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NavHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the logo, slot 2 login, slot 1 myAccountLabel, slot 3 userWelcome and slot 5
    // view2, matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets it
        // to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the userName id is accepted; any other id returns false so the caller can tell the
    // variable does not belong to this layout. A non-String value throws ClassCastException at the
    // cast.
    if (BR.userName == variableId) {
      setUserName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserName(@Nullable java.lang.String UserName) {
    // Stores the value without setting a dirty bit or requesting a rebind, so calling this does
    // not schedule a binding pass.
    this.mUserName = UserName;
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
