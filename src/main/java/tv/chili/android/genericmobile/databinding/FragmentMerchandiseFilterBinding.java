/*
 * Holds typed references to the views of the fragment_merchandise_filter layout and stores one
 * Boolean layout variable, foo. The view references include the root ConstraintLayout as
 * container. Instances come from the static inflate overloads or from bind, which all reach
 * ViewDataBinding's inflateInternal or bind with this layout id. Writing foo is left to the
 * abstract setFoo, so the concrete subclass decides what storing it triggers, while getFoo reads
 * the stored field directly.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class FragmentMerchandiseFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeFilter;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final TTextButton showResultsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarResetFilters;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * Stays null until a subclass stores a value, because a Boolean field starts unset.
   */
  protected Boolean mFoo;

  protected FragmentMerchandiseFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeFilter, ConstraintLayout container,
      RecyclerView filtersList, TTextButton showResultsButton, Toolbar toolbar,
      TTextView toolbarResetFilters, TTextView toolbarTitle) {
    // The seven view references are final and assigned only here, so they never change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFilter = closeFilter;
    this.container = container;
    this.filtersList = filtersList;
    this.showResultsButton = showResultsButton;
    this.toolbar = toolbar;
    this.toolbarResetFilters = toolbarResetFilters;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Inflates under root; attachToRoot adds the new view only when a root is supplied.
   */
  @NonNull
  public static FragmentMerchandiseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandiseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseFilterBinding>inflateInternal(inflater, R.layout.fragment_merchandise_filter, root, attachToRoot, component);
  }

  /**
   * Creates the hierarchy with no parent and leaves adding it to the caller.
   */
  @NonNull
  public static FragmentMerchandiseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandiseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseFilterBinding>inflateInternal(inflater, R.layout.fragment_merchandise_filter, null, false, component);
  }

  /**
   * Binds an already-inflated view with a null component instead of inflating a new one.
   */
  public static FragmentMerchandiseFilterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMerchandiseFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMerchandiseFilterBinding)bind(component, view, R.layout.fragment_merchandise_filter);
  }

  /**
   * Returns whatever the subclass last stored, which may be null.
   */
  public Boolean getFoo() {
    return mFoo;
  }

  /**
   * The concrete binding implements this, and its setVariable routes BR.foo here as well.
   */
  public abstract void setFoo(@Nullable Boolean foo);
}
