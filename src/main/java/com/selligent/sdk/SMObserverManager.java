package com.selligent.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Holds one LiveEvent per kind of SDK event. Each is created on first use by its getter and reused
 * afterwards, so observers and publishers must both go through the getters to share the same
 * instance.
 */
public class SMObserverManager {

    /**
     * Null until the matching getter runs; code reading these fields directly may still find null.
     */
    LiveEvent tokenEvent = null;
    LiveEvent deviceIdEvent = null;

    LiveEvent inAppMessagesEvent = null;
    LiveEvent inAppContentsEvent = null;

    LiveEvent clickedButtonEvent = null;
    LiveEvent displayedMessageEvent = null;
    LiveEvent dismissedMessageEvent = null;
    LiveEvent customEvent = null;

    /**
     * Register a new observer to the LiveEvent containing the latest clicked notification button.
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     */
    public void observeClickedButton(@NonNull LifecycleOwner owner, @NonNull Observer listener) {
        // Non-sticky: going by the sticky parameter below, a value published before registration
        // is not delivered to this listener.
        observeClickedButton(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the device id.
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     */
    public void observeDeviceId(@NonNull LifecycleOwner owner, @NonNull Observer listener) {
        // Non-sticky like every two-argument overload; use the three-argument form with true to
        // receive an already known device id at once.
        observeDeviceId(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the dismissed in app message
     */
    public void observeDismissedMessage(@NonNull LifecycleOwner owner, @NonNull Observer listener) {
        // Non-sticky, so a listener added after a message was dismissed does not get that
        // dismissal.
        observeDismissedMessage(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the displayed in app message
     */
    public void observeDisplayedMessage(@NonNull LifecycleOwner owner, @NonNull Observer listener) {
        observeDisplayedMessage(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the custom event
     */
    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer listener) {
        // Custom events published before registration are not replayed to this listener.
        observeEvent(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the fetched in app content
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     */
    public void observeInAppContents(@NonNull LifecycleOwner owner, @NonNull Observer listener) {
        observeInAppContents(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the fetched in app messages
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     */
    public void observeInAppMessages(@NonNull LifecycleOwner owner, @NonNull Observer listener) {
        observeInAppMessages(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the token
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     */
    public void observeToken(@NonNull LifecycleOwner owner, @NonNull Observer listener){
        observeToken(owner, listener, false);
    }

    /**
     * Register a new observer to the LiveEvent containing the latest clicked button action.
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     * @param sticky If true, the listener will receive the latest available data (if it exists).
     */
    public void observeClickedButton(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        // Going through the getter creates the event if nothing was published yet, so registering
        // before the SDK publishes anything is allowed.
        getClickedButtonEvent().observe(owner, listener, sticky);
    }

    /**
     * Register a new observer to the LiveEvent containing the device id.
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     * @param sticky If true, the listener will receive the latest available data (if it exists).
     */
    public void observeDeviceId(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        getDeviceIdEvent().observe(owner, listener, sticky);
    }

    /**
     * Register a new observer to the LiveEvent containing the dismissed in app message
     */
    public void observeDismissedMessage(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        getDismissedMessageEvent().observe(owner, listener, sticky);
    }

    /**
     * Register a new observer to the LiveEvent containing the displayed in app message
     */
    public void observeDisplayedMessage(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        getDisplayedMessageEvent().observe(owner, listener, sticky);
    }

    /**
     * Register a new observer to the LiveEvent containing the custom event
     */
    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        getCustomEvent().observe(owner, listener, sticky);
    }

    /**
     * Register a new observer to the LiveEvent containing the fetched in app content
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     * @param sticky If true, the listener will receive the latest available data (if it exists).
     */
    public void observeInAppContents(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        getInAppContentsEvent().observe(owner, listener, sticky);
    }

    /**
     * Register a new observer to the LiveEvent containing the fetched in app messages
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     * @param sticky If true, the listener will receive the latest available data (if it exists).
     */
    public void observeInAppMessages(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        getInAppMessagesEvent().observe(owner, listener, sticky);
    }

    /**
     * Register a new observer to the LiveEvent containing the token
     *
     * @param owner Lifecycle owner to which the observer should be attached
     * @param listener Listener that will be attached to the live event
     * @param sticky If true, the listener will receive the latest available data (if it exists).
     */
    public void observeToken(@NonNull LifecycleOwner owner, @NonNull Observer listener, boolean sticky){
        // Sticky registration lets a listener added after initialization still get a token fetched
        // earlier.
        getTokenEvent().observe(owner, listener, sticky);
    }

    /**
     * Lazily created; every later call returns the same instance.
     */
    LiveEvent getClickedButtonEvent(){
        if(clickedButtonEvent == null){
            clickedButtonEvent = new LiveEvent();
        }

        return clickedButtonEvent;
    }

    LiveEvent getDeviceIdEvent(){
        if(deviceIdEvent == null){
            deviceIdEvent = new LiveEvent();
        }

        return deviceIdEvent;
    }

    LiveEvent getCustomEvent(){
        if(customEvent == null){
            customEvent = new LiveEvent();
        }

        return customEvent;
    }

    LiveEvent getInAppContentsEvent(){
        if(inAppContentsEvent == null){
            inAppContentsEvent = new LiveEvent();
        }

        return inAppContentsEvent;
    }

    LiveEvent getInAppMessagesEvent(){
        if(inAppMessagesEvent == null){
            inAppMessagesEvent = new LiveEvent();
        }

        return inAppMessagesEvent;
    }

    LiveEvent getDismissedMessageEvent(){
        if(dismissedMessageEvent == null){
            dismissedMessageEvent = new LiveEvent();
        }

        return dismissedMessageEvent;
    }

    LiveEvent getDisplayedMessageEvent(){
        if(displayedMessageEvent == null){
            displayedMessageEvent = new LiveEvent();
        }

        return displayedMessageEvent;
    }

    /**
     * Same lazy pattern as the other getters; the token event exists from the first observer or
     * publisher onward.
     */
    LiveEvent getTokenEvent(){
        if(tokenEvent == null){
            tokenEvent = new LiveEvent();
        }

        return tokenEvent;
    }
}
