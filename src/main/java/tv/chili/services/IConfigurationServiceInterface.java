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
    String DESCRIPTOR = "tv.chili.services.IConfigurationServiceInterface";

    public void getDeviceID(RequestIDCallback callback) throws RemoteException;

    public void getConfiguration(RequestConfigurationCallback callback) throws RemoteException;

    public void setEnvironment(EnvironmentModel environment, RequestEnvironmentCallback callback) throws RemoteException;

    public void getEnvironment(RequestEnvironmentCallback callback) throws RemoteException;

    public void updateDeviceID(RequestIDCallback callback) throws RemoteException;

    public void clearDeviceID() throws RemoteException;

    public void createDeviceID(RequestIDCallback callback) throws RemoteException;

    public void requestConfiguration(String platform, RequestConfigurationCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IConfigurationServiceInterface {
        static final int TRANSACTION_getDeviceID = 1;
        static final int TRANSACTION_getConfiguration = 2;
        static final int TRANSACTION_setEnvironment = 3;
        static final int TRANSACTION_getEnvironment = 4;
        static final int TRANSACTION_updateDeviceID = 5;
        static final int TRANSACTION_clearDeviceID = 6;
        static final int TRANSACTION_createDeviceID = 7;
        static final int TRANSACTION_requestConfiguration = 8;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IConfigurationServiceInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IConfigurationServiceInterface)) {
                return (IConfigurationServiceInterface) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            switch (i) {
                case IBinder.INTERFACE_TRANSACTION:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getDeviceID: {
                    RequestIDCallback callback = RequestIDCallback.Stub.asInterface(parcel.readStrongBinder());
                    getDeviceID(callback);
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_getConfiguration: {
                    RequestConfigurationCallback callback = RequestConfigurationCallback.Stub.asInterface(parcel.readStrongBinder());
                    getConfiguration(callback);
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_setEnvironment: {
                    EnvironmentModel environment = (EnvironmentModel) _Parcel.readParcelTyped(parcel,
                            EnvironmentModel.CREATOR);
                    RequestEnvironmentCallback callback = RequestEnvironmentCallback.Stub.asInterface(parcel.readStrongBinder());
                    setEnvironment(environment, callback);
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_getEnvironment: {
                    RequestEnvironmentCallback callback = RequestEnvironmentCallback.Stub.asInterface(parcel.readStrongBinder());
                    getEnvironment(callback);
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDeviceID: {
                    RequestIDCallback callback = RequestIDCallback.Stub.asInterface(parcel.readStrongBinder());
                    updateDeviceID(callback);
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_clearDeviceID: {
                    clearDeviceID();
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_createDeviceID: {
                    RequestIDCallback callback = RequestIDCallback.Stub.asInterface(parcel.readStrongBinder());
                    createDeviceID(callback);
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_requestConfiguration: {
                    String platform = parcel.readString();
                    RequestConfigurationCallback callback = RequestConfigurationCallback.Stub.asInterface(parcel.readStrongBinder());
                    requestConfiguration(platform, callback);
                    parcel2.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        private static class Proxy implements IConfigurationServiceInterface {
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
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_getDeviceID, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void getConfiguration(RequestConfigurationCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_getConfiguration, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setEnvironment(EnvironmentModel environment, RequestEnvironmentCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeParcelTyped(obtain, environment, 0);
                    obtain.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_setEnvironment, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void getEnvironment(RequestEnvironmentCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_getEnvironment, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void updateDeviceID(RequestIDCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_updateDeviceID, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void clearDeviceID() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_clearDeviceID, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void createDeviceID(RequestIDCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_createDeviceID, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void requestConfiguration(String platform, RequestConfigurationCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(platform);
                    obtain.writeStrongInterface(callback);
                    this.mRemote.transact(TRANSACTION_requestConfiguration, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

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

    class _Parcel {
        private static Object readParcelTyped(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static void writeParcelTyped(Parcel parcel, Parcelable parcelable, int i) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
