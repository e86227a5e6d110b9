/*
 * Declares the typed handle on the gift card template activation layout, with one final field per
 * view that the implementation class maps. It also holds nav, a nested binding for the included
 * navigation layout rather than a view. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the activity_giftcard_template_activation layout
 * id, and the result is cast to this abstract type. Callers normally use the overloads without a
 * binding component, since the overloads that take one are marked deprecated.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.CallToActionButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class ActivityGiftcardTemplateActivationBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChiliImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TTextView disclaimerText;

  /**
   * This is the root view of the layout; the implementation maps it to slot 0 of its bindings
   * array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ChiliImageView headerLogo;

  @NonNull
  public final TTextView headerTitle;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Because nav is a nested binding rather than a view, its changes reach the parent through
   * onFieldChange and are executed by the parent's executeBindings.
   */
  @NonNull
  public final NavigationViewLayoutBinding nav;

  @NonNull
  public final CallToActionButton proceedButton;

  @NonNull
  public final TTextView showcaseDescription;

  @NonNull
  public final LinearLayout showcaseDetailsContainer;

  @NonNull
  public final FrameLayout showcasesFragmentContainer;

  @NonNull
  public final TTextView templateAcceptance;

  @NonNull
  public final TTextView templateGeneralTerms;

  @NonNull
  public final TTextView templateInfoPrivacy;

  @NonNull
  public final TTextView templateInfoPrivacyThird;

  @NonNull
  public final TTextView templateRegulation;

  @NonNull
  public final TTextView templateTerms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned once here and never reassigned. _localFieldCount tells the base class
   * how many observed fields the subclass registers.
   */
  protected ActivityGiftcardTemplateActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ChiliImageView backdrop,
      CollapsingToolbarLayout collapsingToolbar, TTextView disclaimerText, DrawerLayout drawerLayout,
      ChiliImageView headerLogo, TTextView headerTitle, CoordinatorLayout mainContent,
      NavigationViewLayoutBinding nav, CallToActionButton proceedButton,
      TTextView showcaseDescription, LinearLayout showcaseDetailsContainer,
      FrameLayout showcasesFragmentContainer, TTextView templateAcceptance,
      TTextView templateGeneralTerms, TTextView templateInfoPrivacy,
      TTextView templateInfoPrivacyThird, TTextView templateRegulation, TTextView templateTerms,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimerText = disclaimerText;
    this.drawerLayout = drawerLayout;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.mainContent = mainContent;
    this.nav = nav;
    this.proceedButton = proceedButton;
    this.showcaseDescription = showcaseDescription;
    this.showcaseDetailsContainer = showcaseDetailsContainer;
    this.showcasesFragmentContainer = showcasesFragmentContainer;
    this.templateAcceptance = templateAcceptance;
    this.templateGeneralTerms = templateGeneralTerms;
    this.templateInfoPrivacy = templateInfoPrivacy;
    this.templateInfoPrivacyThird = templateInfoPrivacyThird;
    this.templateRegulation = templateRegulation;
    this.templateTerms = templateTerms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGiftcardTemplateActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is fetched and its result discarded; inflation continues with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftcardTemplateActivationBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated view detached, so the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGiftcardTemplateActivationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // As in the one-argument overload, the default component is fetched and discarded, and null is
    // passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftcardTemplateActivationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Every inflate path ends here. The cast holds because the layout id selects this binding's
    // implementation.
    return (ActivityGiftcardTemplateActivationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_giftcard_template_activation, root, attachToRoot, bindingComponent);
  }

  public static ActivityGiftcardTemplateActivationBinding bind(@NonNull View view) {
    // The default component lookup is discarded here as well, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGiftcardTemplateActivationBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Binds a view tree already inflated from this layout instead of inflating a new one; the cast
    // assumes the view really came from that layout.
    return (ActivityGiftcardTemplateActivationBinding)bind(bindingComponent, view, R.layout.activity_giftcard_template_activation);
  }
}
