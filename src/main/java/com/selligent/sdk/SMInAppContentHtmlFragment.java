package com.selligent.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * <p>A Fragment implementation to display the HTML contents of an In-App message.</p>
 */
public class SMInAppContentHtmlFragment extends SMInAppContentFragment {

    /**
     * <p>Initialize the {@link SMInAppContentHtmlFragment} with the content having this category</p>
     * @param category : category of In-App contents
     */
    public static SMInAppContentHtmlFragment newInstance(String category)
    {
        // Passing -1 requests every available content of the category.
        return newInstance(category, -1);
    }

    /**
     * <p>Initialize the {@link SMInAppContentHtmlFragment} with the content having this category</p>
     * @param category : category of In-App contents
     * @param count : number of In-App messages to initialize the {@link SMInAppContentHtmlFragment} with - must be greater of equal than 1 or -1 for all available contents</p>
     */
    public static SMInAppContentHtmlFragment newInstance(String category, int count)
    {
        SMInAppContentHtmlFragment fragment = null;
        try
        {
            if (category == null) {
                SMLog.d("SM_SDK", "Argument 'category' cannot be null");
                return null;
            }
            if (count < -1 || count == 0) {
                SMLog.d("SM_SDK", "Argument 'count' is invalid");
                return null;
            }
            fragment = new SMInAppContentHtmlFragment();
            SMInAppContentFragment.initialize(fragment, SMContentType.Html, category, count);
        }
        catch (Exception e)
        {
            SMLog.e("SM_SDK", "An error occurred while initializing the fragment", e);
        }

        return fragment;
    }

    /**
     * Separate factory so subclasses in the package can supply another adapter.
     */
    IACHtmlLayoutAdapter createAdapter(int id, ArrayList inAppContents) {
        return new IACHtmlLayoutAdapter(id, inAppContents);
    }

    /**
     * Vertical list, not reversed, so the first content is at the top.
     */
    LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    void bindContentView(View view) {
        RecyclerView scrollview = (RecyclerView) view.findViewById(R.id.sm_inappcontent_recycler_view);
        scrollview.setAdapter(createAdapter(getId(), content));
    }

    @Override
    View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sm_inappcontent_recycler_view, container, false);

        RecyclerView scrollview = (RecyclerView) view.findViewById(R.id.sm_inappcontent_recycler_view);

        LinearLayoutManager layoutManager = createLayoutManager(this.getActivity());
        IACHtmlLayoutAdapter adapter = createAdapter(getId(), content);

        scrollview.setLayoutManager(layoutManager);
        scrollview.setAdapter(adapter);
        // Tells the RecyclerView that its size does not depend on the adapter contents, so content
        // changes do not trigger a re-measure of the list itself.
        scrollview.setHasFixedSize(true);

        return view;
    }
}
