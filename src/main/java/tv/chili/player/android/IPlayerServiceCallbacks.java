/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package tv.chili.player.android;
/**
 * Binder interface through which the service reports back to a registered client: a play URL
 * response as a string, an API error, stream media info, or an Intent when authorisation is
 * required.
 */
public interface IPlayerServiceCallbacks extends android.os.IInterface
{
  /** Default implementation for IPlayerServiceCallbacks. */
  public static class Default implements tv.chili.player.android.IPlayerServiceCallbacks
  {
    /**
     * Every method of the default implementation ignores its argument and returns at once.
     */
    @Override public void onStreamingReady(java.lang.String playUrlServiceResponse) throws android.os.RemoteException
    {
    }
    @Override public void onStreamingError(tv.chili.common.android.libs.models.ApiError apiError) throws android.os.RemoteException
    {
    }
    @Override public void onStreamingMediaInfoReady(tv.chili.player.android.models.Stream mi) throws android.os.RemoteException
    {
    }
    @Override public void notifyAuthorizationRequired(android.content.Intent data) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements tv.chili.player.android.IPlayerServiceCallbacks
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering the descriptor lets asInterface in the same process hand back this object
      // instead of a proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an tv.chili.player.android.IPlayerServiceCallbacks interface,
     * generating a proxy if needed.
     */
    public static tv.chili.player.android.IPlayerServiceCallbacks asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof tv.chili.player.android.IPlayerServiceCallbacks))) {
        return ((tv.chili.player.android.IPlayerServiceCallbacks)iin);
      }
      // A binder from another process is wrapped in a Proxy, so each callback becomes a
      // transaction.
      return new tv.chili.player.android.IPlayerServiceCallbacks.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        // enforceInterface checks the token written by writeInterfaceToken and throws
        // SecurityException on a mismatch, so a call meant for another interface is refused before
        // any argument is read.
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_onStreamingReady:
        {
          java.lang.String _arg0;
          // The string is read as written, so a null response sent by the proxy arrives as null.
          _arg0 = data.readString();
          this.onStreamingReady(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_onStreamingError:
        {
          tv.chili.common.android.libs.models.ApiError _arg0;
          // readTypedObject first reads the presence flag written by writeTypedObject, so a null
          // ApiError arrives as null instead of being built from data that was never written.
          _arg0 = _Parcel.readTypedObject(data, tv.chili.common.android.libs.models.ApiError.CREATOR);
          this.onStreamingError(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_onStreamingMediaInfoReady:
        {
          tv.chili.player.android.models.Stream _arg0;
          _arg0 = _Parcel.readTypedObject(data, tv.chili.player.android.models.Stream.CREATOR);
          this.onStreamingMediaInfoReady(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_notifyAuthorizationRequired:
        {
          android.content.Intent _arg0;
          // The Intent is read the same way, rebuilt by Intent.CREATOR on this side.
          _arg0 = _Parcel.readTypedObject(data, android.content.Intent.CREATOR);
          this.notifyAuthorizationRequired(_arg0);
          reply.writeNoException();
          break;
        }
        default:
        {
          // Codes other than the four callbacks and the interface query go to Binder's default
          // handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Returning true reports the call as handled, and the reply holding no exception goes back
      // to the caller.
      return true;
    }
    private static class Proxy implements tv.chili.player.android.IPlayerServiceCallbacks
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onStreamingReady(java.lang.String playUrlServiceResponse) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // The token must be written first, because onTransact checks it before reading the
          // argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(playUrlServiceResponse);
          // Flags 0 make a two-way call: the calling thread blocks until the client's method
          // returns, and readException then rethrows any exception the client reported.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onStreamingReady, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          // Both parcels go back to the pool in finally, also when transact throws
          // RemoteException.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onStreamingError(tv.chili.common.android.libs.models.ApiError apiError) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeTypedObject writes a presence flag before the ApiError, so a null error can be
          // sent and is read back as null.
          _Parcel.writeTypedObject(_data, apiError, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onStreamingError, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onStreamingMediaInfoReady(tv.chili.player.android.models.Stream mi) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _Parcel.writeTypedObject(_data, mi, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onStreamingMediaInfoReady, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void notifyAuthorizationRequired(android.content.Intent data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _Parcel.writeTypedObject(_data, data, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_notifyAuthorizationRequired, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; stub and proxy must use
     * the same values, or a transaction reaches the wrong callback.
     */
    static final int TRANSACTION_onStreamingReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onStreamingError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onStreamingMediaInfoReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_notifyAuthorizationRequired = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  /**
   * The token that every proxy call writes and onTransact checks.
   */
  public static final java.lang.String DESCRIPTOR = "tv.chili.player.android.IPlayerServiceCallbacks";
  public void onStreamingReady(java.lang.String playUrlServiceResponse) throws android.os.RemoteException;
  public void onStreamingError(tv.chili.common.android.libs.models.ApiError apiError) throws android.os.RemoteException;
  public void onStreamingMediaInfoReady(tv.chili.player.android.models.Stream mi) throws android.os.RemoteException;
  public void notifyAuthorizationRequired(android.content.Intent data) throws android.os.RemoteException;
  /** @hide */
  static class _Parcel {
    /**
     * A Parcelable travels as an int flag followed by its fields: 1 then the object, or 0 alone
     * for null. readTypedObject reads in the same order, so a null ApiError writes only 0 and is
     * read back as null.
     */
    static private <T> T readTypedObject(
        android.os.Parcel parcel,
        android.os.Parcelable.Creator<T> c) {
      if (parcel.readInt() != 0) {
          return c.createFromParcel(parcel);
      } else {
          return null;
      }
    }
    static private <T extends android.os.Parcelable> void writeTypedObject(
        android.os.Parcel parcel, T value, int parcelableFlags) {
      // Only a present value writes its fields, so the reader must check the flag before calling
      // the creator.
      if (value != null) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, parcelableFlags);
      } else {
        parcel.writeInt(0);
      }
    }
  }
}
