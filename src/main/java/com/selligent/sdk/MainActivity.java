package com.selligent.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

/**
 * The activity base class used to display In-App Rich messages (HTML and others)
 */

class MainActivity extends SMBaseActivity {

    /**
     * Read from the "Notification" intent extra. It may be null.
     */
    InternalInAppMessage message;
    Menu menu;

    int textColor;
    int disabledColor;

    TypedValue resolveThemeAttribute(int resource) {
        TypedValue theme = new TypedValue();
        getTheme().resolveAttribute(resource, theme, true);
        return theme;
    }

    void loadColors() {
        TypedValue colorTextPrimaryTheme = resolveThemeAttribute(android.R.attr.textColorPrimary);

        // We first get the color of text (TextView)
        if (colorTextPrimaryTheme.resourceId == 0)
            textColor = colorTextPrimaryTheme.data;
        else
            textColor = getResources().getColor(colorTextPrimaryTheme.resourceId, getTheme());

        // We get the disabled color
        disabledColor = getResources().getColor(R.color.sm_disabled, getTheme());
    }

    void initToolbar() {
        ActionBar ab = getSupportActionBar();
        this.message = (InternalInAppMessage) getIntent().getSerializableExtra("Notification");

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // In case there is a title, we add it to the activity
        if (this.message != null) {
            setTitle(this.message.name);
        }
    }

    /**
     * The theme must be set before super.onCreate and inflation to take effect. Colors are loaded
     * last because they resolve from that theme.
     */
    void initLayout(Bundle savedInstanceState, int layoutId) {

        // This forces the activity theme
        setTheme(R.style.Theme_SMTheme);
        superOnCreate(savedInstanceState);

        setContentView(layoutId);

        initToolbar();

        loadColors();
    }

    void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    boolean superOnOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        superOnConfigurationChanged(newConfig);
    }

    /**
     * Create the options menu (in the header)
     * @param menu The menu (header of the activity)
     * @param menuId The menu resource id
     * @return If the creation happened correctly
     */
    public boolean onCreateOptionsMenu(Menu menu, int menuId) {

        // Item ids are the button indexes 0 to n-1, so onButtonClicked can index buttons directly
        // with them.
        if (menu != null)
            getMenuInflater().inflate(menuId, menu);

        // The message could be null
        if (message != null) {

            // One menu item per button of the message
            if (menu != null && message.buttons != null) {
                for(int i=0; i<message.buttons.length; i++)
                    menu.add(Menu.NONE, i, i, message.buttons[i].label);
            }
        }

        // We keep a reference to the menu
        this.menu = menu;

        // Always returns true so the menu is displayed, even without message buttons.
        return true;
    }

    /**
     * Send a broadcast when the activity is closed
     */
    @Override
    public void onStop() {
        // onStop also runs when the activity goes to the background, so this broadcast is not
        // limited to finish.
        Intent intent = new Intent("SMEventWillDismissNotification");

        SMLog.i("SM_SDK", "Sending broadcast SMEventWillDismissNotification");
        SMLocalBroadcastManager.sendBroadcast(this, intent);

        // We send a notification to any potential observer
        SMManager.getInstance().getObserverManager().getDismissedMessageEvent().postValue(null);

        super.onStop();
    }

    /**
     * Called when a button in the header is clicked
     * @param buttonIndex The index of the menu button (created dynamically)
     */
    void onButtonClicked(int buttonIndex) {
        if (message != null) {
            // Assumes buttons is non-null whenever the message is. The index must come from a menu
            // item created above.
            SMNotificationButton button = message.buttons[buttonIndex];
            createButtonFactory().onButtonClick(this, button, this.message);
        }

        // In all cases, we finish the activity
        finish();
    }

    ButtonFactory createButtonFactory() {
        return new ButtonFactory();
    }

}
