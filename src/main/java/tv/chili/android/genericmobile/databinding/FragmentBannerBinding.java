/*
 * Declares the view references shared by the fragment_banner bindings, plus the static entry
 * points that inflate or bind that layout. The constructor only stores the views its subclass has
 * already cast out of the mapped array. The six @NonNull views are present in each variant, while
 * guideline2 and view may be null, so callers must check them. The inflate overloads without a
 * component fetch DataBindingUtil's default and funnel into inflateInternal with the
 * fragment_banner resource, and bind does the same through ViewDataBinding.bind.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentBannerBinding extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.chili.android.genericmobile.widget.TTextView bannerButtonText
        , androidx.constraintlayout.widget.ConstraintLayout bannerContainer
        , tv.chili.android.genericmobile.widget.CallToActionButton bannerCtaButton
        , tv.chili.common.android.libs.widgets.ChiliImageView bannerImage
        , tv.chili.android.genericmobile.widget.TTextView bannerSubtitle
        , tv.chili.android.genericmobile.widget.TTextView bannerTitle
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.view.View view
    ) {
        // _localFieldCount sizes the base class's table of observed objects; every subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerButtonText = bannerButtonText;
        this.bannerContainer = bannerContainer;
        this.bannerCtaButton = bannerCtaButton;
        this.bannerImage = bannerImage;
        this.bannerSubtitle = bannerSubtitle;
        this.bannerTitle = bannerTitle;
        this.guideline2 = guideline2;
        this.view = view;
    }
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView bannerButtonText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;
    @NonNull
    public final tv.chili.android.genericmobile.widget.CallToActionButton bannerCtaButton;
    @NonNull
    public final tv.chili.common.android.libs.widgets.ChiliImageView bannerImage;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView bannerSubtitle;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView bannerTitle;
    // Only present in the wide layouts
    public final androidx.constraintlayout.widget.Guideline guideline2;
    // Only present in the wide layouts
    public final android.view.View view;
    /**
     * Inflates with no parent and attachToRoot false, so no parent layout params are applied and
     * the caller must add the root view itself.
     */
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this overload when a parent is available so its layout params are honoured; attachToRoot
     * decides whether the root is also added to it.
     */
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component; the one-argument inflate forwards here
     * with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentBannerBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.fragment_banner, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentBannerBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.fragment_banner, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_banner; the cast assumes the binding made for
     * that view extends this type.
     */
    public static FragmentBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBannerBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        return (FragmentBannerBinding)bind(bindingComponent, view, tv.chili.android.genericmobile.R.layout.fragment_banner);
    }
}
