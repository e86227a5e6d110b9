/*
 * Declares the data-binding holder for rounded_showcase_content_layout: a cover image view plus
 * one BrowsableObservable variable named content. Subclasses implement setContent and store the
 * value in mContent, which getContent returns. Every public factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id, and the result is
 * cast to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.binders.BrowsableObservable;
import tv.chili.common.android.libs.widgets.ChiliImageView;

@SuppressWarnings("unchecked")
public abstract class RoundedShowcaseContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChiliImageView coverItemShowcase;

  /**
   * Backing field for the content variable. Subclasses write it in setContent, and it is read by
   * getContent and by the click callbacks.
   */
  protected BrowsableObservable mContent;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. Both implementations
   * pass 1, the slot for content.
   */
  protected RoundedShowcaseContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChiliImageView coverItemShowcase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverItemShowcase = coverItemShowcase;
  }

  public abstract void setContent(@Nullable BrowsableObservable content);

  @Nullable
  public BrowsableObservable getContent() {
    return mContent;
  }

  @NonNull
  public static RoundedShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The non-deprecated overloads reach this one with a null binding component.
   */
  @Deprecated
  @NonNull
  public static RoundedShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding object set up for it, which the
    // cast narrows to this abstract type.
    return (RoundedShowcaseContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rounded_showcase_content_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RoundedShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RoundedShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RoundedShowcaseContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rounded_showcase_content_layout, null, false, bindingComponent);
  }

  public static RoundedShowcaseContentLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RoundedShowcaseContentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind attaches a binding to an existing hierarchy for this layout id, so the
    // view passed in must come from that layout.
    return (RoundedShowcaseContentLayoutBinding)bind(bindingComponent, view, R.layout.rounded_showcase_content_layout);
  }
}
