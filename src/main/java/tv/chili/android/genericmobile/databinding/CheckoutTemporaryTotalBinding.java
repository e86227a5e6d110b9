/*
 * Declares the five text views of the temporary total row, a label, a quantity between two
 * parenthesis views, and a value, plus one int variable. No view text is bound from that variable,
 * so callers fill the views through these public fields. Overloads without a component fetch the
 * default component and forward with null to the deprecated overloads, which pass this layout
 * resource to ViewDataBinding's shared logic.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class CheckoutTemporaryTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftParenthesis;

  @NonNull
  public final TextView rightParenthesis;

  @NonNull
  public final TextView totLabel;

  @NonNull
  public final TextView totQty;

  @NonNull
  public final TextView totValue;

  /**
   * A primitive int, so it reads 0 until setFoo is called.
   */
  protected int mFoo;

  protected CheckoutTemporaryTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftParenthesis, TextView rightParenthesis, TextView totLabel,
      TextView totQty, TextView totValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftParenthesis = leftParenthesis;
    this.rightParenthesis = rightParenthesis;
    this.totLabel = totLabel;
    this.totQty = totQty;
    this.totValue = totValue;
  }

  /**
   * Implemented in the subclass; setVariable routes the matching variable id here.
   */
  public abstract void setFoo(int foo);

  public int getFoo() {
    return mFoo;
  }

  @NonNull
  public static CheckoutTemporaryTotalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CheckoutTemporaryTotalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static CheckoutTemporaryTotalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CheckoutTemporaryTotalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Follows LayoutInflater's rule that root must be non-null when attachToRoot is true.
    return ViewDataBinding.<CheckoutTemporaryTotalBinding>inflateInternal(inflater, R.layout.checkout_temporary_total, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutTemporaryTotalBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CheckoutTemporaryTotalBinding>inflateInternal(inflater, R.layout.checkout_temporary_total, null, false, component);
  }

  @Deprecated
  public static CheckoutTemporaryTotalBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view being the root of the temporary total layout.
    return (CheckoutTemporaryTotalBinding)bind(component, view, R.layout.checkout_temporary_total);
  }
}
