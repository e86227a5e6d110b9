/*
 * Holds the barrier, icon and title views of the item_menu_static layout, plus two bindable
 * values, a StaticItem and a MenuClickListener. Storing those values and rebinding are left to
 * subclasses through the abstract setters. The static inflate and bind methods all pass
 * R.layout.item_menu_static to the data binding library's inflateInternal or bind, and the library
 * returns the concrete binding for that layout. The getters return the protected fields, which
 * stay null until their setters run.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.menu.adapter.MenuClickListener;
import tv.chili.android.genericmobile.menu.adapter.StaticItem;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemMenuStaticBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView icon;

  protected MenuClickListener mListener;

  protected StaticItem mStaticItem;

  @NonNull
  public final TTextView title;

  /**
   * Receives the views already located in the inflated root; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemMenuStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView icon, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setListener(@Nullable MenuClickListener listener);

  @Nullable
  public MenuClickListener getListener() {
    return mListener;
  }

  public abstract void setStaticItem(@Nullable StaticItem staticItem);

  @Nullable
  public StaticItem getStaticItem() {
    return mStaticItem;
  }

  /**
   * The null argument resolves to the deprecated (inflater, bindingComponent) overload, which
   * inflates without a parent and with a null component.
   */
  @NonNull
  public static ItemMenuStaticBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Routes to the four-argument overload with a null component; root supplies layout params, and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemMenuStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemMenuStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuStaticBinding>inflateInternal(inflater, R.layout.item_menu_static, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMenuStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuStaticBinding>inflateInternal(inflater, R.layout.item_menu_static, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout using the default, null binding component.
   */
  public static ItemMenuStaticBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The library looks up the binding by this layout id, and the cast expects a view inflated from
   * item_menu_static.
   */
  @Deprecated
  public static ItemMenuStaticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMenuStaticBinding)bind(bindingComponent, view, R.layout.item_menu_static);
  }
}
