/*
 * Abstract data binding for the bubble_genre_item layout that exposes its single title view. Each
 * plain inflate or bind call asks for DataBindingUtil's default component, ignores it, and passes
 * null to its deprecated twin. That twin hands the layout ID to ViewDataBinding.inflateInternal or
 * bind and casts the binding it gets back.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class BubbleGenreItemBinding extends ViewDataBinding {
  @NonNull
  public final TTextView title;

  /**
   * BubbleGenreItemBindingImpl calls this with a local field count of 0 and passes its root view
   * as title.
   */
  protected BubbleGenreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static BubbleGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static BubbleGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With a non-null parent and attachToParent true, inflation also adds the root to parent.
    return ViewDataBinding.<BubbleGenreItemBinding>inflateInternal(inflater, R.layout.bubble_genre_item, parent, attachToParent, component);
  }

  @NonNull
  public static BubbleGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BubbleGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BubbleGenreItemBinding>inflateInternal(inflater, R.layout.bubble_genre_item, null, false, component);
  }

  public static BubbleGenreItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BubbleGenreItemBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the binding produced for this layout ID is a BubbleGenreItemBinding.
    return (BubbleGenreItemBinding)bind(component, view, R.layout.bubble_genre_item);
  }
}
