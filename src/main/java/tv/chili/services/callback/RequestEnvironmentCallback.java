/*
 * Carries an environment result or an error notice across a Binder boundary. A caller holding an
 * IBinder goes through Stub.asInterface. In the same process it gets the local Stub itself;
 * otherwise it gets a Proxy that writes each call into a Parcel and transacts it. On the receiving
 * side, Stub.onTransact reads the transaction code, rebuilds the argument and calls the
 * implementation's onResult or onError. Both sides must agree on DESCRIPTOR, the transaction
 * numbers and _Parcel's leading 1/0 marker, which lets a null environment travel as null.
 */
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
    /**
     * Interface token written first into every call parcel and checked by enforceInterface on the
     * receiving side, so a side using a different string has its calls rejected.
     */
    String DESCRIPTOR = "tv.chili.services.callback.RequestEnvironmentCallback";

    public void onResult(EnvironmentModel environment) throws RemoteException;

    public void onError() throws RemoteException;

    abstract class Stub extends Binder implements RequestEnvironmentCallback {
        /**
         * These codes must match on both sides. 1 equals IBinder.FIRST_CALL_TRANSACTION, so both
         * codes fall in the range onTransact checks against the interface token.
         */
        static final int TRANSACTION_onResult = 1;
        static final int TRANSACTION_onError = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
            // returns it directly to same-process callers with no parcelling.
            attachInterface(this, DESCRIPTOR);
        }

        public static RequestEnvironmentCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local interface of the right type means the binder lives in this process, so calls
            // go straight to it.
            if (localInterface != null && (localInterface instanceof RequestEnvironmentCallback)) {
                return (RequestEnvironmentCallback) localInterface;
            }
            // A remote binder is wrapped in a new Proxy on every call to asInterface.
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only application call codes carry the interface token; system codes such as
            // INTERFACE_TRANSACTION arrive without it.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResult:
                    // Reads the 1/0 marker first; a 0 hands a null environment to onResult.
                    EnvironmentModel environment = (EnvironmentModel) _Parcel.readParcelTyped(data,
                            EnvironmentModel.CREATOR);
                    onResult(environment);
                    // The no-exception header that Proxy's readException expects; it is written
                    // only after onResult has returned normally.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    onError();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes this interface does not define go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements RequestEnvironmentCallback {
            /**
             * The remote binder every call is transacted through; asBinder hands it back so the
             * proxy can be passed on again.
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
            public void onResult(EnvironmentModel environment) throws RemoteException {
                // Both parcels come from Parcel's pool and go back in the finally block, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 writes the environment as a call argument rather than as a return
                    // value.
                    _Parcel.writeParcelTyped(data, environment, 0);
                    // Flags 0 makes the call synchronous: this thread waits until the other side
                    // has written its reply.
                    this.mRemote.transact(TRANSACTION_onResult, data, reply, 0);
                    // Rethrows here an exception the receiving side reported in the reply header.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: both callbacks ignore their input, and asBinder returns null, so it
     * has no binder to hand across processes.
     */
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

    /**
     * Frames a nullable parcelable as an int marker: 1 followed by its fields, or a lone 0 for
     * null. Reader and writer must use the same framing.
     */
    class _Parcel {
        private static Object readParcelTyped(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * The flag i is passed unchanged to writeToParcel.
         */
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
