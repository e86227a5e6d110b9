/*
 * Gives typed access to the five text views of the my_account_giftcards_fragment_item layout,
 * built from a view that already exists or from a fresh inflation. Each bind or inflate overload
 * without a component argument passes the default binding component to the overload that takes
 * one. That overload names the layout resource and casts the library's result to this type. The
 * layout declares no variables, so callers write text into these fields directly, and the fields
 * stay fixed once the constructor has run.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class MyAccountGiftcardsFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TTextView activationDate;

  @NonNull
  public final TTextView expirationDate;

  @NonNull
  public final TTextView subtitleAmount;

  @NonNull
  public final TTextView subtitleBalance;

  @NonNull
  public final TTextView title;

  /**
   * Receives views that the subclass has already looked up, in the parameter order that subclass
   * uses, and stores them unchanged.
   */
  protected MyAccountGiftcardsFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView activationDate, TTextView expirationDate,
      TTextView subtitleAmount, TTextView subtitleBalance, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationDate = activationDate;
    this.expirationDate = expirationDate;
    this.subtitleAmount = subtitleAmount;
    this.subtitleBalance = subtitleBalance;
    this.title = title;
  }

  public static MyAccountGiftcardsFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAccountGiftcardsFragmentItemBinding bind(@NonNull View view,
      Object component) {
    // The cast only holds for a view whose layout maps to this binding type.
    return (MyAccountGiftcardsFragmentItemBinding)bind(component, view, R.layout.my_account_giftcards_fragment_item);
  }

  @NonNull
  public static MyAccountGiftcardsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAccountGiftcardsFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountGiftcardsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When a root is given and attachToRoot is false, the root only supplies layout parameters.
    // When it is true, the inflated view is also added to the root.
    return (MyAccountGiftcardsFragmentItemBinding)inflateInternal(inflater, R.layout.my_account_giftcards_fragment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyAccountGiftcardsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the XML root's layout parameters are not resolved against any container, and
    // the returned view is left unattached.
    return (MyAccountGiftcardsFragmentItemBinding)inflateInternal(inflater, R.layout.my_account_giftcards_fragment_item, null, false, component);
  }
}
