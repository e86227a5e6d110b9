/*
 * Supplies Leanback presenters for playback control buttons. Every Action item gets the primary
 * presenter, which inflates the chili layout. A second presenter, using the Leanback secondary
 * layout, is reachable only through its getter. ControlButtonPresenter binds an Action's icon,
 * label and content description into an ActionViewHolder and shows label text only while the
 * button has focus. Unbinding clears what binding set.
 */
package tv.chili.player.android.presenters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Action;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import tv.chili.player.android.R;

public class ChiliControlButtonPresenterSelector extends PresenterSelector {
    /**
     * Inflates chili_lb_control_button_secondary; this is the presenter getPresenter returns for
     * every item.
     */
    private final Presenter mPrimaryPresenter = new ControlButtonPresenter(
        R.layout.chili_lb_control_button_secondary);

    /**
     * getPresenters reports only the primary presenter, so mSecondaryPresenter is not listed among
     * this selector's presenters.
     */
    private final Presenter[] mPresenters = new Presenter[]{mPrimaryPresenter};
    private final Presenter mSecondaryPresenter = new ControlButtonPresenter(
        R.layout.lb_control_button_secondary);

    static class ActionViewHolder extends Presenter.ViewHolder {
        ImageView mIcon;
        TextView mLabel;
        View mFocusableView;

        /**
         * mLabel is null-checked wherever it is used, so a layout without the label id still
         * works. The icon and button views are dereferenced unchecked and must exist in the
         * inflated layout.
         */
        public ActionViewHolder(final View view) {
            super(view);
            this.mIcon = (ImageView) view.findViewById(R.id.icon);
            this.mLabel = (TextView) view.findViewById(R.id.label);
            this.mFocusableView = view.findViewById(R.id.button);
        }
    }

    static class ControlButtonPresenter extends Presenter {
        private final int mLayoutResourceId;

        ControlButtonPresenter(final int layoutResourceId) {
            this.mLayoutResourceId = layoutResourceId;
        }

        @Override
        public void onBindViewHolder(final Presenter.ViewHolder vh, final Object item) {
            final Action action = (Action) item;
            final ActionViewHolder actionVh = (ActionViewHolder) vh;
            actionVh.mIcon.setImageDrawable(action.getIcon());
            if (actionVh.mLabel != null) {
                // At bind time, label text appears only for actions without an icon; with an icon
                // it starts blank and the focus listener fills it in.
                if (action.getIcon() == null) {
                    actionVh.mLabel.setText(action.getLabel1());
                } else {
                    actionVh.mLabel.setText(null);
                }
            }
            final CharSequence description;
            // The description prefers label2 and falls back to label1 when label2 is null or
            // empty. For example, label1 "Play" with label2 "" gives "Play".
            if (TextUtils.isEmpty(action.getLabel2())) {
                description = action.getLabel1();
            } else {
                description = action.getLabel2();
            }
            // The accessibility event is sent only when the description actually changes, so
            // rebinding the same action does not announce it again.
            if (!TextUtils.equals(actionVh.mFocusableView.getContentDescription(), description)) {
                actionVh.mFocusableView.setContentDescription(description);
                actionVh.mFocusableView.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
            // Show the label only while the button has focus
            actionVh.mFocusableView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(final View v, final boolean hasFocus) {
                    // Losing focus clears the label even for icon-less actions that showed label1
                    // at bind, so after the first blur they show text only while focused.
                    if (hasFocus) {
                        if (actionVh.mLabel != null) {
                            actionVh.mLabel.setText(action.getLabel1());
                        }
                    } else if (actionVh.mLabel != null) {
                        actionVh.mLabel.setText(null);
                    }
                }
            });
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
            final View view = LayoutInflater.from(parent.getContext())
                .inflate(this.mLayoutResourceId, parent, false);
            return new ActionViewHolder(view);
        }

        @Override
        public void onUnbindViewHolder(final Presenter.ViewHolder vh) {
            // Clears the icon, the label and the description set in bind. The focus listener stays
            // attached until the next bind replaces it.
            final ActionViewHolder actionVh = (ActionViewHolder) vh;
            actionVh.mIcon.setImageDrawable(null);
            if (actionVh.mLabel != null) {
                actionVh.mLabel.setText(null);
            }
            actionVh.mFocusableView.setContentDescription(null);
        }

        @Override
        public void setOnClickListener(final Presenter.ViewHolder holder, final View.OnClickListener listener) {
            ((ActionViewHolder) holder).mFocusableView.setOnClickListener(listener);
        }
    }

    @Override
    public Presenter getPresenter(final Object item) {
        // The item is ignored; every item gets the primary presenter.
        return this.mPrimaryPresenter;
    }

    @Override
    public Presenter[] getPresenters() {
        return this.mPresenters;
    }

    public Presenter getPrimaryPresenter() {
        return this.mPrimaryPresenter;
    }


    public Presenter getSecondaryPresenter() {
        return this.mSecondaryPresenter;
    }
}
