/*
 * Gives typed handles to the five views of the giftcard collapsing app bar: the app bar, backdrop
 * image, collapsing toolbar, title text and toolbar. Every static inflate or bind overload ends in
 * the library's inflateInternal or bind with this layout's id. The library then builds the
 * concrete subclass, which fills the final fields through the protected constructor. The
 * non-deprecated overloads forward to the deprecated ones with a null binding component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class CollapsingAppBarChiliGiftcardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChiliImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views already cast by the subclass, in this parameter order. _localFieldCount is
   * how many observable objects the base class keeps listener slots for, and the giftcard subclass
   * passes zero.
   */
  protected CollapsingAppBarChiliGiftcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ChiliImageView backdrop,
      CollapsingToolbarLayout collapsingToolbar, TTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CollapsingAppBarChiliGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CollapsingAppBarChiliGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated layout is added to root; a null root yields a detached
    // view without parent layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CollapsingAppBarChiliGiftcardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Expects a view already inflated from this layout; bind(view, null) resolves to the Object
    // overload below.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CollapsingAppBarChiliGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast to this abstract type, while the runtime object is whichever subclass the
    // library maps to the layout id.
    return (CollapsingAppBarChiliGiftcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapsing_app_bar_chili_giftcard, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollapsingAppBarChiliGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (CollapsingAppBarChiliGiftcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapsing_app_bar_chili_giftcard, null, false, bindingComponent);
  }

  @Deprecated
  public static CollapsingAppBarChiliGiftcardBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Calls the inherited static ViewDataBinding.bind with the component first, then the view and
    // the layout id.
    return (CollapsingAppBarChiliGiftcardBinding)bind(bindingComponent, view, R.layout.collapsing_app_bar_chili_giftcard);
  }
}
