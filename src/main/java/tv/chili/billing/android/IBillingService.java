/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Using: aidl, from tv/chili/billing/android/IBillingService.aidl (the binder interface of BillingService; written
 * by hand in the form the aidl tool generates).
 */
package tv.chili.billing.android;
/**
 * The binder contract of a billing service, where every call is a void method whose arguments
 * travel in a Parcel. Stub runs in the process that implements the service and unpacks incoming
 * transactions, Proxy runs in the caller and packs them, and Default is an empty implementation.
 * Both sides must agree on DESCRIPTOR, on the TRANSACTION_ codes and on the order in which each
 * method's arguments are written.
 */
public interface IBillingService extends android.os.IInterface
{
  /** Default implementation for IBillingService. */
  public static class Default implements tv.chili.billing.android.IBillingService
  {
    /**
     * Every method of Default does nothing and throws nothing, so it can be used wherever an
     * IBillingService is required but there is no binder behind it.
     */
    @Override public void addPaymentMethod(tv.chili.billing.android.models.wallet.PaymentMethod paymentMethod) throws android.os.RemoteException
    {
    }
    @Override public void getStatusService() throws android.os.RemoteException
    {
    }
    @Override public void readProduct(java.lang.String productId) throws android.os.RemoteException
    {
    }
    @Override public void receivePaymentMethod(java.lang.String paymentMethodId) throws android.os.RemoteException
    {
    }
    @Override public void receivePaymentMethods() throws android.os.RemoteException
    {
    }
    @Override public void receivePromocode(java.lang.String promocode) throws android.os.RemoteException
    {
    }
    @Override public void receivePromocodes() throws android.os.RemoteException
    {
    }
    @Override public void receiveTemplatePromocode(java.lang.String promocode) throws android.os.RemoteException
    {
    }
    @Override public void registerIBillingServiceCallbacks(tv.chili.billing.android.IBillingServiceCallbacks callbacks) throws android.os.RemoteException
    {
    }
    @Override public void registerPromocode(java.lang.String activationCode) throws android.os.RemoteException
    {
    }
    @Override public void requestPromotionActivation(tv.chili.billing.android.models.wallet.PaymentMethod paymentMethod) throws android.os.RemoteException
    {
    }
    @Override public void syncOrders(java.lang.String status, java.lang.String relatedProductId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterIBillingServiceCallbacks(tv.chili.billing.android.IBillingServiceCallbacks callbacks) throws android.os.RemoteException
    {
    }
    /**
     * Default has no binder, so asBinder returns null.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements tv.chili.billing.android.IBillingService
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder in the same
      // process returns it and asInterface can skip the proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an tv.chili.billing.android.IBillingService interface,
     * generating a proxy if needed.
     */
    public static tv.chili.billing.android.IBillingService asInterface(android.os.IBinder obj)
    {
      // A null binder yields null, not a proxy, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // In the same process the binder is this Stub, so the caller gets the implementation itself
      // and calls run directly, without any parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // queryLocalInterface returns whatever was attached under this descriptor, so the cast is
      // guarded by instanceof, and anything else falls through to a proxy.
      if (((iin!=null)&&(iin instanceof tv.chili.billing.android.IBillingService))) {
        return ((tv.chili.billing.android.IBillingService)iin);
      }
      // Across processes, each call on the returned Proxy is packed into a Parcel and sent through
      // obj. This is a new Proxy on every call to asInterface.
      return new tv.chili.billing.android.IBillingService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      // The Stub is its own binder.
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Only ordinary call codes carry the interface token. enforceInterface checks it against
      // DESCRIPTOR and throws SecurityException otherwise, so a Parcel built for another interface
      // is rejected before any argument is read.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        // INTERFACE_TRANSACTION lies outside the call range, so it is answered with the descriptor
        // without a token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      // Each case reads the arguments in the order the matching Proxy method wrote them, calls the
      // implementation, then writes the reply header.
      switch (code)
      {
        case TRANSACTION_addPaymentMethod:
        {
          tv.chili.billing.android.models.wallet.PaymentMethod _arg0;
          // Reads the presence flag that the Proxy's writeTypedObject wrote: 0 becomes null, and
          // otherwise the creator builds a new PaymentMethod from the following data.
          _arg0 = _Parcel.readTypedObject(data, tv.chili.billing.android.models.wallet.PaymentMethod.CREATOR);
          this.addPaymentMethod(_arg0);
          // The success header is written only after the method returns; the Proxy's readException
          // reads it.
          reply.writeNoException();
          break;
        }
        case TRANSACTION_getStatusService:
        {
          this.getStatusService();
          reply.writeNoException();
          break;
        }
        case TRANSACTION_readProduct:
        {
          java.lang.String _arg0;
          // A null productId sent by the Proxy arrives here as null, so the implementation sees
          // null and not an empty string.
          _arg0 = data.readString();
          this.readProduct(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_receivePaymentMethod:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.receivePaymentMethod(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_receivePaymentMethods:
        {
          this.receivePaymentMethods();
          reply.writeNoException();
          break;
        }
        case TRANSACTION_receivePromocode:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.receivePromocode(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_receivePromocodes:
        {
          this.receivePromocodes();
          reply.writeNoException();
          break;
        }
        case TRANSACTION_receiveTemplatePromocode:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.receiveTemplatePromocode(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_registerIBillingServiceCallbacks:
        {
          tv.chili.billing.android.IBillingServiceCallbacks _arg0;
          // Turns the caller's binder back into a callbacks interface. That is the caller's own
          // object if it lives in this process, otherwise a proxy whose calls go back to the
          // caller; a null binder gives null.
          _arg0 = tv.chili.billing.android.IBillingServiceCallbacks.Stub.asInterface(data.readStrongBinder());
          this.registerIBillingServiceCallbacks(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_registerPromocode:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.registerPromocode(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_requestPromotionActivation:
        {
          tv.chili.billing.android.models.wallet.PaymentMethod _arg0;
          _arg0 = _Parcel.readTypedObject(data, tv.chili.billing.android.models.wallet.PaymentMethod.CREATOR);
          this.requestPromotionActivation(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_syncOrders:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          // status is read first and relatedProductId second, matching the Proxy's write order.
          // Both are strings, so a mismatch in order would swap them without any error.
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.syncOrders(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_unregisterIBillingServiceCallbacks:
        {
          tv.chili.billing.android.IBillingServiceCallbacks _arg0;
          _arg0 = tv.chili.billing.android.IBillingServiceCallbacks.Stub.asInterface(data.readStrongBinder());
          // For a remote caller asInterface builds a new Proxy here, so this object is not the
          // same instance that registerIBillingServiceCallbacks received; only their asBinder()
          // values can be compared.
          this.unregisterIBillingServiceCallbacks(_arg0);
          reply.writeNoException();
          break;
        }
        default:
        {
          // Unknown codes go to Binder, which handles the framework's own codes and returns false
          // for the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Reached only after a handled call; true reports the code as handled.
      return true;
    }
    private static class Proxy implements tv.chili.billing.android.IBillingService
    {
      /**
       * All calls go through this remote binder. asBinder returns it, so the Proxy can itself be
       * written into another Parcel.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      /**
       * This is not part of the interface and returns the same descriptor that the Stub checks.
       */
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void addPaymentMethod(tv.chili.billing.android.models.wallet.PaymentMethod paymentMethod) throws android.os.RemoteException
      {
        // Both Parcels come from the shared pool and go back to it in finally, whether or not
        // transact throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // The token goes first, because the Stub's enforceInterface reads it before any
          // argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null payment method goes over as the single int 0, and the Stub then hands null to
          // addPaymentMethod; otherwise 1 is written followed by the object's own data.
          _Parcel.writeTypedObject(_data, paymentMethod, 0);
          // Flags 0 makes the call synchronous: the calling thread waits until the service's
          // onTransact has run and filled the reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_addPaymentMethod, _data, _reply, 0);
          // Rethrows on this side any exception the service wrote into the reply, and returns
          // quietly after writeNoException. A service whose process has died surfaces as a
          // RemoteException from transact instead.
          _reply.readException();
        }
        finally {
          // After recycling, neither Parcel may be touched again.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void getStatusService() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Only the token is sent, and the Stub's case for this code reads nothing further.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getStatusService, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void readProduct(java.lang.String productId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // productId is written as a length-prefixed string; null goes as length -1 and is read
          // back as null.
          _data.writeString(productId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_readProduct, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void receivePaymentMethod(java.lang.String paymentMethodId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(paymentMethodId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_receivePaymentMethod, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void receivePaymentMethods() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_receivePaymentMethods, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void receivePromocode(java.lang.String promocode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(promocode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_receivePromocode, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void receivePromocodes() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_receivePromocodes, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void receiveTemplatePromocode(java.lang.String promocode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(promocode);
          // This has the same wire shape as receivePromocode, a single string, so the service
          // tells the two apart only by the transaction code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_receiveTemplatePromocode, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerIBillingServiceCallbacks(tv.chili.billing.android.IBillingServiceCallbacks callbacks) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Sends the callbacks' binder rather than a copy of the object, so the service can call
          // back into this process through it while it holds the reference. A null callbacks
          // writes a null binder.
          _data.writeStrongInterface(callbacks);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerIBillingServiceCallbacks, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerPromocode(java.lang.String activationCode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(activationCode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerPromocode, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void requestPromotionActivation(tv.chili.billing.android.models.wallet.PaymentMethod paymentMethod) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Uses the same presence-flag encoding as addPaymentMethod; only the transaction code
          // differs.
          _Parcel.writeTypedObject(_data, paymentMethod, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_requestPromotionActivation, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void syncOrders(java.lang.String status, java.lang.String relatedProductId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // status is written before relatedProductId, the order in which the Stub reads them.
          _data.writeString(status);
          _data.writeString(relatedProductId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_syncOrders, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterIBillingServiceCallbacks(tv.chili.billing.android.IBillingServiceCallbacks callbacks) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Writes the same binder that registration sent, which is what lets the service match
          // this call to that earlier registration.
          _data.writeStrongInterface(callbacks);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterIBillingServiceCallbacks, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes count up from FIRST_CALL_TRANSACTION in the order of the methods, which is
     * alphabetical here, and both sides must use the same numbering or a call lands on the wrong
     * method. For example, readProduct is FIRST_CALL_TRANSACTION + 2, which is 3, since
     * FIRST_CALL_TRANSACTION is 1.
     */
    static final int TRANSACTION_addPaymentMethod = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getStatusService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_readProduct = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_receivePaymentMethod = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_receivePaymentMethods = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_receivePromocode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_receivePromocodes = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_receiveTemplatePromocode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_registerIBillingServiceCallbacks = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_registerPromocode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_requestPromotionActivation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_syncOrders = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    /**
     * The last code, + 12, lies well inside LAST_CALL_TRANSACTION, so every call goes through the
     * token check in onTransact.
     */
    static final int TRANSACTION_unregisterIBillingServiceCallbacks = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
  }
  /**
   * Every Proxy call writes this as its interface token, the Stub checks it and registers itself
   * under it, so changing it on one side makes every call fail that check.
   */
  public static final java.lang.String DESCRIPTOR = "tv.chili.billing.android.IBillingService";
  /**
   * Each method returns void and may throw RemoteException when the call crosses processes; a
   * same-process Stub is called directly.
   */
  public void addPaymentMethod(tv.chili.billing.android.models.wallet.PaymentMethod paymentMethod) throws android.os.RemoteException;
  public void getStatusService() throws android.os.RemoteException;
  public void readProduct(java.lang.String productId) throws android.os.RemoteException;
  public void receivePaymentMethod(java.lang.String paymentMethodId) throws android.os.RemoteException;
  public void receivePaymentMethods() throws android.os.RemoteException;
  public void receivePromocode(java.lang.String promocode) throws android.os.RemoteException;
  public void receivePromocodes() throws android.os.RemoteException;
  public void receiveTemplatePromocode(java.lang.String promocode) throws android.os.RemoteException;
  public void registerIBillingServiceCallbacks(tv.chili.billing.android.IBillingServiceCallbacks callbacks) throws android.os.RemoteException;
  public void registerPromocode(java.lang.String activationCode) throws android.os.RemoteException;
  public void requestPromotionActivation(tv.chili.billing.android.models.wallet.PaymentMethod paymentMethod) throws android.os.RemoteException;
  public void syncOrders(java.lang.String status, java.lang.String relatedProductId) throws android.os.RemoteException;
  public void unregisterIBillingServiceCallbacks(tv.chili.billing.android.IBillingServiceCallbacks callbacks) throws android.os.RemoteException;
  /** @hide */
  static class _Parcel {
    /**
     * Reads what writeTypedObject wrote: an int flag, then, if that flag is nonzero, the object's
     * data through its creator.
     */
    static private <T> T readTypedObject(
        android.os.Parcel parcel,
        android.os.Parcelable.Creator<T> c) {
      // A flag of 0 returns null and reads nothing more; any other value, which is 1 from
      // writeTypedObject, goes to createFromParcel.
      if (parcel.readInt() != 0) {
          return c.createFromParcel(parcel);
      } else {
          return null;
      }
    }
    /**
     * Writes a presence flag before the object so that null can be sent, and the reader must
     * consume that flag first.
     */
    static private <T extends android.os.Parcelable> void writeTypedObject(
        android.os.Parcel parcel, T value, int parcelableFlags) {
      if (value != null) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, parcelableFlags);
      } else {
        parcel.writeInt(0);
      }
    }
  }
}
