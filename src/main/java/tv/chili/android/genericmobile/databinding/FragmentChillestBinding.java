/*
 * Declares the six views of the fragment_chillest layout that callers can reach, plus static
 * helpers that inflate or bind it. The constructor only stores the views a subclass has cast from
 * its mapped array. The numbered field comments give their slots, starting at 1 because slot 0,
 * the root, is not exposed here. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which name the fragment_chillest resource.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentChillestBinding extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    protected FragmentChillestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView chiliAppSectionsList
        , tv.chili.android.genericmobile.widget.TTextButton contentRefreshButton
        , android.widget.RelativeLayout contentsContainerBox
        , android.widget.LinearLayout contentsEmptyView
        , tv.chili.android.genericmobile.widget.TTextView contentsEmptyViewText
        , android.widget.ProgressBar contentsLoader
    ) {
        // Slot 1 is contentsContainerBox, the RelativeLayout; the list, empty view, its text,
        // refresh button and loader follow in slots 2 to 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.chiliAppSectionsList = chiliAppSectionsList;
        this.contentRefreshButton = contentRefreshButton;
        this.contentsContainerBox = contentsContainerBox;
        this.contentsEmptyView = contentsEmptyView;
        this.contentsEmptyViewText = contentsEmptyViewText;
        this.contentsLoader = contentsLoader;
    }
    // 2) RecyclerView
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chiliAppSectionsList;
    // 5) TextButton
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextButton contentRefreshButton;
    // 1) RelativeLayout
    @NonNull
    public final android.widget.RelativeLayout contentsContainerBox;
    // 3) LinearLayout
    @NonNull
    public final android.widget.LinearLayout contentsEmptyView;
    // 4) TextView
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView contentsEmptyViewText;
    // 6) ProgressBar
    @NonNull
    public final android.widget.ProgressBar contentsLoader;
    /**
     * Inflates without a parent, so the caller must attach the root view.
     */
    @NonNull
    public static FragmentChillestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Pass the parent so its layout params are used; attachToRoot true also adds the root to it.
     */
    @NonNull
    public static FragmentChillestBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChillestBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentChillestBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.fragment_chillest, null, false, bindingComponent);
    }
    /**
     * Deprecated form that takes an explicit component; the three-argument inflate ends here, and
     * the one-argument form ends in the overload above.
     */
    @Deprecated
    @NonNull
    public static FragmentChillestBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentChillestBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.fragment_chillest, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view already inflated from fragment_chillest; the cast assumes that view's
     * binding extends this type.
     */
    public static FragmentChillestBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChillestBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        return (FragmentChillestBinding)bind(bindingComponent, view, tv.chili.android.genericmobile.R.layout.fragment_chillest);
    }
}
