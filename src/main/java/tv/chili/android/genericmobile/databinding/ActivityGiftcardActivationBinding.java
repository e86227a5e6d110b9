/*
 * Exposes the gift card activation layout as typed fields. It covers the code input and its
 * TextInputLayout wrapper, a proceed button, an explanation text, a loader, a RelativeLayout
 * container and the DrawerLayout root. It also holds two nested bindings for included layouts. No
 * data variables are declared, so the binding only exposes views. The static factories inflate or
 * bind R.layout.activity_giftcard_activation through the data binding library.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ActivityGiftcardActivationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final TextInputLayout codeWrapper;

  /**
   * This holds the binding of the included collapsing app bar layout, not a view; the views of
   * that layout are reached through it.
   */
  @NonNull
  public final CollapsingAppBarChiliGiftcardBinding collapsingBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TTextView explanationGiftCard;

  @NonNull
  public final RelativeLayout giftcardContainer;

  @NonNull
  public final ProgressBar giftcardLoader;

  /**
   * This holds the binding of the included navigation view layout; like collapsingBar, the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final NavigationViewLayoutBinding nav;

  @NonNull
  public final TTextButton proceedButton;

  /**
   * _localFieldCount counts the observed objects; in the subclass these are the two included
   * bindings.
   */
  protected ActivityGiftcardActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText code, TextInputLayout codeWrapper,
      CollapsingAppBarChiliGiftcardBinding collapsingBar, DrawerLayout drawerLayout,
      TTextView explanationGiftCard, RelativeLayout giftcardContainer, ProgressBar giftcardLoader,
      NavigationViewLayoutBinding nav, TTextButton proceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeWrapper = codeWrapper;
    this.collapsingBar = collapsingBar;
    this.drawerLayout = drawerLayout;
    this.explanationGiftCard = explanationGiftCard;
    this.giftcardContainer = giftcardContainer;
    this.giftcardLoader = giftcardLoader;
    this.nav = nav;
    this.proceedButton = proceedButton;
  }

  @NonNull
  public static ActivityGiftcardActivationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The three-argument form passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityGiftcardActivationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Without a parent, the root is inflated detached (attachToRoot false), and the caller adds it
    // to the screen.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftcardActivationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_giftcard_activation and returns the binding the library maps to
    // that layout id.
    return ViewDataBinding.<ActivityGiftcardActivationBinding>inflateInternal(inflater, R.layout.activity_giftcard_activation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftcardActivationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGiftcardActivationBinding>inflateInternal(inflater, R.layout.activity_giftcard_activation, null, false, component);
  }

  public static ActivityGiftcardActivationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGiftcardActivationBinding bind(@NonNull View view,
      Object component) {
    // view must be the root of this layout; the result is cast to this layout's binding type.
    return (ActivityGiftcardActivationBinding)bind(component, view, R.layout.activity_giftcard_activation);
  }
}
