/*
 * Defines a Binder callback contract that carries orders, products, payment methods, promocode
 * data, promotions and ApiError results between processes, together with both ends of the
 * transport. Stub.asInterface hands a caller either the local Stub itself, when it lives in the
 * same process, or a Proxy that packs each call into a Parcel, sends it under a numeric
 * transaction code and unpacks the reply. On the receiving side Stub.onTransact maps the code back
 * to a method, builds an empty model or list, lets the subclass fill it, and writes it into the
 * reply, which the Proxy copies into the object its caller passed. Strings travel only toward the
 * receiver and models or lists only back in the reply, so writes and reads on the two sides must
 * stay in matching order.
 */
package tv.chili.billing.android;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.models.ApiError;

/**
 * Every method declares RemoteException because a Proxy forwards it through IBinder.transact; over
 * Binder, model and list parameters are out values filled from the reply, while String parameters
 * are sent and never returned.
 */
public interface IBillingServiceCallbacks extends IInterface {
    /**
     * Interface token: each Proxy call writes it first and onTransact checks it with
     * enforceInterface, and the Stub constructor registers under it so queryLocalInterface can
     * find the local object; both processes must use the same string.
     */
    String DESCRIPTOR = "tv.chili.billing.android.IBillingServiceCallbacks";

    /**
     * Through the Proxy, userEmail and userId are sent in that order, and orders is not sent at
     * all: its contents are replaced by the list the receiver produced.
     */
    void onOrdersReceived(List<Order> orders, String userEmail, String userId) throws RemoteException;

    /**
     * Like every ApiError parameter here, error is an out value over Binder: the receiver fills a
     * fresh ApiError and the Proxy copies it into this object, so it must not be null.
     */
    void notifyBillingServiceOrdersError(ApiError error) throws RemoteException;

    /**
     * Through the Proxy the caller's Intent is overwritten in place from the reply; a null intent
     * throws NullPointerException once the reply arrives.
     */
    void notifyAuthorizationRequired(Intent intent) throws RemoteException;

    void onProductReceived(Product product) throws RemoteException;

    /**
     * Only the email is sent; the reply carries nothing but the no-exception header.
     */
    void onPaymentMethodCreated(String email) throws RemoteException;

    /**
     * paymentMethodId is sent; paymentMethod is filled from the reply and must not be null.
     */
    void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod) throws RemoteException;

    /**
     * The caller's list is emptied and refilled with the receiver's payment methods.
     */
    void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods) throws RemoteException;

    /**
     * Only the id string is sent; nothing comes back but the no-exception header.
     */
    void onPaymentMethodDeleted(String paymentMethodId) throws RemoteException;

    void onNotifyProductError(ApiError restError) throws RemoteException;

    void onNotifyPaymentMethodError(ApiError restError) throws RemoteException;

    void onNotifyTemplatePromocodeError(ApiError restError) throws RemoteException;

    /**
     * Promocode callbacks
     */
    void onNotifyTemplatePromocodeReceived(PromocodeTemplateModel promocodeTemplate) throws RemoteException;

    /**
     * msg is sent one way; nothing besides the no-exception header is returned.
     */
    void onPromocodesRegistered(String msg) throws RemoteException;

    void onPromocodeDetailsReaded(PromocodeModel promocode) throws RemoteException;

    /**
     * The caller's list is replaced by the received promocodes, built through
     * PromocodeModel.CREATOR.
     */
    void onPromocodesReaded(List<PromocodeModel> promocodes) throws RemoteException;

    /**
     * The transaction codes of the three promocode error callbacks (18, 16, 17) do not follow
     * declaration order; both ends match them by constant, not by position.
     */
    void notifyPromocodesRegisterdError(ApiError error) throws RemoteException;

    void notifyPromocodesReadedError(ApiError error) throws RemoteException;

    void notifyPromocodeDetailsReadedError(ApiError error) throws RemoteException;

    void onPromotionRequestError(ApiError error) throws RemoteException;

    /**
     * paymentMethod is filled from the reply just as in onPaymentMethodReceived, but no id is sent
     * with it.
     */
    void onPromotionActivated(PaymentMethod paymentMethod) throws RemoteException;


    /**
     * Receiving end: a subclass implements the callbacks, and incoming transactions reach those
     * methods through onTransact.
     */
    abstract class Stub extends android.os.Binder implements IBillingServiceCallbacks {
        /**
         * Wire identifiers shared by the Stub and Proxy; changing one value breaks calls between
         * processes built with different values.
         */
        static final int TRANSACTION_onOrdersReceived = 1;
        static final int TRANSACTION_notifyBillingServiceOrdersError = 2;
        static final int TRANSACTION_notifyAuthorizationRequired = 3;
        static final int TRANSACTION_onProductReceived = 4;
        static final int TRANSACTION_onPaymentMethodCreated = 5;
        static final int TRANSACTION_onPaymentMethodReceived = 6;
        static final int TRANSACTION_onPaymentMethodsReceived = 7;
        static final int TRANSACTION_onPaymentMethodDeleted = 8;
        static final int TRANSACTION_onNotifyProductError = 9;
        static final int TRANSACTION_onNotifyPaymentMethodError = 10;
        static final int TRANSACTION_onNotifyTemplatePromocodeError = 11;
        static final int TRANSACTION_onNotifyTemplatePromocodeReceived = 12;
        static final int TRANSACTION_onPromocodesRegistered = 13;
        static final int TRANSACTION_onPromocodeDetailsReaded = 14;
        static final int TRANSACTION_onPromocodesReaded = 15;
        static final int TRANSACTION_notifyPromocodesReadedError = 16;
        static final int TRANSACTION_notifyPromocodeDetailsReadedError = 17;
        static final int TRANSACTION_notifyPromocodesRegisterdError = 18;
        static final int TRANSACTION_onPromotionRequestError = 19;
        static final int TRANSACTION_onPromotionActivated = 20;

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface called in the same
            // process returns it directly instead of wrapping it in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null rather than a Proxy around nothing.
         */
        public static IBillingServiceCallbacks asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                // A local hit means calls go straight to the implementation with the caller's own
                // objects, skipping parceling; only a remote binder gets a Proxy, where out values
                // are copied back from the reply.
                return (iInterface != null && iInterface instanceof IBillingServiceCallbacks) ? (IBillingServiceCallbacks) iInterface : new Proxy(binder);
            }
        }

        /**
         * The Stub is itself the Binder that gets handed to other processes.
         */
        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes from 1 through 16777215 carry an interface token, checked here before any data
            // is read; codes outside that range, such as 1598968902 below, are handled without the
            // check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case TRANSACTION_onOrdersReceived: {
                    // Starts empty because the Proxy sends no list; the implementation is expected
                    // to add the orders, which are then returned.
                    List<Order> response = new ArrayList<>();
                    // Reads must follow the Proxy's write order: userEmail first, then userId.
                    String userEmail = data.readString();
                    String userId = data.readString();
                    this.onOrdersReceived(response, userEmail, userId);
                    // The no-exception header must precede the payload because the Proxy calls
                    // readException before reading any data.
                    reply.writeNoException();
                    // An empty list is written as a count of zero, which leaves the caller's list
                    // empty.
                    reply.writeTypedList(response);
                    return true;
                }
                case TRANSACTION_notifyBillingServiceOrdersError: {
                    // Always a fresh non-null object, so writeParcelable writes presence marker 1
                    // and the Proxy always reads the fields back.
                    ApiError _arg = new ApiError();
                    this.notifyBillingServiceOrdersError(_arg);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, _arg, 1);
                    return true;
                }

                case TRANSACTION_notifyAuthorizationRequired: {
                    // A fresh Intent for the implementation to fill; its state after the call is
                    // what the Proxy copies into the caller's Intent.
                    Intent intent = new Intent();
                    this.notifyAuthorizationRequired(intent);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, intent, 1);
                    return true;
                }
                case TRANSACTION_onProductReceived: {
                    Product product = new Product();
                    this.onProductReceived(product);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, product, 1);
                    return true;
                }
                case TRANSACTION_onPaymentMethodCreated: {
                    // String-only call: nothing is written after the header, matching a Proxy that
                    // reads nothing more.
                    String email = data.readString();
                    this.onPaymentMethodCreated(email);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onPaymentMethodReceived: {
                    // The id must be read before the reply is written; the PaymentMethod itself is
                    // not in the request.
                    String paymentMethodId = data.readString();
                    PaymentMethod paymentMethod = new PaymentMethod();
                    this.onPaymentMethodReceived(paymentMethodId, paymentMethod);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, paymentMethod, 1);
                    return true;
                }

                case TRANSACTION_onPaymentMethodsReceived: {
                    // Filled by the implementation and sent back as a typed list in the reply.
                    List<PaymentMethod> paymentMethods = new ArrayList<>();
                    this.onPaymentMethodsReceived(paymentMethods);
                    reply.writeNoException();
                    reply.writeTypedList(paymentMethods);
                    return true;
                }

                case TRANSACTION_onPaymentMethodDeleted: {
                    // Read as a payment method id, whatever name the sending side gives the
                    // string.
                    String paymentMethodId = data.readString();
                    this.onPaymentMethodDeleted(paymentMethodId);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onNotifyProductError: {
                    ApiError restError = new ApiError();
                    this.onNotifyProductError(restError);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, restError, 1);
                    return true;
                }

                case TRANSACTION_onNotifyPaymentMethodError: {
                    ApiError restError = new ApiError();
                    this.onNotifyPaymentMethodError(restError);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, restError, 1);
                    return true;
                }

                case TRANSACTION_onNotifyTemplatePromocodeError: {
                    ApiError restError = new ApiError();
                    this.onNotifyTemplatePromocodeError(restError);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, restError, 1);
                    return true;
                }

                /**
                 * promocode callbacks
                 */

                case TRANSACTION_onNotifyTemplatePromocodeReceived: {
                    // The template model follows the same out-parameter pattern as the ApiError
                    // cases.
                    PromocodeTemplateModel promocodeTemplateModel = new PromocodeTemplateModel();
                    this.onNotifyTemplatePromocodeReceived(promocodeTemplateModel);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, promocodeTemplateModel, 1);
                    return true;
                }
                case TRANSACTION_onPromocodesRegistered: {
                    // The message is the only request payload.
                    String msg = data.readString();
                    this.onPromocodesRegistered(msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPromocodeDetailsReaded: {
                    PromocodeModel promocodeModel = new PromocodeModel();
                    this.onPromocodeDetailsReaded(promocodeModel);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, promocodeModel, 1);
                    return true;
                }
                case TRANSACTION_onPromocodesReaded: {
                    // The implementation adds promocodes to this list; they are written with
                    // writeTypedList after the header.
                    List<PromocodeModel> promocodes = new ArrayList<>();
                    this.onPromocodesReaded(promocodes);
                    reply.writeNoException();
                    reply.writeTypedList(promocodes);
                    return true;
                }
                // Cases are matched by code, so their order in the switch does not matter.
                case TRANSACTION_notifyPromocodesReadedError: {
                    ApiError error = new ApiError();
                    this.notifyPromocodesReadedError(error);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, error, 1);
                    return true;
                }
                case TRANSACTION_notifyPromocodesRegisterdError: {
                    ApiError error = new ApiError();
                    this.notifyPromocodesRegisterdError(error);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, error, 1);
                    return true;
                }
                case TRANSACTION_notifyPromocodeDetailsReadedError: {
                    ApiError error = new ApiError();
                    this.notifyPromocodeDetailsReadedError(error);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, error, 1);
                    return true;
                }
                case TRANSACTION_onPromotionRequestError: {
                    ApiError error = new ApiError();
                    this.onPromotionRequestError(error);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, error, 1);
                    return true;
                }

                case TRANSACTION_onPromotionActivated: {
                    // A fresh PaymentMethod; nothing is read from data for this code.
                    PaymentMethod paymentMethod = new PaymentMethod();
                    this.onPromotionActivated(paymentMethod);
                    reply.writeNoException();
                    ParcelHelper.writeParcelable(reply, paymentMethod, 1);
                    return true;
                }
                case 1598968902: {
                    // Answers a descriptor query with the token string only; no header is written
                    // before it.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default:
                    // Codes not handled above go to Binder's own handling, which deals with the
                    // codes it knows and otherwise returns false.
                    return super.onTransact(code, data, reply, flags);
            }

        }

        /**
         * Sending end used when the binder belongs to another process: each method turns a call
         * into one synchronous transaction.
         */
        private static class Proxy implements IBillingServiceCallbacks {
            /**
             * The remote binder that every transaction goes to; asBinder returns it unchanged.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                // Returning the remote binder lets the proxy be passed on as the original object,
                // not as a new wrapper.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                // Gives the same token the calls write, without asking the remote side.
                return DESCRIPTOR;
            }

            @Override
            public void onOrdersReceived(List<Order> orders, String userEmail, String userId) throws RemoteException {
                // Both parcels come from the platform pool and go back in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // Token first, then the arguments in the exact order onTransact reads them.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(userEmail);
                    _data.writeString(userId);
                    // Flags 0 makes the call wait for the reply, which is required here because
                    // the orders arrive in it.
                    this.mRemote.transact(TRANSACTION_onOrdersReceived, _data, _reply, 0);
                    // Rethrows an exception the receiver wrote into the reply; it must come before
                    // the list is read, since the header precedes the payload.
                    _reply.readException();
                    // Example: a caller's list holding 3 stale orders, with a receiver that adds
                    // 2, ends with exactly those 2 orders.
                    _reply.readTypedList(orders, Order.CREATOR);
                } finally {
                    // Recycling both parcels after the read; the reply must not be used
                    // afterwards.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void notifyBillingServiceOrdersError(ApiError error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_notifyBillingServiceOrdersError, data, reply, 0);
                    reply.readException();
                    // Presence marker written by ParcelHelper: 0 leaves the caller's error
                    // unchanged, non-zero copies the received fields into it.
                    if(reply.readInt() != 0) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyAuthorizationRequired(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_notifyAuthorizationRequired, data, reply, 0);
                    reply.readException();
                    // Intent.readFromParcel overwrites the caller's Intent in place rather than
                    // returning a new one.
                    if(reply.readInt() != 0) {
                        intent.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onProductReceived(Product product) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onProductReceived, data, reply, 0);
                    reply.readException();
                    // The product passed in is updated in place; a null product throws
                    // NullPointerException here when the marker is non-zero.
                    if(reply.readInt() != 0) {
                        product.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPaymentMethodCreated(String email) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The email is the only argument on the wire; nothing is read after
                    // readException.
                    data.writeString(email);
                    this.mRemote.transact(TRANSACTION_onPaymentMethodCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(paymentMethodId);
                    this.mRemote.transact(TRANSACTION_onPaymentMethodReceived, data, reply, 0);
                    reply.readException();
                    // The id was sent before the transaction; the method itself comes back behind
                    // a presence marker.
                    if (reply.readInt() != 0) {
                        paymentMethod.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onPaymentMethodsReceived, data, reply, 0);
                    reply.readException();
                    // Replaces the caller's list with the received payment methods, built through
                    // PaymentMethod.CREATOR.
                    reply.readTypedList(paymentMethods, PaymentMethod.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPaymentMethodDeleted(String email) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The string goes into the slot that onTransact reads as the payment method
                    // id.
                    data.writeString(email);
                    this.mRemote.transact(TRANSACTION_onPaymentMethodDeleted, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onNotifyProductError(ApiError restError) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onNotifyProductError, data, reply, 0);
                    reply.readException();
                    // Same marker-then-fields read as the other ApiError callbacks; only the
                    // transaction code differs.
                    if (reply.readInt() != 0) {
                        restError.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onNotifyPaymentMethodError(ApiError restError) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onNotifyPaymentMethodError, data, reply, 0);
                    reply.readException();
                    // Copies the receiver's error into the caller's object when the marker is
                    // non-zero.
                    if (reply.readInt() != 0) {
                        restError.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onNotifyTemplatePromocodeError(ApiError restError) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onNotifyTemplatePromocodeError, data, reply, 0);
                    reply.readException();
                    // The template error is copied back in place, so the caller reads it from its
                    // own object after the call returns.
                    if (reply.readInt() != 0) {
                        restError.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * promocodes proxy
             */

            @Override
            public void onNotifyTemplatePromocodeReceived(PromocodeTemplateModel promocodeTemplate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onNotifyTemplatePromocodeReceived, data, reply, 0);
                    reply.readException();
                    // The received template is copied into the caller's object rather than
                    // returned.
                    if (reply.readInt() != 0) {
                        promocodeTemplate.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPromocodesRegistered(String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // msg is written after the token, matching the single readString in
                    // onTransact.
                    data.writeString(msg);
                    this.mRemote.transact(TRANSACTION_onPromocodesRegistered, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPromocodeDetailsReaded(PromocodeModel promocode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onPromocodeDetailsReaded, data, reply, 0);
                    reply.readException();
                    // The promocode details arrive in the reply and overwrite the caller's model
                    // in place.
                    if (reply.readInt() != 0) {
                        promocode.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPromocodesReaded(List<PromocodeModel> promocodes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onPromocodesReaded, data, reply, 0);
                    reply.readException();
                    // After this call the caller's list holds only the promocodes the receiver
                    // produced.
                    reply.readTypedList(promocodes, PromocodeModel.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPromocodesReadedError(ApiError error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_notifyPromocodesReadedError, data, reply, 0);
                    reply.readException();
                    // Uses code 16, the same constant the Stub dispatches on, so the pair stays
                    // matched.
                    if (reply.readInt() != 0) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPromocodesRegisterdError(ApiError error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_notifyPromocodesRegisterdError, data, reply, 0);
                    reply.readException();
                    // Uses code 18; the Stub's case for that constant calls the matching
                    // registration error callback.
                    if (reply.readInt() != 0) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPromocodeDetailsReadedError(ApiError error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_notifyPromocodeDetailsReadedError, data, reply, 0);
                    reply.readException();
                    // Uses code 17, read back under the same marker convention as the other
                    // errors.
                    if (reply.readInt() != 0) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPromotionRequestError(ApiError error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onPromotionRequestError, data, reply, 0);
                    reply.readException();
                    // The promotion error comes back through the caller's own ApiError.
                    if (reply.readInt() != 0) {
                        error.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPromotionActivated(PaymentMethod paymentMethod) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_onPromotionActivated, data, reply, 0);
                    reply.readException();
                    // Nothing is sent except the token; the activated payment method is read back
                    // into the caller's object.
                    if (reply.readInt() != 0) {
                        paymentMethod.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }


    /**
     * No-op implementation: every callback leaves its arguments untouched, so out parameters keep
     * whatever the caller put in them.
     */
    public class Default implements IBillingServiceCallbacks {


        @Override
        public IBinder asBinder() {
            // Returns null, so there is no binder to hand to another process.
            return null;
        }

        @Override
        public void onOrdersReceived(List<Order> orders, String userEmail, String userId) throws RemoteException {

        }

        @Override
        public void notifyBillingServiceOrdersError(ApiError error) throws RemoteException {

        }

        @Override
        public void notifyAuthorizationRequired(Intent intent) throws RemoteException {

        }

        @Override
        public void onProductReceived(Product product) throws RemoteException {

        }

        @Override
        public void onPaymentMethodCreated(String email) throws RemoteException {

        }

        @Override
        public void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod) throws RemoteException {

        }

        @Override
        public void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods) throws RemoteException {

        }

        @Override
        public void onPaymentMethodDeleted(String paymentMethodId) throws RemoteException {

        }

        @Override
        public void onNotifyProductError(ApiError restError) throws RemoteException {

        }

        @Override
        public void onNotifyPaymentMethodError(ApiError restError) throws RemoteException {

        }

        @Override
        public void onNotifyTemplatePromocodeError(ApiError restError) throws RemoteException {

        }

        @Override
        public void onNotifyTemplatePromocodeReceived(PromocodeTemplateModel promocodeTemplate) throws RemoteException {

        }

        @Override
        public void onPromocodesRegistered(String msg) throws RemoteException {

        }

        @Override
        public void onPromocodeDetailsReaded(PromocodeModel promocode) throws RemoteException {

        }

        @Override
        public void onPromocodesReaded(List<PromocodeModel> promocodes) throws RemoteException {

        }

        @Override
        public void notifyPromocodesReadedError(ApiError error) throws RemoteException {

        }

        @Override
        public void notifyPromocodesRegisterdError(ApiError error) throws RemoteException {

        }

        @Override
        public void notifyPromocodeDetailsReadedError(ApiError error) throws RemoteException {

        }

        @Override
        public void onPromotionRequestError(ApiError error) throws RemoteException {

        }

        @Override
        public void onPromotionActivated(PaymentMethod paymentMethod) throws RemoteException {

        }
    }

    /**
     * Writes an optional Parcelable behind an int presence marker that the Proxy's readInt checks
     * mirror.
     */
    class ParcelHelper {
        static void writeParcelable(Parcel out, Parcelable value, int flags) {
            // Passes the flags through to writeToParcel unchanged; the Stub always passes 1.
            writeTypedObject(out, value, flags);
        }

        private static <T> T readTypedObject(Parcel in, Parcelable.Creator<T> c) {
            // Mirror of writeTypedObject: a marker of 0 yields null, anything else builds a new
            // object through the creator.
            return in.readInt() != 0?c.createFromParcel(in):null;
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel out, T value, int parcelableFlags) {
            // Example: a null value writes only the int 0, while a non-null value writes 1 and
            // then its own fields, so the reader can tell the two apart.
            if(value != null) {
                out.writeInt(1);
                value.writeToParcel(out, parcelableFlags);
            } else {
                out.writeInt(0);
            }

        }
    }
}
