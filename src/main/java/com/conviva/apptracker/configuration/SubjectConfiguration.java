package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.SubjectConfigurationInterface;
import com.conviva.apptracker.util.Size;

import org.json.JSONObject;

/**
 * This configuration controls the Subject used for tracking.
 */
public class SubjectConfiguration implements Configuration, SubjectConfigurationInterface {

    // Subject details
    public String userId;
    /**
     * All fields are public and may be null, which means the value is not set.
     */
    public String networkUserId;
    public String domainUserId;
    public String useragent;
    public String ipAddress;
    public String timezone;
    public String language;
    /**
     * The screen sizes and colour depth are never read from JSON. They are set only through the
     * builders or setters.
     */
    public Size screenResolution;
    public Size screenViewPort;
    /**
     * This is an Integer rather than an int so that null can mean the depth is not set.
     */
    public Integer colorDepth;

    public SubjectConfiguration() {

    }

    /**
     * Only the string fields are read from JSON. A key that is absent leaves its field null.
     */
    public SubjectConfiguration(@NonNull JSONObject jsonObject) {
        this();
        // A key that is present is read through optString, so a non-string value is stored as its
        // text form.
        this.userId = jsonObject.has("userId") ? jsonObject.optString("userId") : null;
        this.networkUserId = jsonObject.has("networkUserId") ? jsonObject.optString("networkUserId") : null;
        this.domainUserId = jsonObject.has("domainUserId") ? jsonObject.optString("domainUserId") : null;
        this.useragent = jsonObject.has("useragent") ? jsonObject.optString("useragent") : null;
        this.ipAddress = jsonObject.has("ipAddress") ? jsonObject.optString("ipAddress") : null;
        this.timezone = jsonObject.has("timezone") ? jsonObject.optString("timezone") : null;
        this.language = jsonObject.has("language") ? jsonObject.optString("language") : null;
    }

    // Builder methods

    /**
     * Sets custom user identifier
     *
     * @param userId Customer provided userId
     * @return itself
     */
    @NonNull
    public SubjectConfiguration userId(String userId) {
        // The builder methods return this so calls can be chained. Passing null clears the field.
        this.userId = userId;
        return this;
    }

    /**
     * Sets network provided user identifier
     *
     * @param networkUserId Network provided userId which can be used for targeting advertising
     * @return itself
     */
    @NonNull
    public SubjectConfiguration networkUserId(String networkUserId) {
        this.networkUserId = networkUserId;
        return this;
    }

    /**
     * Sets domain user identifier
     *
     * @param domainUserId The user identifier stored in the cookie
     * @return itself
     */
    @NonNull
    public SubjectConfiguration domainUserId(String domainUserId) {
        this.domainUserId = domainUserId;
        return this;
    }

    /**
     * Sets the useragent
     *
     * @param useragent User Agent
     * @return itself
     */
    @NonNull
    public SubjectConfiguration useragent(String useragent) {
        this.useragent = useragent;
        return this;
    }

    /**
     * Sets the IP address
     *
     * @param ipAddress IP address of the user
     * @return itself
     */
    @NonNull
    public SubjectConfiguration ipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * Sets timezone for the current subject. Useful to debug geographical issues.
     *
     * @param timezone The timezone of the current subject
     * @return itself
     */
    @NonNull
    public SubjectConfiguration timezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    /**
     * Sets user language which is different from locale.
     *
     * @param language Language setting of the current user
     * @return itself
     */
    @NonNull
    public SubjectConfiguration language(String language) {
        this.language = language;
        return this;
    }

    /**
     * Sets screen resolution
     *
     * @param resolution Screen resolution
     * @return itself
     */
    @NonNull
    public SubjectConfiguration screenResolution(Size resolution) {
        this.screenResolution = resolution;
        return this;
    }

    /**
     * Sets screen viewport
     *
     * @param viewPort Viewport rectangle
     * @return itself
     */
    @NonNull
    public SubjectConfiguration screenViewPort(Size viewPort) {
        this.screenViewPort = viewPort;
        return this;
    }

    /**
     * Sets screen colour depth
     *
     * @param colorDepth Depth of the screen colour
     * @return itself
     */
    @NonNull
    public SubjectConfiguration colorDepth(Integer colorDepth) {
        this.colorDepth = colorDepth;
        return this;
    }

    // Getters and Setters

    /**
     * Get custom user identifier
     *
     * @return Customer provided userId
     */
    @Override
    public String getUserId() {
        // The getters and setters below back the interface. They read and write the same public
        // fields as the builders.
        return userId;
    }

    /**
     * Set custom user identifier
     *
     * @param userId Customer provided userId
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Get network provided user identifier
     *
     * @return network provided userId which can be used for targeting advertising
     */
    @Override
    public String getNetworkUserId() {
        return networkUserId;
    }

    /**
     * Set network provided user identifier
     *
     * @param networkUserId Network provided userId which can be used for targeting advertising
     */
    @Override
    public void setNetworkUserId(String networkUserId) {
        this.networkUserId = networkUserId;
    }

    /**
     * Get domain user identifier
     *
     * @return The user identifier stored in the cookie
     */
    @Override
    public String getDomainUserId() {
        return domainUserId;
    }

    /**
     * Set domain user identifier
     *
     * @param domainUserId The user identifier stored in the cookie
     */
    @Override
    public void setDomainUserId(String domainUserId) {
        this.domainUserId = domainUserId;
    }

    /**
     * Get the useragent
     *
     * @return User Agent
     */
    @Override
    public String getUseragent() {
        return useragent;
    }

    /**
     * Set the useragent
     *
     * @param useragent User Agent
     */
    @Override
    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    /**
     * Get the IP address
     *
     * @return IP address of the user
     */
    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Set the IP address
     *
     * @param ipAddress IP address of the user
     */
    @Override
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Get timezone for the current subject. Useful to debug geographical issues.
     *
     * @return The timezone of the current subject
     */
    @Override
    public String getTimezone() {
        return timezone;
    }

    /**
     * Set timezone for the current subject. Useful to debug geographical issues.
     *
     * @param timezone The timezone of the current subject
     */
    @Override
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Get user language which is different from locale.
     *
     * @return language setting
     */
    @Override
    public String getLanguage() {
        return language;
    }

    /**
     * Set user language which is different from locale.
     *
     * @param language Language setting of the current user
     */
    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Get screen resolution
     *
     * @return screen resolution
     */
    @Override
    public Size getScreenResolution() {
        // The returned Size is the stored instance, not a copy.
        return screenResolution;
    }

    /**
     * Set screen resolution
     *
     * @param resolution Screen resolution
     */
    @Override
    public void setScreenResolution(Size resolution) {
        this.screenResolution = resolution;
    }

    /**
     * Get screen viewport
     *
     * @return viewport rectangle
     */
    @Override
    public Size getScreenViewPort() {
        return screenViewPort;
    }

    /**
     * Set screen viewport
     *
     * @param viewPort Viewport rectangle
     */
    @Override
    public void setScreenViewPort(Size viewPort) {
        this.screenViewPort = viewPort;
    }

    /**
     * Get screen colour depth
     *
     * @return colour depth
     */
    @Override
    public Integer getColorDepth() {
        return colorDepth;
    }

    /**
     * Set screen colour depth
     *
     * @param colorDepth Depth of the screen colour
     */
    @Override
    public void setColorDepth(Integer colorDepth) {
        this.colorDepth = colorDepth;
    }

    // Public Methods

    @NonNull
    @Override
    public SubjectConfiguration copy() {
        // The strings and the Integer are immutable. The two Size objects are shared between the
        // original and the copy.
        SubjectConfiguration c = new SubjectConfiguration();
        c.userId = this.userId;
        c.networkUserId = this.networkUserId;
        c.domainUserId = this.domainUserId;
        c.useragent = this.useragent;
        c.ipAddress = this.ipAddress;
        c.timezone = this.timezone;
        c.language = this.language;
        c.screenResolution = this.screenResolution;
        c.screenViewPort = this.screenViewPort;
        c.colorDepth = this.colorDepth;
        return c;
    }

}
