package tv.chili.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import tv.chili.services.callback.RequestConfigurationCallback;
import tv.chili.services.callback.RequestEnvironmentCallback;
import tv.chili.services.callback.RequestIDCallback;
import tv.chili.services.data.configuration.EnvironmentModel;

/**
 * Binder interface of ChiliRealtimeService, in the form the aidl tool generates from
 * IConfigurationServiceInterface.aidl (the environment is an in parcelable; callbacks travel as
 * binders).
 */
public interface IConfigurationServiceInterface extends IInterface {
    /**
     * Proxy writes this token first in every call and Stub checks it with enforceInterface; a
     * mismatch makes Parcel throw a SecurityException instead of dispatching.
     */
    String DESCRIPTOR = "tv.chili.services.IConfigurationServiceInterface";

    /**
     * Every method is void, so any result can only return through the callback argument.
     */
    public void getDeviceID(RequestIDCallback callback) throws RemoteException;

    public void getConfiguration(RequestConfigurationCallback callback) throws RemoteException;

    public void setEnvironment(EnvironmentModel environment, RequestEnvironmentCallback callback) throws RemoteException;

    public void getEnvironment(RequestEnvironmentCallback callback) throws RemoteException;

    public void updateDeviceID(RequestIDCallback callback) throws RemoteException;

    public void clearDeviceID() throws RemoteException;

    public void createDeviceID(RequestIDCallback callback) throws RemoteException;

    public void requestConfiguration(String platform, RequestConfigurationCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IConfigurationServiceInterface {
        /**
         * Codes start at 1, IBinder.FIRST_CALL_TRANSACTION, so all eight fall in the range where
         * onTransact checks the token. Each number must mean the same method on both sides.
         */
        static final int TRANSACTION_getDeviceID = 1;
        static final int TRANSACTION_getConfiguration = 2;
        static final int TRANSACTION_setEnvironment = 3;
        static final int TRANSACTION_getEnvironment = 4;
        static final int TRANSACTION_updateDeviceID = 5;
        static final int TRANSACTION_clearDeviceID = 6;
        static final int TRANSACTION_createDeviceID = 7;
        static final int TRANSACTION_requestConfiguration = 8;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it when a
            // caller is in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IConfigurationServiceInterface asInterface(IBinder iBinder) {
            // A null binder, for example from a service that isn't bound, gives null rather than a
            // proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // In the same process the implementation is returned directly, so calls skip Parcel
            // marshalling and run on the caller's thread.
            if (localInterface != null && (localInterface instanceof IConfigurationServiceInterface)) {
                return (IConfigurationServiceInterface) localInterface;
            }
            // Any other binder is wrapped, and each call then becomes a transact to the remote
            // side.
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION lies outside this range, so a descriptor query is answered
            // without a token check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getDeviceID: {
                    // The callback arrives as a binder; a null callback written by Proxy comes
                    // back from readStrongBinder as null.
                    RequestIDCallback callback = RequestIDCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceID(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getConfiguration: {
                    RequestConfigurationCallback callback = RequestConfigurationCallback.Stub.asInterface(data.readStrongBinder());
                    getConfiguration(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setEnvironment: {
                    // Reads the presence int first, then the environment, then the callback,
                    // mirroring the order Proxy writes them; a 0 flag passes null to
                    // setEnvironment.
                    EnvironmentModel environment = (EnvironmentModel) _Parcel.readParcelTyped(data,
                            EnvironmentModel.CREATOR);
                    RequestEnvironmentCallback callback = RequestEnvironmentCallback.Stub.asInterface(data.readStrongBinder());
                    setEnvironment(environment, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEnvironment: {
                    RequestEnvironmentCallback callback = RequestEnvironmentCallback.Stub.asInterface(data.readStrongBinder());
                    getEnvironment(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDeviceID: {
                    RequestIDCallback callback = RequestIDCallback.Stub.asInterface(data.readStrongBinder());
                    updateDeviceID(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearDeviceID: {
                    // The only call with no arguments to read.
                    clearDeviceID();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createDeviceID: {
                    RequestIDCallback callback = RequestIDCallback.Stub.asInterface(data.readStrongBinder());
                    createDeviceID(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestConfiguration: {
                    // The platform string must be read before the callback binder, because Proxy
                    // writes it first.
                    String platform = data.readString();
                    RequestConfigurationCallback callback = RequestConfigurationCallback.Stub.asInterface(data.readStrongBinder());
                    requestConfiguration(platform, callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IConfigurationServiceInterface {
            /**
             * The remote binder every call is sent through; asBinder exposes it.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void getDeviceID(RequestIDCallback callback) throws RemoteException {
                // Both parcels come from the system pool and go back to it in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    // Flags 0 make this a two-way call: the thread waits until the service has run
                    // getDeviceID and replied. A dead service process makes transact throw a
                    // RemoteException.
                    this.mRemote.transact(TRANSACTION_getDeviceID, data, reply, 0);
                    // Rethrows an exception the service recorded in the reply; after
                    // writeNoException this returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getConfiguration(RequestConfigurationCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_getConfiguration, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setEnvironment(EnvironmentModel environment, RequestEnvironmentCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the environment's contents, or only 0 when environment is
                    // null, matching what readParcelTyped expects.
                    _Parcel.writeParcelTyped(data, environment, 0);
                    data.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_setEnvironment, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getEnvironment(RequestEnvironmentCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_getEnvironment, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateDeviceID(RequestIDCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_updateDeviceID, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearDeviceID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is written, matching the Stub case that reads nothing.
                    this.mRemote.transact(TRANSACTION_clearDeviceID, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void createDeviceID(RequestIDCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_createDeviceID, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestConfiguration(String platform, RequestConfigurationCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The platform goes before the callback, the order the Stub reads them.
                    data.writeString(platform);
                    data.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_requestConfiguration, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every call does nothing and returns at once, and asBinder returns null, so this object can't
     * be sent across a process.
     */
    class Default implements IConfigurationServiceInterface {
        @Override
        public void getDeviceID(RequestIDCallback callback) throws RemoteException {
        }

        @Override
        public void getConfiguration(RequestConfigurationCallback callback) throws RemoteException {
        }

        @Override
        public void setEnvironment(EnvironmentModel environment, RequestEnvironmentCallback callback) throws RemoteException {
        }

        @Override
        public void getEnvironment(RequestEnvironmentCallback callback) throws RemoteException {
        }

        @Override
        public void updateDeviceID(RequestIDCallback callback) throws RemoteException {
        }

        @Override
        public void clearDeviceID() throws RemoteException {
        }

        @Override
        public void createDeviceID(RequestIDCallback callback) throws RemoteException {
        }

        @Override
        public void requestConfiguration(String platform, RequestConfigurationCallback callback) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Members of an interface are implicitly static, and private members are visible across the
     * top-level type, so Stub and Proxy can use these helpers.
     */
    class _Parcel {
        private static Object readParcelTyped(Parcel parcel, Parcelable.Creator creator) {
            // A leading 0 means null was written and nothing more follows; any other value means
            // the object's contents come next.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static void writeParcelTyped(Parcel parcel, Parcelable parcelable, int i) {
            if (parcelable != null) {
                // The int 1 marks a present object and must come before its contents, since
                // readParcelTyped reads the flag first.
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
