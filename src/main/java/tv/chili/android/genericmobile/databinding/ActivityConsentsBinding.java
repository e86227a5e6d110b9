/*
 * Exposes the consents layout as typed fields, one final field per view with an id, plus two
 * bindable variables: a ConsentsActivity handler and a User. Every static inflate and bind method
 * ends in the data binding library with R.layout.activity_consents, so the fields are filled by
 * whichever concrete subclass the library builds for that layout. setHandler and setUser are
 * abstract because the subclass must also mark its state dirty and schedule a rebind. The getters
 * here only read back the stored values. Callers set both variables after inflating, and the
 * switches then show the user's flags.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.my_chili.ConsentsActivity;
import tv.chili.android.genericmobile.widget.SmoothNestedScrollView;
import tv.chili.android.genericmobile.widget.TSwitch;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.models.User;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public abstract class ActivityConsentsBinding extends ViewDataBinding {
  @NonNull
  public final SmoothNestedScrollView card;

  /**
   * The five switches pair by number with the five SupportTTextView title fields, and each switch
   * shows one consent flag of the bound User.
   */
  @NonNull
  public final TSwitch cilPrivacyFlag1;

  @NonNull
  public final SupportTTextView cilPrivacyFlag1Title;

  @NonNull
  public final TSwitch cilPrivacyFlag2;

  @NonNull
  public final SupportTTextView cilPrivacyFlag2Title;

  @NonNull
  public final TSwitch cilPrivacyFlag3;

  @NonNull
  public final SupportTTextView cilPrivacyFlag3Title;

  @NonNull
  public final TSwitch cilPrivacyFlag4;

  @NonNull
  public final SupportTTextView cilPrivacyFlag4Title;

  @NonNull
  public final TSwitch cilPrivacyFlag5;

  @NonNull
  public final SupportTTextView cilPrivacyFlag5Title;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * Written only through setHandler, so getHandler returns null on a fresh binding until a handler
   * is set.
   */
  protected ConsentsActivity mHandler;

  /**
   * Written only through setUser; stays null until set, and the subclass then shows every switch
   * as unchecked.
   */
  protected User mUser;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The views arrive
   * already found and cast from the inflated tree, and each is stored once, so these fields never
   * change for the life of the binding.
   */
  protected ActivityConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothNestedScrollView card, TSwitch cilPrivacyFlag1, SupportTTextView cilPrivacyFlag1Title,
      TSwitch cilPrivacyFlag2, SupportTTextView cilPrivacyFlag2Title, TSwitch cilPrivacyFlag3,
      SupportTTextView cilPrivacyFlag3Title, TSwitch cilPrivacyFlag4,
      SupportTTextView cilPrivacyFlag4Title, TSwitch cilPrivacyFlag5,
      SupportTTextView cilPrivacyFlag5Title, CoordinatorLayout mainContent, Toolbar toolbar,
      TTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cilPrivacyFlag1 = cilPrivacyFlag1;
    this.cilPrivacyFlag1Title = cilPrivacyFlag1Title;
    this.cilPrivacyFlag2 = cilPrivacyFlag2;
    this.cilPrivacyFlag2Title = cilPrivacyFlag2Title;
    this.cilPrivacyFlag3 = cilPrivacyFlag3;
    this.cilPrivacyFlag3Title = cilPrivacyFlag3Title;
    this.cilPrivacyFlag4 = cilPrivacyFlag4;
    this.cilPrivacyFlag4Title = cilPrivacyFlag4Title;
    this.cilPrivacyFlag5 = cilPrivacyFlag5;
    this.cilPrivacyFlag5Title = cilPrivacyFlag5Title;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setHandler(ConsentsActivity handler);

  public ConsentsActivity getHandler() {
    return mHandler;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, this ends in inflateInternal with attachToRoot false, so the caller must add
    // getRoot() to the screen itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_consents and returns the binding the library maps
    // to that layout id. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityConsentsBinding>inflateInternal(inflater, R.layout.activity_consents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityConsentsBinding>inflateInternal(inflater, R.layout.activity_consents, null, false, component);
  }

  public static ActivityConsentsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityConsentsBinding bind(@NonNull View view, Object component) {
    // The cast holds only when view is the root of an R.layout.activity_consents inflation,
    // because the library looks the binding up by this layout id.
    return (ActivityConsentsBinding)bind(component, view, R.layout.activity_consents);
  }
}
