/*
 * Declares the four views of the fragment_chili_wishlist layout and the static ways to inflate or
 * bind it. The constructor stores the views that a subclass casts from its mapped array; all four
 * are marked @NonNull. Each inflate and bind overload without an explicit component resolves
 * DataBindingUtil's default component. It then forwards to the deprecated overload, which passes
 * the fragment_chili_wishlist resource to inflateInternal or bind.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentChiliWishlistBinding extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    protected FragmentChiliWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentsContainerBox
        , tv.chili.android.genericmobile.widget.ChiliErrorView emptyView
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.ScrollView scrollEmptyView
    ) {
        // The numbered comments on the fields give each view's slot in the bindings array that the
        // subclass builds.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsContainerBox = contentsContainerBox;
        this.emptyView = emptyView;
        this.recycler = recycler;
        this.scrollEmptyView = scrollEmptyView;
    }
    // 0) FrameLayout
    @NonNull
    public final android.widget.FrameLayout contentsContainerBox;
    // 3) ChiliErrorView
    @NonNull
    public final tv.chili.android.genericmobile.widget.ChiliErrorView emptyView;
    // 1) RecyclerView
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // 2) ScrollView
    @NonNull
    public final android.widget.ScrollView scrollEmptyView;
    /**
     * Uses a null parent and attachToRoot false, so the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentChiliWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When a parent is given, its layout params apply; with attachToRoot true, the root is also
     * added to it.
     */
    @NonNull
    public static FragmentChiliWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChiliWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentChiliWishlistBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.fragment_chili_wishlist, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentChiliWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentChiliWishlistBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.fragment_chili_wishlist, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_chili_wishlist, using the default component.
     */
    public static FragmentChiliWishlistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that pass their own component; the cast assumes the view's binding extends
     * this type.
     */
    @Deprecated
    public static FragmentChiliWishlistBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        return (FragmentChiliWishlistBinding)bind(bindingComponent, view, tv.chili.android.genericmobile.R.layout.fragment_chili_wishlist);
    }
}
