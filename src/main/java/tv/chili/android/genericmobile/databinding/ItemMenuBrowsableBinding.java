/*
 * Holds the barrier, icon and title views of the item_menu_browsable layout, together with three
 * bindable values: a browsable item, its index and a click listener. Subclasses store these values
 * and rebind through the abstract setters. Instances come only from the static inflate and bind
 * methods, which hand this layout id to the data binding library's inflateInternal or bind so the
 * library returns the concrete binding for the layout. Each getter returns its protected field,
 * which stays null until the matching setter runs.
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
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.catalog.android.models.BrowsableItem;

public abstract class ItemMenuBrowsableBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView icon;

  protected BrowsableItem mBrowsableItem;

  /**
   * Boxed Integer, so the index may be null as well as any int value.
   */
  protected Integer mIdx;

  protected MenuClickListener mListener;

  @NonNull
  public final TTextView title;

  /**
   * The three views arrive already looked up from the inflated root; _localFieldCount goes to the
   * base class as the number of observable fields it tracks.
   */
  protected ItemMenuBrowsableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView icon, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setBrowsableItem(@Nullable BrowsableItem browsableItem);

  @Nullable
  public BrowsableItem getBrowsableItem() {
    return mBrowsableItem;
  }

  public abstract void setIdx(@Nullable Integer idx);

  @Nullable
  public Integer getIdx() {
    return mIdx;
  }

  public abstract void setListener(@Nullable MenuClickListener listener);

  @Nullable
  public MenuClickListener getListener() {
    return mListener;
  }

  /**
   * Passing null as the only extra argument selects the deprecated (inflater, bindingComponent)
   * overload, so the layout is inflated with no parent, not attached, and with a null component.
   */
  @NonNull
  public static ItemMenuBrowsableBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same path with a parent: root supplies layout params, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ItemMenuBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemMenuBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuBrowsableBinding>inflateInternal(inflater, R.layout.item_menu_browsable, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMenuBrowsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuBrowsableBinding>inflateInternal(inflater, R.layout.item_menu_browsable, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout; the library matches it to a binding by the
   * layout id given below.
   */
  public static ItemMenuBrowsableBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMenuBrowsableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMenuBrowsableBinding)bind(bindingComponent, view, R.layout.item_menu_browsable);
  }
}
