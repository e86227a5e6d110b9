/*
 * Builds notification buttons from inflated layouts, computes how wide they may be, and carries
 * out a button's action when it is tapped. createButton wires each click to onButtonClick and then
 * dismisses the hosting dialog. onButtonClick reports the click to the web service, runs the
 * action through DeviceManager or a broadcast, and then notifies listeners. The small getters
 * return a new helper on every call, so no state is kept between clicks.
 */
package com.selligent.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.Hashtable;

class ButtonFactory {

    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    /**
     * Packs the button and message data into the event that onButtonClick sends; the button label
     * goes in the second argument.
     */
    SMEventButtonClick createButtonClickEvent(String buttonId, String reserved,
                                              String campaignId, BaseMessage.LogicalType logicalType,
                                              Hashtable properties, Hashtable data) {
        return new SMEventButtonClick(buttonId, reserved, campaignId, logicalType, properties, data);
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    public Button createButton(final Context context, int buttonStyle, LayoutInflater layoutInflater,
                               final SMNotificationButton smButton, final BaseMessage baseMessage, final DialogFragment dialog) {

        // Inflated with no parent, so the caller has to add the button to a layout.
        Button button = (Button) layoutInflater.inflate(buttonStyle, null);
        // The view id comes from the hash of the string id, so buttons with equal string ids get
        // equal view ids.
        button.setId(smButton.id.hashCode());
        button.setText(smButton.label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Instrumentation runs first, then the SDK action, and the dialog is dismissed
                // only after the action has been started.
                ViewInstrumentation.onClick(v);
                onButtonClick(context, smButton, baseMessage);
                if(dialog != null)
                    dialog.dismiss();
            }
        });

        return button;
    }

    StyleHelper getStyleHelper() {
        return new StyleHelper();
    }

    WebServiceManager getWebServiceManager() {
        return new WebServiceManager();
    }

    /**
     * Returns two widths: index 0 is the limit for a horizontal button and index 1 is the width a
     * vertical button needs. Each side's spacing is read from the matching button style.
     */
    public float[] getButtonMaxWidths(Context context, int style, LayoutInflater layoutInflater, float marginLayoutWidth, SMNotificationButton[] buttons,
                                      int horizontalButtonStyle, int verticalButtonStyle) {

        StyleHelper styleHelper = getStyleHelper();
        Button temp = (Button)layoutInflater.inflate(style, null);
        Paint labelPaint = temp.getPaint();
        float[] buttonMaxWidth = new float[2];

        int hBPadding = styleHelper.getStyleDimension(context, android.R.attr.padding, horizontalButtonStyle, 0);
        int hBPaddingLeft = styleHelper.getStyleDimension(context, android.R.attr.paddingLeft, horizontalButtonStyle, 0) ;
        int hBPaddingRight = styleHelper.getStyleDimension(context, android.R.attr.paddingRight, horizontalButtonStyle, 0);
        int hBMargin = styleHelper.getStyleDimension(context, android.R.attr.layout_margin, horizontalButtonStyle, 0);
        int hBMarginLeft = styleHelper.getStyleDimension(context, android.R.attr.layout_marginLeft, horizontalButtonStyle, 0);
        int hBMarginRight = styleHelper.getStyleDimension(context, android.R.attr.layout_marginRight, horizontalButtonStyle, 0);

        int vBPadding = styleHelper.getStyleDimension(context, android.R.attr.padding, verticalButtonStyle, 0);
        int vBPaddingLeft = styleHelper.getStyleDimension(context, android.R.attr.paddingLeft, verticalButtonStyle, 0) ;
        int vBPaddingRight = styleHelper.getStyleDimension(context, android.R.attr.paddingRight, verticalButtonStyle, 0);
        int vBMargin = styleHelper.getStyleDimension(context, android.R.attr.layout_margin, verticalButtonStyle, 0);
        int vBMarginLeft = styleHelper.getStyleDimension(context, android.R.attr.layout_marginLeft, verticalButtonStyle, 0);
        int vBMarginRight = styleHelper.getStyleDimension(context, android.R.attr.layout_marginRight, verticalButtonStyle, 0);

        // (layout margin + padding)*2 : Horizontal button style
        float horizontalMaxWidth = marginLayoutWidth ;
        // A non-zero overall margin counts once per side and overrides left and right. Example:
        // width 600, margin 0, left 8, right 8 leaves 584; padding 10 then leaves 564, and index 0
        // becomes half of that, 282.
        horizontalMaxWidth = horizontalMaxWidth - (hBMargin > 0 ? hBMargin*2 : (hBMarginLeft + hBMarginRight));
        horizontalMaxWidth = horizontalMaxWidth - (hBPadding > 0 ? hBPadding*2 : (hBPaddingLeft + hBPaddingRight));
        buttonMaxWidth[0] = horizontalMaxWidth/2;

        // Vertical button style
        float verticalMaxWidth = 0;
        // The vertical width follows the longest label, measured with the paint of a temporary
        // button and increased by 35. Example: a widest label of 100 gives 135; left and right
        // padding of 12 each give 159; a margin of 4 adds 8, for 167. An empty array leaves 0
        // before spacing is added.
        for (SMNotificationButton button : buttons) {
            float width = labelPaint.measureText(button.label) + 35;
            if(width > verticalMaxWidth)
                verticalMaxWidth = width;
        }

        verticalMaxWidth = verticalMaxWidth + (vBPadding > 0 ? vBPadding*2 : vBPaddingLeft + vBPaddingRight);
        verticalMaxWidth = verticalMaxWidth + (vBMargin > 0 ? vBMargin*2 : vBMarginLeft + vBMarginRight);
        buttonMaxWidth[1] = verticalMaxWidth;

        // return [W1=Horiz, W2=Vert]
        return buttonMaxWidth;
    }

    /**
     * Sends the click event, runs the action picked by button.action with button.value, and then
     * tells listeners through a local broadcast and the observer.
     */
    public void onButtonClick(Context context, SMNotificationButton button, BaseMessage baseMessage) {
        WebServiceManager webServiceManager = getWebServiceManager();
        DeviceManager deviceManager = getDeviceManager();
        // An id of "#" suppresses only the web-service event; the action and the listener
        // notification still run.
        if (!button.id.equals("#")) {
            SMEventButtonClick buttonClickEvent = createButtonClickEvent(button.id, button.label, baseMessage.campaignId,
                    baseMessage.logicalType, baseMessage.properties, button.data);
            webServiceManager.sendEvent(context, buttonClickEvent);
        }
        // Codes 4 and 13 both go to openUrl, and a code not listed here runs no action.
        switch (button.action) {
            case 1:
                deviceManager.dialPhone(context, button.value);
                break;
            case 2:
                deviceManager.sendSms(context, button.value);
                break;
            case 3:
                deviceManager.sendEmail(context, button.value);
                break;
            case 4:
            case 13:
                deviceManager.openUrl(context, button.value);
                break;
            case 5:
                deviceManager.openApp(context, button.value);
                break;
            case 6:
                // Falls back to this app's own package name when no value is set.
                String packageName = (button.value != null && !button.value.equals("")) ? button.value : context.getPackageName();
                deviceManager.openPlayStore(context, packageName);
                break;
            case 7:
                // The value is used as the broadcast action, and the same string is posted to the
                // custom-event observer.
                Intent i = new Intent(button.value);
                SMLog.i("SM_SDK", "Sending broadcast " + button.value);
                SMLocalBroadcastManager.sendBroadcast(context, i);
                getSMManager().getObserverManager().getCustomEvent().postValue(button.value);
                break;
            case 8:
            case 9:
            case 10:
                // Codes 8 to 10 are only logged; nothing is executed for them.
                SMLog.d("SM_SDK", "Button with return action: You shouldn't be here!");
                break;
            case 11:
                deviceManager.openWalletPass(context, button.value);
                break;
        }
        // Notify listeners of the button click
        Intent smDataButton = new Intent("SMEventButtonClicked");
        smDataButton.putExtra("SMDataButton", button);
        SMLog.i("SM_SDK", "Sending broadcast SMEventButtonClicked");
        SMLocalBroadcastManager.sendBroadcast(context, smDataButton);
        // This step runs after the switch for every click, including clicks with an unlisted
        // action code.
        getSMManager().getObserverManager().getClickedButtonEvent().postValue(button);
    }
}
