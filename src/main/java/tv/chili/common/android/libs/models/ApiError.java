/*
 * Describes a failed API call as a Throwable that can be parcelled. It combines a code and message
 * read by Gson, the only fields marked with Expose, with an HTTP status, OAuth-style error fields
 * and a list of detail errors. Parcelling writes and reads the same seven values in the same
 * order, and the resolution intent is not part of the parcel.
 */
package tv.chili.common.android.libs.models;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class ApiError extends Throwable implements Parcelable {

    public static final Creator<ApiError> CREATOR = new Creator<ApiError>() {
        @Override
        public ApiError createFromParcel(final Parcel in) {
            return new ApiError(in);
        }

        @Override
        public ApiError[] newArray(final int size) {
            return new ApiError[size];
        }
    };
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    private int statusCode;
    private String error;
    private String errorDescription;
    private String errorUri;
    private Intent resolutionIntent;
    /**
     * Starts as an empty list so that readFromParcel has a list to fill. readFromParcel appends to
     * whatever list is current.
     */
    private List<DetailError> details = new ArrayList<>();

    public ApiError() {
    }

    public ApiError(final Parcel in) {
        readFromParcel(in);
    }

    public static ApiError newInstance() {
        return new ApiError();
    }

    public static ApiError newInstance(final int statusCode) {
        // For example, newInstance(401) gives an error whose isAuthFailureError() is true, with
        // all text fields still null.
        final ApiError apiError = new ApiError();
        apiError.setStatusCode(statusCode);

        return apiError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match readFromParcel. writeList stores the DetailError items, which the
        // reader loads with DetailError's class loader.
        dest.writeString(error);
        dest.writeString(errorDescription);
        dest.writeString(errorUri);
        dest.writeString(code);
        dest.writeString(message);
        dest.writeInt(statusCode);
        dest.writeList(details);
    }

    public void readFromParcel(final Parcel source) {
        error = source.readString();
        errorDescription = source.readString();
        errorUri = source.readString();
        code = source.readString();
        message = source.readString();
        statusCode = source.readInt();
        source.readList(details, DetailError.class.getClassLoader());
    }

    public boolean isMessageEmpty() {
        // True for both a null and an empty message.
        return TextUtils.isEmpty(message);
    }

    public boolean isCodeEmpty() {
        return TextUtils.isEmpty(code);
    }

    /*
    GETTERS
     */

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorUri() {
        return errorUri;
    }

    public Intent getResolutionIntent() {
        return resolutionIntent;
    }

    public String getCode() {
        return code;
    }

    /**
     * Overrides Throwable.getMessage, so the message shown by Throwable's toString and stack
     * traces is this field rather than any detail message passed to a Throwable constructor.
     */
    public String getMessage() {
        return message;
    }

    public List<DetailError> getDetails() {
        return details;
    }
    public int getStatusCode() {
        return statusCode;
    }

    /*
     * SETTERS
     */

    public void setError(final String error) {
        this.error = error;
    }

    public void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorUri(final String errorUri) {
        this.errorUri = errorUri;
    }

    public void setResolutionIntent(final Intent resolutionIntent) {
        this.resolutionIntent = resolutionIntent;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setDetails(final List<DetailError> details) {
        // Replaces the list reference, so a later readFromParcel appends to the list given here.
        this.details = details;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isAuthFailureError() {
        // Only 401 counts; 403 and every other status return false.
        return (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED);
    }
}
