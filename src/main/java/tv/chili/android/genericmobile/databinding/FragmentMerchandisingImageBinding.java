/*
 * Declares the shared binding type for the merchandising image layout, which comes in two
 * configurations. One has a pager, dot tabs and a title; the w820dp one has a single current image
 * and a variants RecyclerView. Each concrete subclass fills only the fields its layout has and
 * passes null for the rest, so callers must null-check according to which variant inflate or bind
 * returned. The variants view model is the only binding variable.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class FragmentMerchandisingImageBinding extends ViewDataBinding {
  /**
   * Null when the default layout is inflated; set only by the w820dp variant, like
   * recyclerVariantsImages.
   */
  public final ChiliImageView currentImage;

  public final RecyclerView recyclerVariantsImages;

  /**
   * Null when the w820dp layout is inflated, as are title and viewPager.
   */
  public final TabLayout tabDots;

  public final TTextView title;

  public final ViewPager viewPager;

  /**
   * Holds the view model given to setVariants; getVariants returns it as stored.
   */
  protected MerchandisingVariantsViewModel mVariants;

  /**
   * The layout resource is resolved for the current configuration, so the runtime class may be
   * either concrete subclass.
   */
  @NonNull
  public static FragmentMerchandisingImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandisingImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentMerchandisingImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchandising_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchandisingImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandisingImageBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentMerchandisingImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchandising_image, null, false, component);
  }

  public static FragmentMerchandisingImageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMerchandisingImageBinding bind(@NonNull View view,
      Object component) {
    return (FragmentMerchandisingImageBinding)bind(component, view, R.layout.fragment_merchandising_image);
  }

  /**
   * Every view field is final and assigned once here; views absent from the chosen layout arrive
   * as null.
   */
  protected FragmentMerchandisingImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChiliImageView currentImage, RecyclerView recyclerVariantsImages,
      TabLayout tabDots, TTextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentImage = currentImage;
    this.recyclerVariantsImages = recyclerVariantsImages;
    this.tabDots = tabDots;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setVariants(MerchandisingVariantsViewModel variants);

  public MerchandisingVariantsViewModel getVariants() {
    return mVariants;
  }
}
