/*
 * Defines a two-method Binder interface and how its calls cross processes. asInterface hands
 * callers either the local implementation or a proxy; the proxy writes the arguments into a Parcel
 * and sends them with transact. On the receiving side, onTransact reads them back in the same
 * order and calls the abstract methods that a subclass supplies. Code 1 carries
 * handleAuthentication and code 2 carries getBinder, so both sides must agree on these codes, the
 * argument order and the descriptor string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServiceBroker extends IInterface {
    IBinder getBinder(String str, String str2) throws RemoteException;

    void handleAuthentication(String str, String str2, AuthCallback authCallback) throws RemoteException;

    abstract class ServiceBrokerStub extends Binder implements IServiceBroker {

        static class ServiceBrokerProxy implements IServiceBroker {
            /**
             * Process-wide fallback that both proxy methods use; setDefaultImpl lets it be set
             * only once.
             */
            public static IServiceBroker defaultImpl;
            private IBinder remote;

            ServiceBrokerProxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public IBinder getBinder(String packageKey, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets onTransact check the caller with enforceInterface; the two
                    // strings follow in the order onTransact reads them.
                    data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
                    data.writeString(packageKey);
                    data.writeString(key);
                    // If transact returns true, or no fallback is registered, the reply is used:
                    // readException rethrows any exception the remote side wrote, then the
                    // returned binder, possibly null, is read.
                    if (this.remote.transact(2, data, reply, 0) || ServiceBrokerStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readStrongBinder();
                    }
                    return ServiceBrokerStub.getDefaultImpl().getBinder(packageKey, key);
                } finally {
                    // Both parcels come from a shared pool, so they go back in finally even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void handleAuthentication(String packageKey, String appKey, AuthCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
                    data.writeString(packageKey);
                    data.writeString(appKey);
                    // A null callback is sent as a null binder, and on the receiving side
                    // asInterface turns that back into null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(1, data, reply, 0) || ServiceBrokerStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        ServiceBrokerStub.getDefaultImpl().handleAuthentication(packageKey, appKey, callback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.coloros.ocs.base.IServiceBroker";
            }
        }

        public ServiceBrokerStub() {
            attachInterface(this, "com.coloros.ocs.base.IServiceBroker");
        }

        /**
         * Returns null for a null binder. Returns the local object when the binder lives in this
         * process and implements the interface. Otherwise returns a new proxy that forwards calls
         * across processes.
         */
        public static IServiceBroker asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.coloros.ocs.base.IServiceBroker");
            if (iInterface == null || !(iInterface instanceof IServiceBroker)) {
                return new ServiceBrokerProxy(binder);
            }
            return (IServiceBroker) iInterface;
        }

        public static IServiceBroker getDefaultImpl() {
            return ServiceBrokerProxy.defaultImpl;
        }

        /**
         * The first non-null implementation wins; later calls, and any call with null, keep the
         * existing value and return false.
         */
        public static boolean setDefaultImpl(IServiceBroker impl) {
            if (ServiceBrokerProxy.defaultImpl == null && impl != null) {
                ServiceBrokerProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("com.coloros.ocs.base.IServiceBroker");
                // Arguments are read in exactly the order the proxy wrote them: package key, app
                // key, then the callback binder.
                handleAuthentication(data.readString(), data.readString(), AuthCallback.AuthCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.coloros.ocs.base.IServiceBroker");
                IBinder _result = getBinder(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeStrongBinder(_result);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.coloros.ocs.base.IServiceBroker");
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public abstract IBinder getBinder(String str, String str2) throws RemoteException;

        @Override
        public abstract void handleAuthentication(String str, String str2, AuthCallback authCallback) throws RemoteException;
    }
}
