/*
 * Delivers device-ID outcomes across a Binder boundary: a result, an error text, or one of two
 * not-available notices. Callers wrap an IBinder with Stub.asInterface and get the local Stub
 * in-process or a Proxy otherwise. The Proxy writes DESCRIPTOR and the arguments into a parcel and
 * transacts one of four codes; Stub.onTransact decodes them and calls the implementation. The
 * result call passes its argument both ways. After onResult runs, the Stub writes the response
 * into the reply, and the Proxy copies those fields into the caller's own DeviceIDResponseModel,
 * so changes the receiver makes show up at the caller.
 */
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
    /**
     * Interface token written first into every call parcel and checked by enforceInterface on the
     * receiving side; a side using a different string has its calls rejected.
     */
    String DESCRIPTOR = "tv.chili.services.callback.RequestIDCallback";

    public void onResult(DeviceIDResponseModel response) throws RemoteException;

    public void onError(String errorDesc) throws RemoteException;

    public void onDeviceIDMissing() throws RemoteException;

    public void onDeviceIDNotFound() throws RemoteException;

    abstract class Stub extends Binder implements RequestIDCallback {
        /**
         * Codes 1 to 4 must be the same on both sides; a new method needs a new number that Proxy
         * and onTransact share.
         */
        static final int TRANSACTION_onResult = 1;
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onDeviceIDMissing = 3;
        static final int TRANSACTION_onDeviceIDNotFound = 4;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that asInterface returns it directly to
            // same-process callers instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static RequestIDCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local interface of the right type means the binder lives in this process; any
            // other binder is wrapped in a new Proxy.
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof RequestIDCallback)) {
                return (RequestIDCallback) localInterface;
            }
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
                    // A 0 marker hands a null response to onResult.
                    DeviceIDResponseModel response = (DeviceIDResponseModel) _Parcel.readParcelTyped(data,
                            DeviceIDResponseModel.CREATOR);
                    onResult(response);
                    reply.writeNoException();
                    // After the no-exception header, the possibly changed response is written back
                    // with flags 1, the PARCELABLE_WRITE_RETURN_VALUE flag, marker first; a null
                    // response writes only 0. This order of header, then marker, then fields is
                    // what Proxy.onResult reads back.
                    _Parcel.writeParcelTyped(reply, response, 1);
                    return true;
                case TRANSACTION_onError:
                    // The Proxy writes errorDesc with writeString, so a null text reads back here
                    // as null.
                    String errorDesc = data.readString();
                    onError(errorDesc);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDeviceIDMissing:
                    // This call carries nothing beyond the interface token, and neither does
                    // onDeviceIDNotFound below.
                    onDeviceIDMissing();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDeviceIDNotFound:
                    onDeviceIDNotFound();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes this interface does not define go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements RequestIDCallback {
            /**
             * The remote binder every call is transacted through; asBinder returns it.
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
            public void onResult(DeviceIDResponseModel response) throws RemoteException {
                // Both parcels come from Parcel's pool and go back in the finally block, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 writes the response as a call argument rather than as a return
                    // value.
                    _Parcel.writeParcelTyped(data, response, 0);
                    // Flags 0 makes the call synchronous: this thread waits for the receiver's
                    // reply before reading it.
                    this.mRemote.transact(TRANSACTION_onResult, data, reply, 0);
                    reply.readException();
                    // A marker of 1 means the receiver sent the response back, and its fields
                    // overwrite those of the caller's object in place; a 0 leaves the caller's
                    // object as it was.
                    if (reply.readInt() != 0) {
                        response.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(String errorDesc) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString also carries a null text, which the Stub reads back as null.
                    data.writeString(errorDesc);
                    this.mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDeviceIDMissing() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onDeviceIDMissing, data, reply, 0);
                    // Rethrows here an exception the receiving side reported in the reply header.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDeviceIDNotFound() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onDeviceIDNotFound, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: all four callbacks ignore their input, and asBinder returns null, so
     * it has no binder to hand across processes.
     */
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

    /**
     * Frames a nullable parcelable as an int marker: 1 followed by its fields, or a lone 0 for
     * null. The Stub's write-back uses the same framing.
     */
    class _Parcel {
        private static Object readParcelTyped(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * The flag i goes straight to writeToParcel: 0 for call arguments, 1 for the value written
         * back in the reply.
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
