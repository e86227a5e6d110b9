/*
 * Shows in-app contents as RecyclerView cards, each with a title, an HTML body and up to two link
 * buttons. onCreateViewHolder inflates the card and stores the parent's width in the holder.
 * onBindViewHolder then fills the text, shows the buttons and sends their clicks to a single
 * ButtonFactory. It sets the button layout from the widths ButtonFactory measures, and finally
 * reports the content to the fragment found by fragmentId.
 */
package com.selligent.sdk;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.ArrayList;

/**
 * Binds HTML in-app contents to cards with a title, an HTML body and at most two buttons.
 */
class IACHtmlLayoutAdapter extends RecyclerView.Adapter<IACHtmlLayoutAdapter.IACHtmlViewHolder> {

    /**
     * A raw list: onBindViewHolder casts each element to SMInAppContent, so any other element type
     * throws ClassCastException when bound.
     */
    ArrayList contents;
    /**
     * Looked up in the activity's support fragment manager on every bind, not held as a reference.
     */
    int fragmentId;
    private ButtonFactory buttonFactory;

    public IACHtmlLayoutAdapter(int fragmentId,  ArrayList<SMInAppContent> contents) {
        this.fragmentId = fragmentId;
        // The list is stored as given, and getItemCount reads its current size.
        this.contents = contents;
    }

    /**
     * Created on first use and then shared by every bound card, including the click listeners that
     * capture it.
     */
    ButtonFactory getButtonFactory() {
        if (buttonFactory == null) {
            buttonFactory = new ButtonFactory();
        }
        return buttonFactory;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @NonNull
    @Override
    public IACHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent width
        // is read once here and reused for every later bind of this holder.
        return createViewHolder(getLayoutInflater(parent.getContext()).inflate(
                R.layout.iac_html_card_layout,
                parent,
                false),
                parent.getWidth());
    }
    
    @Override
    public void onBindViewHolder(@NonNull IACHtmlViewHolder viewHolder, int position) {
        final SMInAppContent content = (SMInAppContent) contents.get(position);
        //noinspection ConstantConditions
        final FragmentActivity activity = (FragmentActivity) viewHolder.itemView.getContext();

        // May be null when no fragment has this id, and then only the display notification is
        // skipped.
        final SMInAppContentFragment fragment = (SMInAppContentFragment) activity.getSupportFragmentManager().findFragmentById(
                fragmentId);

        // Selects entry 1 of the measured widths, compared below against entry 0.
        int buttonStyleIndex = 1;

        viewHolder.titleView.setText(content.name);
        // Html.FROM_HTML_MODE_LEGACY requires API 24.
        viewHolder.bodyView.setText(Html.fromHtml(content.text, Html.FROM_HTML_MODE_LEGACY));

        // Holders are recycled, so both buttons are hidden first. Otherwise a card with fewer
        // links would keep buttons from the content bound to this holder before.
        viewHolder.firstButton.setVisibility(View.GONE);
        viewHolder.secondButton.setVisibility(View.GONE);
        if (content.links != null) {
            final ButtonFactory buttonFactory = getButtonFactory();
            // Two or more buttons fall through into case 1, so both buttons are shown; entries
            // beyond index 1 are ignored. A null array leaves both buttons hidden.
            switch (content.links.length) {
                case 0:
                    break;
                default:
                    // Measures the link labels against the holder's stored width using the
                    // container and link styles. Only entries 0 and 1 of the returned array are
                    // read.
                    float[] buttonsMaxWidthsFor2 = buttonFactory.getButtonMaxWidths(
                            activity,
                            R.layout.sm_iac_link,
                            activity.getLayoutInflater(),
                            viewHolder.width,
                            content.links,
                            R.style.Selligent_InAppContents_Html_CardLinkContainer,
                            R.style.Selligent_InAppContents_Html_CardLink);

                    // When the value at index 1 exceeds the value at index 0, the buttons are
                    // stacked vertically; otherwise they sit side by side.
                    if (buttonsMaxWidthsFor2[buttonStyleIndex] > buttonsMaxWidthsFor2[buttonStyleIndex - 1]) {
                        viewHolder.buttonContainer.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        viewHolder.buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
                    }
                    viewHolder.secondButton.setVisibility(View.VISIBLE);
                    // Each bind replaces the listener, so a recycled holder never triggers the
                    // link of its previous content.
                    viewHolder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewInstrumentation.onClick(v);
                            // The click is reported to ViewInstrumentation first, then
                            // ButtonFactory acts on the second link with its content.
                            buttonFactory.onButtonClick(activity, content.links[1], content);
                        }
                    });
                    viewHolder.secondButton.setText(content.links[1].label);
                    // No break, includes the code of case 1

                case 1:
                    // With exactly one link only this button shows. The container orientation is
                    // not set on this path, so it keeps whatever an earlier bind of this holder
                    // chose.
                    viewHolder.firstButton.setVisibility(View.VISIBLE);
                    viewHolder.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewInstrumentation.onClick(v);
                            buttonFactory.onButtonClick(activity, content.links[0], content);
                        }
                    });

                    viewHolder.firstButton.setText(content.links[0].label);
                    break;
            }
        }

        // Called on every bind, so rebinding after scrolling reports the content again.
        if (fragment != null) {
            fragment.onContentOpened(content);
        }

    }

    IACHtmlViewHolder createViewHolder(View v, int width) {
        return new IACHtmlViewHolder(v, width);
    }

    LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /**
     * Caches the child views and the width captured at creation, so binding needs no view lookups.
     */
    static class IACHtmlViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView titleView;
        TextView bodyView;
        Button firstButton;
        Button secondButton;
        int width;
        LinearLayout buttonContainer;

        /**
         * itemView must be the CardView root of the inflated layout, otherwise the first cast
         * throws.
         */
        public IACHtmlViewHolder(View itemView, int width) {
            super(itemView);
            cardView = (CardView) itemView;
            titleView = (TextView) itemView.findViewById(R.id.sm_iac_html_title);
            bodyView = (TextView) itemView.findViewById(R.id.sm_iac_html_body);
            this.width = width;
            buttonContainer = (LinearLayout) itemView.findViewById(R.id.sm_iac_html_button_container);
            firstButton = (Button) itemView.findViewById(R.id.sm_iac_html_first_button);
            secondButton = (Button) itemView.findViewById(R.id.sm_iac_html_second_button);
        }
    }
}
