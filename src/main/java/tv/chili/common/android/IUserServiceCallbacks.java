/*
 * Declares sixteen callback methods that can be called across processes over Android Binder,
 * together with the two halves that carry each call. A caller turns an IBinder into an
 * IUserServiceCallbacks with Stub.asInterface. That returns the implementing object itself when it
 * lives in the same process, and otherwise wraps the binder in Proxy. Proxy marshals each call as
 * the interface token, any String arguments and a transaction code. Stub.onTransact on the
 * receiving side checks the token, rebuilds the call, runs the subclass implementation and writes
 * the object argument back into the reply, which Proxy then copies into the caller's own object.
 * Both halves depend on sharing DESCRIPTOR, the TRANSACTION_ numbering and the exact order of
 * values in each Parcel.
 */
package tv.chili.common.android;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.ServiceStatus;
import tv.chili.common.android.libs.models.User;
import tv.chili.common.android.libs.user.NScreen;

/**
 * Every method throws RemoteException because, through Proxy, each call is a blocking Binder
 * transaction that can fail when the other process dies or the transaction cannot be delivered.
 */
public interface IUserServiceCallbacks extends android.os.IInterface {
    /**
     * Default implementation for IUserServiceCallbacks.
     */
    class Default implements IUserServiceCallbacks {
        /**
         * Each override is empty, so a call returns at once and leaves any object argument exactly
         * as the caller passed it in.
         */
        @Override
        public void notifyBillingServiceStatus(ServiceStatus serviceStatus) throws android.os.RemoteException {
        }

        @Override
        public void notifyBillingServiceStatusIsUnreachable(ApiError error) throws android.os.RemoteException {
        }

        @Override
        public void grantServiceAccess(AccessToken accessToken, String loginMethod) throws android.os.RemoteException {
        }

        @Override
        public void grantNScreenServiceAccess(NScreen nScreen) throws android.os.RemoteException {
        }

        @Override
        public void notifyAccessDenied(ApiError error, String loginMethod) throws android.os.RemoteException {
        }

        @Override
        public void notifyUserInfoUpdated(User user) throws android.os.RemoteException {
        }

        @Override
        public void notifyUserInfoUpdateFailed(ApiError error) throws android.os.RemoteException {
        }

        @Override
        public void notifyUserCreated(User user) throws android.os.RemoteException {
        }

        @Override
        public void notifyUserCreatedError(ApiError error) throws android.os.RemoteException {
        }

        @Override
        public void notifyUserPasswordCreated(String userName) throws android.os.RemoteException {
        }

        @Override
        public void notifyUserPasswordCreatedError(ApiError error) throws android.os.RemoteException {
        }

        @Override
        public void notifyServiceAuthorizationError(ApiError error) throws android.os.RemoteException {
        }

        @Override
        public void notifyDoubleOptInCodeRequested(String id) throws android.os.RemoteException {
        }

        @Override
        public void notifyDoubleOptInCodeValidated() throws android.os.RemoteException {
        }

        @Override
        public void notifyDoubleOptInCodeRequestedError(ApiError error) throws android.os.RemoteException {
        }

        @Override
        public void notifyAuthorizationRequired(Intent intent) throws RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            // Default is a plain object rather than a Binder, so it has no binder to hand out.
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements IUserServiceCallbacks {
        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on the same
            // binder returns it; asInterface relies on that to skip Proxy when caller and
            // implementation share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an tv.chili.common.android.IUserServiceCallbacks interface,
         * generating a proxy if needed.
         */
        public static IUserServiceCallbacks asInterface(android.os.IBinder obj) {
            // A null binder maps to a null interface rather than to a Proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface only finds an object when the binder is a Stub in this process
            // that attached itself with the same descriptor. Calls then go straight to the
            // implementation, and object arguments are modified in place instead of being copied
            // through Parcels.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object that was attached under this descriptor but does not implement this
            // interface fails the instanceof test and falls through to a Proxy.
            if (((iin != null) && (iin instanceof IUserServiceCallbacks))) {
                return ((IUserServiceCallbacks) iin);
            }
            // Any other binder, typically one owned by another process, is wrapped so that each
            // method call becomes a transaction on it.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // Stub is itself the Binder, so it hands out itself; a peer process receives it as a
            // remote binder and wraps it through its own asInterface.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only the application call range carries an interface token; system codes such as
            // INTERFACE_TRANSACTION arrive without one, so checking them would fail.
            // enforceInterface reads the token Proxy wrote first, throws when it names another
            // descriptor, and leaves data positioned at the first real argument.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(IUserServiceCallbacks.DESCRIPTOR);
            }
            switch (code) {
                // Answers a descriptor query with DESCRIPTOR, so the other side can learn which
                // interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(IUserServiceCallbacks.DESCRIPTOR);
                    return true;
                }
                // Codes that match no case, including other system transactions, go to
                // Binder.onTransact; placing default before the other cases does not change which
                // case a code matches.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }

                // Object arguments are output-only: nothing is read from data for them. A fresh
                // ServiceStatus is built, the implementation fills it, and it is sent back after
                // the no-exception header as a 1 marker followed by its fields. The marker is
                // always 1 here because the local is never null.
                case TRANSACTION_notifyBillingServiceStatus: {
                    ServiceStatus status = new ServiceStatus();
                    this.notifyBillingServiceStatus(status);
                    reply.writeNoException();
                    // This write must follow writeNoException, because Proxy consumes the header
                    // with readException before it reads the marker.
                    _Parcel.writeTypedObject(reply, status, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_notifyBillingServiceStatusIsUnreachable: {
                    ApiError error = new ApiError();
                    this.notifyBillingServiceStatusIsUnreachable(error);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, error, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Proxy writes loginMethod directly after the token, so readString picks it up in
                // that position. The AccessToken, like the other object arguments, starts empty
                // and only travels back in the reply.
                case TRANSACTION_grantServiceAccess: {
                    AccessToken token = new AccessToken();
                    String provider = data.readString();
                    this.grantServiceAccess(token, provider);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, token, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // NScreen follows the same output pattern: created empty, filled by the
                // implementation, then written back for Proxy to read into the caller's instance.
                case TRANSACTION_grantNScreenServiceAccess: {
                    NScreen screen = new NScreen();
                    this.grantNScreenServiceAccess(screen);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, screen, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Same layout as grantServiceAccess, with one string arriving as input after the
                // token and the ApiError going back to the caller.
                case TRANSACTION_notifyAccessDenied: {
                    ApiError error = new ApiError();
                    String provider = data.readString();
                    this.notifyAccessDenied(error, provider);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, error, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // User is likewise filled by the implementation and returned; notifyUserCreated
                // below uses the identical layout.
                case TRANSACTION_notifyUserInfoUpdated: {
                    User user = new User();
                    this.notifyUserInfoUpdated(user);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, user, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_notifyUserInfoUpdateFailed: {
                    ApiError error = new ApiError();
                    this.notifyUserInfoUpdateFailed(error);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, error, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_notifyUserCreated: {
                    User user = new User();
                    this.notifyUserCreated(user);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, user, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_notifyUserCreatedError: {
                    ApiError error = new ApiError();
                    this.notifyUserCreatedError(error);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, error, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Only a String arrives and nothing object-shaped goes back, so the reply holds
                // just the no-exception header, which is all Proxy reads for this code.
                case TRANSACTION_notifyUserPasswordCreated: {
                    String userName = data.readString();
                    this.notifyUserPasswordCreated(userName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyUserPasswordCreatedError: {
                    ApiError error = new ApiError();
                    this.notifyUserPasswordCreatedError(error);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, error, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_notifyServiceAuthorizationError: {
                    ApiError error = new ApiError();
                    this.notifyServiceAuthorizationError(error);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, error, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Same shape as notifyUserPasswordCreated: one string in and a header-only reply;
                // readString yields null when Proxy wrote null.
                case TRANSACTION_notifyDoubleOptInCodeRequested: {
                    String id = data.readString();
                    this.notifyDoubleOptInCodeRequested(id);
                    reply.writeNoException();
                    return true;
                }
                // No arguments: data holds only the token already consumed by enforceInterface.
                case TRANSACTION_notifyDoubleOptInCodeValidated: {
                    this.notifyDoubleOptInCodeValidated();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyDoubleOptInCodeRequestedError: {
                    ApiError error = new ApiError();
                    this.notifyDoubleOptInCodeRequestedError(error);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, error, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // An empty Intent is handed to the implementation and its resulting contents go
                // back as a Parcelable, since Intent is itself Parcelable; Proxy reads them into
                // the caller's Intent.
                case TRANSACTION_notifyAuthorizationRequired: {
                    Intent intent = new Intent();
                    this.notifyAuthorizationRequired(intent);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, intent, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
            }
        }

        /**
         * Client side of a remote binder: it turns each interface call into a synchronous
         * transaction and keeps no state besides the binder.
         */
        private static class Proxy implements IUserServiceCallbacks {
            /**
             * Binder of the receiving Stub, fixed at construction and used for every transaction.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the wrapped remote binder rather than this Proxy, so passing it on hands
                // over the original Stub's binder.
                return mRemote;
            }

            /**
             * The same DESCRIPTOR that is written as the token at the start of every call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void notifyBillingServiceStatus(ServiceStatus serviceStatus) throws android.os.RemoteException {
                // Parcels come from Android's pool and must be recycled; the finally block returns
                // both even when transact or readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // The token must be the first value written, because onTransact's
                    // enforceInterface reads it before anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a two-way call: the thread blocks until the remote
                    // onTransact returns and reply is filled.
                    mRemote.transact(TRANSACTION_notifyBillingServiceStatus, data, reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply; on success
                    // it consumes the no-exception header, so the next read lands on the marker.
                    reply.readException();
                    // This is the marker written by writeTypedObject. A value of 1 means a
                    // ServiceStatus body follows, and it is read into the caller's object in
                    // place; 0 leaves that object as it was.
                    if ((0 != reply.readInt())) {
                        serviceStatus.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyBillingServiceStatusIsUnreachable(ApiError error) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyBillingServiceStatusIsUnreachable, data, reply, 0);
                    reply.readException();
                    // The caller's ApiError receives whatever the implementation put into the
                    // fresh ApiError on the other side.
                    if ((0 != reply.readInt())) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void grantServiceAccess(AccessToken accessToken, String loginMethod) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // loginMethod is the only value sent besides the token, and it must come
                    // directly after it to match the readString in onTransact; the current
                    // contents of accessToken are not sent.
                    data.writeString(loginMethod);
                    mRemote.transact(TRANSACTION_grantServiceAccess, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        // Overwrites the caller's AccessToken with what the implementation set,
                        // which is how the receiver's result reaches the caller.
                        accessToken.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void grantNScreenServiceAccess(NScreen nScreen) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_grantNScreenServiceAccess, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        nScreen.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyAccessDenied(ApiError error, String loginMethod) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same ordering as grantServiceAccess: token first, then loginMethod.
                    data.writeString(loginMethod);
                    mRemote.transact(TRANSACTION_notifyAccessDenied, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyUserInfoUpdated(User user) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyUserInfoUpdated, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        user.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyUserInfoUpdateFailed(ApiError error) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyUserInfoUpdateFailed, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyUserCreated(User user) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyUserCreated, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        user.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyUserCreatedError(ApiError error) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyUserCreatedError, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyUserPasswordCreated(String userName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The username travels as input only; no marker is read afterwards because
                    // onTransact writes nothing after the header for this code.
                    data.writeString(userName);
                    mRemote.transact(TRANSACTION_notifyUserPasswordCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyUserPasswordCreatedError(ApiError error) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyUserPasswordCreatedError, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyServiceAuthorizationError(ApiError error) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyServiceAuthorizationError, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyDoubleOptInCodeRequested(String id) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // id is the sole value written after the token.
                    data.writeString(id);
                    mRemote.transact(TRANSACTION_notifyDoubleOptInCodeRequested, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyDoubleOptInCodeValidated() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Nothing but the token is sent, and nothing but the header comes back.
                    mRemote.transact(TRANSACTION_notifyDoubleOptInCodeValidated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyDoubleOptInCodeRequestedError(ApiError error) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyDoubleOptInCodeRequestedError, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyAuthorizationRequired(Intent authorizationIntent) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The Intent passed in is not sent; only the receiver's Intent comes back.
                    mRemote.transact(TRANSACTION_notifyAuthorizationRequired, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        // Intent.readFromParcel replaces the contents of the caller's Intent with
                        // those written by the receiving implementation.
                        authorizationIntent.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION plus 0 to plus 15; with
         * FIRST_CALL_TRANSACTION equal to 1 that is codes 1 to 16. They select the case in
         * onTransact, so the Proxy and Stub at both ends must use the same numbering. All of them
         * stay inside the call range, so enforceInterface is applied to each.
         */
        static final int TRANSACTION_notifyBillingServiceStatus = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_notifyBillingServiceStatusIsUnreachable = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_grantServiceAccess = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_grantNScreenServiceAccess = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_notifyAccessDenied = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_notifyUserInfoUpdated = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_notifyUserInfoUpdateFailed = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_notifyUserCreated = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_notifyUserCreatedError = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_notifyUserPasswordCreated = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_notifyUserPasswordCreatedError = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_notifyServiceAuthorizationError = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_notifyDoubleOptInCodeRequested = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_notifyDoubleOptInCodeValidated = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_notifyDoubleOptInCodeRequestedError = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_notifyAuthorizationRequired = (IBinder.FIRST_CALL_TRANSACTION + 15);
    }

    /**
     * The default descriptor for tv.chili.common.android.IUserServiceCallbacks.
     */
    String DESCRIPTOR = "tv.chili.common.android.IUserServiceCallbacks";

    /**
     * Across processes serviceStatus behaves as an output parameter: its incoming contents are not
     * transmitted, and it is overwritten with what the receiver set.
     */
    void notifyBillingServiceStatus(ServiceStatus serviceStatus) throws android.os.RemoteException;

    void notifyBillingServiceStatusIsUnreachable(ApiError error) throws android.os.RemoteException;

    /**
     * Across processes accessToken is output-only, while loginMethod is input-only.
     */
    void grantServiceAccess(AccessToken accessToken, String loginMethod) throws android.os.RemoteException;

    void grantNScreenServiceAccess(NScreen nScreen) throws android.os.RemoteException;

    void notifyAccessDenied(ApiError error, String loginMethod) throws android.os.RemoteException;

    void notifyUserInfoUpdated(User user) throws android.os.RemoteException;

    void notifyUserInfoUpdateFailed(ApiError error) throws android.os.RemoteException;

    void notifyUserCreated(User user) throws android.os.RemoteException;

    void notifyUserCreatedError(ApiError error) throws android.os.RemoteException;

    /**
     * Input-only string; null is carried through, since Parcel.writeString accepts null and
     * readString returns it.
     */
    void notifyUserPasswordCreated(String userName) throws android.os.RemoteException;

    void notifyUserPasswordCreatedError(ApiError error) throws android.os.RemoteException;

    void notifyServiceAuthorizationError(ApiError error) throws android.os.RemoteException;

    void notifyDoubleOptInCodeRequested(String id) throws android.os.RemoteException;

    void notifyDoubleOptInCodeValidated() throws android.os.RemoteException;

    void notifyDoubleOptInCodeRequestedError(ApiError error) throws android.os.RemoteException;

    /**
     * authorizationIntent is output-only across processes, like the other object parameters.
     */
    void notifyAuthorizationRequired(Intent authorizationIntent) throws RemoteException;

    /**
     * Helpers for nullable Parcelables encoded as an int marker followed by the object's own
     * fields.
     */
    class _Parcel {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> c) {
            return (0 != parcel.readInt()) ? c.createFromParcel(parcel) : null;
        }

        /**
         * Writes 1 and then the object's fields, or only 0 for null; Proxy's readInt check
         * consumes this marker before calling readFromParcel.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int parcelableFlags) {
            if (value != null) {
                parcel.writeInt(1);
                // parcelableFlags pass straight to writeToParcel; onTransact passes
                // PARCELABLE_WRITE_RETURN_VALUE, marking the write as a result going back to the
                // caller.
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
