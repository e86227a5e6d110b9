/*
 * Declares the binding for the merchandise franchise list layout. It holds nine view references: a
 * toolbar with close, title and reset-filter controls, a search field and icon, a filter
 * RecyclerView and a show-results button. It also holds one Boolean variable. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding, which builds the concrete subclass and
 * hands the looked-up views to the protected constructor. Callers then read the public view fields
 * and use setFoo and getFoo for the variable.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class FragmentMerchandiseFranchiseListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeFilter;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final TEditText searchField;

  @NonNull
  public final TTextButton showResultsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarResetFilters;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * Backing value for the foo variable. Only the subclass writes it, through setFoo, and getFoo
   * returns it unchanged; it is null until set.
   */
  protected Boolean mFoo;

  /**
   * Inflates the layout into root with the default binding component. attachToRoot decides whether
   * the inflated tree is added to root or only uses it for layout params.
   */
  @NonNull
  public static FragmentMerchandiseFranchiseListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseFranchiseListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentMerchandiseFranchiseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchandise_franchise_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentMerchandiseFranchiseListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseFranchiseListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentMerchandiseFranchiseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchandise_franchise_list, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentMerchandiseFranchiseListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMerchandiseFranchiseListBinding bind(@NonNull View view,
      Object component) {
    return (FragmentMerchandiseFranchiseListBinding)bind(component, view, R.layout.fragment_merchandise_franchise_list);
  }

  /**
   * Stores the views found by the subclass. _localFieldCount is the number of observable fields
   * the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentMerchandiseFranchiseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeFilter, ConstraintLayout container,
      RecyclerView filtersList, AppCompatImageView iconSearch, TEditText searchField,
      TTextButton showResultsButton, Toolbar toolbar, TTextView toolbarResetFilters,
      TTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFilter = closeFilter;
    this.container = container;
    this.filtersList = filtersList;
    this.iconSearch = iconSearch;
    this.searchField = searchField;
    this.showResultsButton = showResultsButton;
    this.toolbar = toolbar;
    this.toolbarResetFilters = toolbarResetFilters;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setFoo(Boolean foo);

  public Boolean getFoo() {
    return mFoo;
  }
}
