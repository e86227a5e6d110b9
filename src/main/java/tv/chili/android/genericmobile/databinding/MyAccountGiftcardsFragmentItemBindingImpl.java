/*
 * Implements the gift card row binding by mapping the inflated view tree onto the five text views,
 * and keeps a dirty flag for the binding cycle. The static table ties each view id to a slot in
 * the bindings array. The public constructor fills that array through mapBindings and hands the
 * slots to the parent. No variables or expressions are bound, so a binding pass only clears the
 * flag.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class MyAccountGiftcardsFragmentItemBindingImpl extends MyAccountGiftcardsFragmentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root LinearLayout and these ids take slots 1 to 5, which is why
    // six slots are requested from mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle_balance, 2);
    sViewsWithIds.put(R.id.subtitle_amount, 3);
    sViewsWithIds.put(R.id.activation_date, 4);
    sViewsWithIds.put(R.id.expiration_date, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public MyAccountGiftcardsFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MyAccountGiftcardsFragmentItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 4 becomes activationDate, slot 5
    // expirationDate, slot 3 subtitleAmount, slot 2 subtitleBalance and slot 1 title.
    super(bindingComponent, root, 0
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping has read it, and setRootTag then stores this
    // binding on the root so it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule a binding pass, which ends in executeBindings.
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
      return true;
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
