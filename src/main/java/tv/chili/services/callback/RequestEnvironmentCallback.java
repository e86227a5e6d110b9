package tv.chili.services.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import tv.chili.services.data.configuration.EnvironmentModel;

/**
 * Binder callback interface for the environment requests, in the form the aidl tool generates from
 * RequestEnvironmentCallback.aidl (the environment is an in parcelable).
 */
public interface RequestEnvironmentCallback extends IInterface {
    String DESCRIPTOR = "tv.chili.services.callback.RequestEnvironmentCallback";

    public void onResult(EnvironmentModel environment) throws RemoteException;

    public void onError() throws RemoteException;

    abstract class Stub extends Binder implements RequestEnvironmentCallback {
        static final int TRANSACTION_onResult = 1;
        static final int TRANSACTION_onError = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RequestEnvironmentCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof RequestEnvironmentCallback)) {
                return (RequestEnvironmentCallback) queryLocalInterface;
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
                    EnvironmentModel environment = (EnvironmentModel) _Parcel.readParcelTyped(parcel,
                            EnvironmentModel.CREATOR);
                    onResult(environment);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    onError();
                    parcel2.writeNoException();
                    return true;
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        private static class Proxy implements RequestEnvironmentCallback {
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
            public void onResult(EnvironmentModel environment) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeParcelTyped(obtain, environment, 0);
                    this.mRemote.transact(TRANSACTION_onResult, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onError() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onError, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    class Default implements RequestEnvironmentCallback {
        @Override
        public void onResult(EnvironmentModel environment) throws RemoteException {
        }

        @Override
        public void onError() throws RemoteException {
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
