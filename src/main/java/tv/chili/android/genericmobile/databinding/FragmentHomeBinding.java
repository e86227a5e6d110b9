/*
 * Holds typed references to the views of the fragment_home layout: a RecyclerView, a text button,
 * a FrameLayout, a LinearLayout, a text view and a ProgressBar. A concrete subclass passes them to
 * the protected constructor after finding them. The static inflate overloads create the hierarchy
 * from the layout, and bind wraps one that already exists. Both paths end in ViewDataBinding's
 * inflateInternal or bind with the fragment_home layout id, and the library returns the binding it
 * matches to that id.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chiliAppSectionsList;

  @NonNull
  public final TTextButton contentRefreshButton;

  @NonNull
  public final FrameLayout contentsContainerBox;

  @NonNull
  public final LinearLayout contentsEmptyView;

  @NonNull
  public final TTextView contentsEmptyViewText;

  @NonNull
  public final ProgressBar contentsLoader;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chiliAppSectionsList, TTextButton contentRefreshButton,
      FrameLayout contentsContainerBox, LinearLayout contentsEmptyView,
      TTextView contentsEmptyViewText, ProgressBar contentsLoader) {
    // Each reference is final and assigned only here, so the view it names never changes during
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.chiliAppSectionsList = chiliAppSectionsList;
    this.contentRefreshButton = contentRefreshButton;
    this.contentsContainerBox = contentsContainerBox;
    this.contentsEmptyView = contentsEmptyView;
    this.contentsEmptyViewText = contentsEmptyViewText;
    this.contentsLoader = contentsLoader;
  }

  /**
   * Inflates under root; attachToRoot only adds the new view when a root is supplied.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller is responsible for adding the returned root
   * to a hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an existing fragment_home hierarchy rather than inflating, delegating with a null
   * component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
