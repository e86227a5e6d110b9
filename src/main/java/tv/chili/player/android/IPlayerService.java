/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package tv.chili.player.android;
/**
 * Binder interface through which a client registers and unregisters an IPlayerServiceCallbacks
 * object to receive calls from the service, whether it runs in the same process or in another.
 */
public interface IPlayerService extends android.os.IInterface
{
  /** Default implementation for IPlayerService. */
  public static class Default implements tv.chili.player.android.IPlayerService
  {
    @Override public void registerIPlayerServiceCallbacks(tv.chili.player.android.IPlayerServiceCallbacks callbacks) throws android.os.RemoteException
    {
    }
    @Override public void unregisterIPlayerServiceCallbacks(tv.chili.player.android.IPlayerServiceCallbacks callbacks) throws android.os.RemoteException
    {
    }
    /**
     * The default has no binder, so it cannot be sent to another process, and its methods do
     * nothing.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements tv.chili.player.android.IPlayerService
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering the descriptor lets queryLocalInterface return this object to callers in the
      // same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an tv.chili.player.android.IPlayerService interface,
     * generating a proxy if needed.
     */
    public static tv.chili.player.android.IPlayerService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A caller in the same process gets the stub itself and calls it directly; only a binder
      // from another process is wrapped in a Proxy that marshals each call.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof tv.chili.player.android.IPlayerService))) {
        return ((tv.chili.player.android.IPlayerService)iin);
      }
      return new tv.chili.player.android.IPlayerService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Only user call codes carry an interface token; enforceInterface throws SecurityException
      // when the caller wrote a different descriptor.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        // The system's descriptor query is answered without reading any argument.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_registerIPlayerServiceCallbacks:
        {
          tv.chili.player.android.IPlayerServiceCallbacks _arg0;
          // The callbacks binder is turned back into an interface, a Proxy when it lives in
          // another process, so the service can call it later.
          _arg0 = tv.chili.player.android.IPlayerServiceCallbacks.Stub.asInterface(data.readStrongBinder());
          this.registerIPlayerServiceCallbacks(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_unregisterIPlayerServiceCallbacks:
        {
          tv.chili.player.android.IPlayerServiceCallbacks _arg0;
          _arg0 = tv.chili.player.android.IPlayerServiceCallbacks.Stub.asInterface(data.readStrongBinder());
          this.unregisterIPlayerServiceCallbacks(_arg0);
          reply.writeNoException();
          break;
        }
        default:
        {
          // Unknown codes go to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements tv.chili.player.android.IPlayerService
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
      @Override public void registerIPlayerServiceCallbacks(tv.chili.player.android.IPlayerServiceCallbacks callbacks) throws android.os.RemoteException
      {
        // Parcels come from a pool and are recycled in finally, so they are returned even when
        // transact throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callbacks);
          // Flags 0 make a blocking two-way call; readException then rethrows here any exception
          // the service wrote into the reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerIPlayerServiceCallbacks, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterIPlayerServiceCallbacks(tv.chili.player.android.IPlayerServiceCallbacks callbacks) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callbacks);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterIPlayerServiceCallbacks, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; both sides must agree on
     * them, or a call lands on the wrong method.
     */
    static final int TRANSACTION_registerIPlayerServiceCallbacks = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterIPlayerServiceCallbacks = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  /**
   * The token that proxies write and the stub checks; it must match on both sides.
   */
  public static final java.lang.String DESCRIPTOR = "tv.chili.player.android.IPlayerService";
  public void registerIPlayerServiceCallbacks(tv.chili.player.android.IPlayerServiceCallbacks callbacks) throws android.os.RemoteException;
  public void unregisterIPlayerServiceCallbacks(tv.chili.player.android.IPlayerServiceCallbacks callbacks) throws android.os.RemoteException;
}
