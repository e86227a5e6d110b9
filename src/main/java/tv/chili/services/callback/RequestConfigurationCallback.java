/*
 * Binder interface by which a Configuration or error bytes are delivered across processes. Stub
 * runs on the receiving side: it checks the interface token, decodes each transaction and calls
 * the matching abstract method. Proxy runs on the calling side and marshals the arguments with the
 * same codes. Both calls are round trips: the Stub writes the argument back into the reply and the
 * Proxy reads it into the caller's object. _Parcel writes a presence flag before a Parcelable so
 * null can travel as 0.
 */
package tv.chili.services.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import tv.chili.services.data.configuration.Configuration;

public interface RequestConfigurationCallback extends IInterface {
    String DESCRIPTOR = "tv.chili.services.callback.RequestConfigurationCallback";

    public void onResult(Configuration configuration) throws RemoteException;

    public void onError(byte[] error) throws RemoteException;

    abstract class Stub extends Binder
            implements RequestConfigurationCallback {
        /**
         * Codes must match between Stub and Proxy; 1 equals IBinder.FIRST_CALL_TRANSACTION, so
         * both fall in the range checked by enforceInterface.
         */
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onResult = 1;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it directly
            // when caller and callee share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process binders yield the local object with no parceling; any other binder is
         * wrapped in a Proxy.
         */
        public static RequestConfigurationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof RequestConfigurationCallback)) {
                return (RequestConfigurationCallback) localInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            byte[] errorCode;
            // Every call transaction code must carry this interface's token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    // Answers a descriptor query from the framework without any token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResult:
                    Configuration configuration = (Configuration) _Parcel.readParcelTyped(data,
                            Configuration.CREATOR);
                    onResult(configuration);
                    reply.writeNoException();
                    // After onResult returns, the possibly changed configuration is sent back with
                    // a presence flag; the 1 marks it as a return value.
                    _Parcel.writeParcelTyped(reply, configuration, 1);
                    return true;
                case TRANSACTION_onError:
                    errorCode = data.createByteArray();
                    onError(errorCode);
                    reply.writeNoException();
                    // The error bytes are echoed so the Proxy can read them back into the caller's
                    // array.
                    reply.writeByteArray(errorCode);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements RequestConfigurationCallback {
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
            public void onResult(Configuration configuration) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first so that the Stub's enforceInterface accepts the
                    // call.
                    data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeParcelTyped(data, configuration, 0);
                    this.mRemote.transact(TRANSACTION_onResult, data, reply, 0);
                    // Rethrows an exception the remote side reported before reading any reply
                    // data.
                    reply.readException();
                    // A nonzero flag means the Stub wrote a configuration back; its fields are
                    // read into the caller's own object.
                    if (reply.readInt() != 0) {
                        configuration.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(byte[] errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(errorCode);
                    this.mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                    // Fills errorCode in place with the echoed bytes, so the array length must
                    // match what the Stub wrote.
                    reply.readByteArray(errorCode);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null, so it has no binder to pass across
     * processes.
     */
    class Default implements RequestConfigurationCallback {
        @Override
        public void onResult(Configuration configuration) throws RemoteException {
        }

        @Override
        public void onError(byte[] errorCode) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    class _Parcel {
        private static Object readParcelTyped(Parcel parcel, Parcelable.Creator creator) {
            // A 0 flag stands for a null Parcelable; otherwise the creator reads the object that
            // follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes flag 1 then the object, or flag 0 for null; i is passed to writeToParcel as its
         * flags.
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
