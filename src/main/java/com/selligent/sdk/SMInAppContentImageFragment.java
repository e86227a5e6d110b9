/*
 * Shows one image In-App content from a category, either as a preloaded bitmap in an ImageView or,
 * when there is no bitmap, by loading the content text into the SDK web view. createContentView
 * picks which of the two views is shown, registers the fragment as that view's touch listener and
 * reports the content as opened. bindContentView loads the text into the web view again and
 * reports it again. When a touch is released, the first link of the content is handed to the
 * button factory.
 */
package com.selligent.sdk;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * <p>A Fragment implementation to display the image contents of an In-App messages.</p>
 */
public class SMInAppContentImageFragment extends SMInAppContentFragment implements View.OnTouchListener {

    /**
     * <p>Initialize the {@link SMInAppContentImageFragment} with the content having this category.</p>
     * @param category : category of In-App contents
     */
    public static SMInAppContentImageFragment newInstance(String category)
    {
        SMInAppContentImageFragment fragment = null;
        try
        {
            if (category == null) {
                SMLog.d("SM_SDK", "Argument 'category' cannot be null");
                // A null category gives null and no fragment is created; an exception thrown later
                // is logged, and whatever fragment was built, or null, is returned.
                return null;
            }

            fragment = new SMInAppContentImageFragment();

            // A count of 1 asks for a single content, and the code below only ever reads index 0.
            SMInAppContentFragment.initialize(fragment, SMContentType.Image, category, 1);
        }
        catch (
                Exception e)
        {
            SMLog.e("SM_SDK", "An error occurred while initializing the fragment", e);
        }

        return fragment;
    }

    @Override
    void bindContentView(View view) {
        // find the web view
        SMWebView webView = (SMWebView) view.findViewById(R.id.sm_inappcontent_web_view);

        if (hasContent()) {
            SMInAppContent content = this.content.get(0);
            if (content != null) {
                // load the provided URL
                webView.loadImage(content.text);
                onContentOpened(content);
            }
        }
    }

    /**
     * <p>Called upon touching the {@link SMInAppContentImageFragment}</p>
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the release of a touch acts, so a tap fires the link once rather than on both press
        // and release.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (hasContent()) {
                SMInAppContent content = this.content.get(0);

                if (content.links != null && content.links.length > 0) {
                    getButtonFactory().onButtonClick(getActivity(), content.links[0], content);
                }
            }
        }

        // Returning true consumes every event, including the press, so the view goes on sending
        // events up to the release.
        return true;
    }

    @Override
    View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sm_inappcontent_web_view, container, false);

        // find the In-App content of the fragment
        if (hasContent()) {
            SMInAppContent content = this.content.get(0);
            SMWebView webView = (SMWebView) view.findViewById(R.id.sm_inappcontent_web_view);

            // check if a bitmap was loaded for rendering
            if (content.image != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.sm_inappcontent_image_view);
                // The web view is hidden so that only the bitmap shows.
                webView.setVisibility(View.GONE);
                imageView.setImageBitmap(content.image);
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnTouchListener(this);
            } else {
                // load the provided URL
                webView.loadImage(content.text);
                webView.setOnTouchListener(this);
            }
            onContentOpened(content);
        }

        return view;
    }
}
