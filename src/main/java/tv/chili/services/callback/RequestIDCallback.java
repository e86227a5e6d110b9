package tv.chili.services.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import tv.chili.services.data.device.DeviceIDResponseModel;

/**
 * Binder callback interface for the device-ID requests, in the form the aidl tool generates from
 * RequestIDCallback.aidl (the response is an inout parcelable, read back with readFromParcel).
 */
public interface RequestIDCallback extends IInterface {
    String DESCRIPTOR = "tv.chili.services.callback.RequestIDCallback";

    public void onResult(DeviceIDResponseModel response) throws RemoteException;

    public void onError(String errorDesc) throws RemoteException;

    public void onDeviceIDMissing() throws RemoteException;

    public void onDeviceIDNotFound() throws RemoteException;

    abstract class Stub extends Binder implements RequestIDCallback {
        static final int TRANSACTION_onResult = 1;
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onDeviceIDMissing = 3;
        static final int TRANSACTION_onDeviceIDNotFound = 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RequestIDCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof RequestIDCallback)) {
                return (RequestIDCallback) queryLocalInterface;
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
                case TRANSACTION_onResult:
                    DeviceIDResponseModel response = (DeviceIDResponseModel) _Parcel.readParcelTyped(parcel,
                            DeviceIDResponseModel.CREATOR);
                    onResult(response);
                    parcel2.writeNoException();
                    _Parcel.writeParcelTyped(parcel2, response, 1);
                    return true;
                case TRANSACTION_onError:
                    String errorDesc = parcel.readString();
                    onError(errorDesc);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_onDeviceIDMissing:
                    onDeviceIDMissing();
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_onDeviceIDNotFound:
                    onDeviceIDNotFound();
                    parcel2.writeNoException();
                    return true;
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        private static class Proxy implements RequestIDCallback {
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
            public void onResult(DeviceIDResponseModel response) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeParcelTyped(obtain, response, 0);
                    this.mRemote.transact(TRANSACTION_onResult, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        response.readFromParcel(obtain2);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onError(String errorDesc) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(errorDesc);
                    this.mRemote.transact(TRANSACTION_onError, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onDeviceIDMissing() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onDeviceIDMissing, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onDeviceIDNotFound() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onDeviceIDNotFound, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    class Default implements RequestIDCallback {
        @Override
        public void onResult(DeviceIDResponseModel response) throws RemoteException {
        }

        @Override
        public void onError(String errorDesc) throws RemoteException {
        }

        @Override
        public void onDeviceIDMissing() throws RemoteException {
        }

        @Override
        public void onDeviceIDNotFound() throws RemoteException {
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
