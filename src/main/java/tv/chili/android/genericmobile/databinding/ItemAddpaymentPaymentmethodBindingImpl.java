/*
 * Drives one payment-method row from a CheckoutPaymentsItemObservable: the name, info and
 * extra-info texts, their visibility, the selection tick and the row background. setPayment
 * subscribes to the item and marks it dirty. Property notifications arrive in onFieldChange, and
 * onChangePayment turns each one into a bit of mDirtyFlags. executeBindings snapshots and clears
 * those bits under the instance lock, calls only the getters whose masks match, and writes only
 * the affected views.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public class ItemAddpaymentPaymentmethodBindingImpl extends ItemAddpaymentPaymentmethodBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because every view in the row carries a bound value and is found through its tag.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; invalidateAll then replaces this with bit 5, which every mask in
   * executeBindings includes, so the first pass writes every view.
   */
  private long mDirtyFlags = -1L;
  public ItemAddpaymentPaymentmethodBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAddpaymentPaymentmethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slots follow the layout: 0 container, 1 name, 2 info, 3 extra info, 4 selection image. The
    // single local field is the payment at slot 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (TTextView) bindings[3]
        , (TTextView) bindings[2]
        , (TTextView) bindings[1]
        , (AppCompatImageView) bindings[4]
        );
    this.container.setTag(null);
    this.paymentMethodExtraInfo.setTag(null);
    this.paymentMethodInfo.setTag(null);
    this.paymentMethodName.setTag(null);
    this.selectedPayment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 32L;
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
    if (BR.payment == variableId) {
      setPayment((CheckoutPaymentsItemObservable) variable);
    }
    else {
      // Only BR.payment is accepted; any other id returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayment(CheckoutPaymentsItemObservable Payment) {
    // Moves the slot 0 listener to the new item before storing it, so a replaced item no longer
    // triggers rebinds of this row.
    updateRegistration(0, Payment);
    this.mPayment = Payment;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.payment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePayment((CheckoutPaymentsItemObservable) object, fieldId);
    }
    return false;
  }
  private boolean onChangePayment(CheckoutPaymentsItemObservable Payment, int fieldId) {
    // BR._all sets bit 0, the whole-item bit that every mask includes; returning true lets the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == BR.checked) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    else if (fieldId == BR.paymentMethodName) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    else if (fieldId == BR.paymentMethodInfo) {
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    else if (fieldId == BR.paymentMethodExtraInfo) {
      synchronized(this) {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing while still holding the lock means notifications that arrive during binding are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable paymentCheckedBackground = null;
    int paymentSelectedPaymentVISIBLEGONE = 0;
    java.lang.String paymentPaymentMethodExtraInfo = null;
    java.lang.String paymentPaymentMethodInfo = null;
    java.lang.String paymentPaymentMethodName = null;
    java.lang.Boolean paymentPaymentMethodInfoAvailable = null;
    boolean paymentPaymentMethodAvailable = false;
    java.lang.Boolean paymentPaymentMethodExtraInfoAvailable = null;
    tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable payment = mPayment;
    boolean paymentPaymentMethodInfoAvailableUnboxed = false;
    boolean paymentPaymentMethodExtraInfoAvailableUnboxed = false;
    int paymentPaymentMethodInfoAvailableVISIBLE = 0;
    int paymentPaymentMethodAvailableVISIBLE = 0;
    int paymentPaymentMethodExtraInfoAvailableVISIBLE = 0;
    boolean paymentChecked = false;

    if ((dirtyFlags & 0x003FL) != 0) {


      // 0x21 is bits 0 and 5, so the three availability flags are read only on a whole-item change
      // or a full invalidation. A notification for paymentMethodInfo alone (0x08) updates that
      // text but leaves its visibility as it was.
      if ((dirtyFlags & 0x0021L) != 0) {

        // With a null payment, the Boolean flags stay null and the primitive name flag stays
        // false, so after unboxing all three texts are set to GONE.
        if(payment != null) {
          // read payment.paymentMethodInfoAvailable
          paymentPaymentMethodInfoAvailable = payment.isPaymentMethodInfoAvailable();
          // read payment.paymentMethodAvailable
          paymentPaymentMethodAvailable = payment.isPaymentMethodAvailable();
          // read payment.paymentMethodExtraInfoAvailable
          paymentPaymentMethodExtraInfoAvailable = payment.isPaymentMethodExtraInfoAvailable();
        }
        if((dirtyFlags & 0x0021L) != 0) {
          if(paymentPaymentMethodAvailable) {
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x1000L;
          }
        }

        // safeUnbox turns a null Boolean into false, so a missing value hides the view instead of
        // throwing.
        paymentPaymentMethodInfoAvailableUnboxed = ViewDataBinding.safeUnbox(paymentPaymentMethodInfoAvailable);
        // read payment.paymentMethodAvailable ? View.VISIBLE : View.GONE
        paymentPaymentMethodAvailableVISIBLE = paymentPaymentMethodAvailable ? (View.VISIBLE) : (View.GONE);
        paymentPaymentMethodExtraInfoAvailableUnboxed = ViewDataBinding.safeUnbox(paymentPaymentMethodExtraInfoAvailable);
        if((dirtyFlags & 0x0021L) != 0) {
          if(paymentPaymentMethodInfoAvailableUnboxed) {
                dirtyFlags |= 0x0800L;
          }
          else {
                dirtyFlags |= 0x0400L;
          }
        }
        if((dirtyFlags & 0x0021L) != 0) {
          if(paymentPaymentMethodExtraInfoAvailableUnboxed) {
                dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x4000L;
          }
        }

        // read payment.paymentMethodInfoAvailable ? View.VISIBLE : View.GONE
        paymentPaymentMethodInfoAvailableVISIBLE = paymentPaymentMethodInfoAvailableUnboxed ? (View.VISIBLE) : (View.GONE);
        // read payment.paymentMethodExtraInfoAvailable ? View.VISIBLE : View.GONE
        paymentPaymentMethodExtraInfoAvailableVISIBLE = paymentPaymentMethodExtraInfoAvailableUnboxed ? (View.VISIBLE) : (View.GONE);
      }
      if ((dirtyFlags & 0x0025L) != 0) {

        if(payment != null) {
          // read payment.paymentMethodName
          paymentPaymentMethodName = payment.getPaymentMethodName();
        }
      }
      // 0x23 is bits 0, 1 and 5. A checked notification sets 0x02, and 0x02 & 0x23 is nonzero, so
      // the tick visibility and the background are recomputed together.
      if ((dirtyFlags & 0x0023L) != 0) {

        // paymentChecked defaults to false, so a null payment gets the unselected background and a
        // hidden tick.
        if(payment != null) {
          // read payment.checked
          paymentChecked = payment.isChecked();
        }
        if((dirtyFlags & 0x0023L) != 0) {
          if(paymentChecked) {
                dirtyFlags |= 0x0080L;
                dirtyFlags |= 0x0200L;
          }
          else {
                dirtyFlags |= 0x0040L;
                dirtyFlags |= 0x0100L;
          }
        }

        // read payment.checked ? View.VISIBLE : View.GONE
        paymentSelectedPaymentVISIBLEGONE = paymentChecked ? (View.VISIBLE) : (View.GONE);
        // read payment.checked ? @drawable/addpayment_background_payment_selected : @drawable/addpayment_background_payment
        paymentCheckedBackground = AppCompatResources.getDrawable(this.container.getContext(),
            paymentChecked ? R.drawable.addpayment_background_payment_selected
            : R.drawable.addpayment_background_payment);
      }
      // 0x29 is bits 0, 3 and 5, so a paymentMethodInfo notification (0x08) refreshes only the
      // info text.
      if ((dirtyFlags & 0x0029L) != 0) {

        if(payment != null) {
          // read payment.paymentMethodInfo
          paymentPaymentMethodInfo = payment.getPaymentMethodInfo();
        }
      }
      if ((dirtyFlags & 0x0031L) != 0) {

        if(payment != null) {
          // read payment.paymentMethodExtraInfo
          paymentPaymentMethodExtraInfo = payment.getPaymentMethodExtraInfo();
        }
      }
    }
    // The write phase reuses the read-phase masks, so a view is written only when its value was
    // computed in this pass.
    if ((dirtyFlags & 0x0023L) != 0) {
      ViewBindingAdapter.setBackground(this.container, paymentCheckedBackground);
      this.selectedPayment.setVisibility(paymentSelectedPaymentVISIBLEGONE);
    }
    if ((dirtyFlags & 0x0031L) != 0) {
      TextViewBindingAdapter.setText(this.paymentMethodExtraInfo, paymentPaymentMethodExtraInfo);
    }
    // Visibilities are written only under 0x21, matching the block that computed them.
    if ((dirtyFlags & 0x0021L) != 0) {
      this.paymentMethodExtraInfo.setVisibility(paymentPaymentMethodExtraInfoAvailableVISIBLE);
      this.paymentMethodInfo.setVisibility(paymentPaymentMethodInfoAvailableVISIBLE);
      this.paymentMethodName.setVisibility(paymentPaymentMethodAvailableVISIBLE);
    }
    if ((dirtyFlags & 0x0029L) != 0) {
      TextViewBindingAdapter.setText(this.paymentMethodInfo, paymentPaymentMethodInfo);
    }
    if ((dirtyFlags & 0x0025L) != 0) {
      TextViewBindingAdapter.setText(this.paymentMethodName, paymentPaymentMethodName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): payment
      flag 1 (0x2L): payment.checked
      flag 2 (0x4L): payment.paymentMethodName
      flag 3 (0x8L): payment.paymentMethodInfo
      flag 4 (0x10L): payment.paymentMethodExtraInfo
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
