/*
 * Declares the data-binding class for the bookmark fragment layout and exposes its title text
 * view. Its static inflate and bind entry points all resolve the concrete binding through
 * ViewDataBinding for the fragment_bookmark layout. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmarkTitle;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the bookmark
   * implementation passes 0.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookmarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkTitle = bookmarkTitle;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. With attachToRoot true and
    // a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, tv.chili.player.android.R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view is left unattached and the caller must
    // add it.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, tv.chili.player.android.R.layout.fragment_bookmark, null, false, component);
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_bookmark layout on view; the cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentBookmarkBinding)bind(component, view, tv.chili.player.android.R.layout.fragment_bookmark);
  }
}
