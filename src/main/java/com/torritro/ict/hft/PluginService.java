/*
 * Defines a Binder interface with one call that sends two strings to another process and returns
 * one string. A service extends Stub, and a client passes the IBinder it receives to asInterface,
 * then calls invoke on the result. On the client side, Proxy writes the interface token and both
 * strings into a parcel. On the service side, Stub.onTransact reads them back in the same order
 * before calling the implementation.
 */
package com.torritro.ict.hft;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract interface PluginService extends android.os.IInterface
{
  public abstract String invoke(String paramString1, String paramString2)
    throws android.os.RemoteException;
  
  public static abstract class Stub extends Binder
 implements PluginService{
    	/**
    	 * Proxy writes this token and enforceInterface checks it, so both sides must use the same
    	 * string or the transaction is rejected.
    	 */
    	private static final String DESCRIPTOR = "com.torritro.ict.hft.PluginService";
        /**
         * Proxy.invoke and onTransact share this code; any code the switch does not handle falls
         * through to Binder's default handling.
         */
        static final int TRANSACTION_invoke = 1;
        
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * Cast an IBinder object into an com.torritro.ict.hft.PluginService
         * interface, generating a proxy if needed.
         */
        public static PluginService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means the binder lives in this process, so calls go
            // straight to the object without parceling; otherwise a Proxy marshals them.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof PluginService))) {
                return ((PluginService) iin);
            }
            return new Proxy(obj);
        }
        
        /** Returns a local or remote instance of the Binder object. */
        public IBinder asBinder() {
            return this;
        }
        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_invoke: {
                // Arguments are read in the order Proxy writes them: the type first, then the
                // data.
                data.enforceInterface(DESCRIPTOR);
                String arg0 = data.readString();
                String arg1 = data.readString();
                String _result = this.invoke(arg0, arg1);
                // The no-exception header must come before the result, because Proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            }
            return super.onTransact(code, data, reply, flags);
        }
        
        private static class Proxy implements PluginService {
            private android.os.IBinder mRemote;
            
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }
            
            public android.os.IBinder asBinder() {
                return mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            public String invoke(String optType, String data)
                    throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(optType);
                    _data.writeString(data);
                    // Flag 0 makes the call block until the reply parcel is filled.
                    mRemote.transact(Stub.TRANSACTION_invoke, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply instead of reading it
                    // as the result.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Parcels come from a shared pool and are returned in finally, even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
  }
}
