/*
 * Client-side base for calls over an IBinder: helpers obtain a request Parcel stamped with the
 * interface descriptor, then transact it and manage both parcels. Every transact helper recycles
 * the request parcel in a finally block, so a caller must not touch it after the call. Helpers
 * that return a reply hand its ownership to the caller, who must recycle it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
    public final int kind;
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public Parcel createRequestParcel() {
        switch (this.kind) {
            case 1:
                Parcel request = Parcel.obtain();
                // The token lets the receiving side check that the call targets the expected
                // descriptor before it reads any arguments.
                request.writeInterfaceToken(this.descriptor);
                return request;
            default:
                Parcel defaultRequest = Parcel.obtain();
                defaultRequest.writeInterfaceToken(this.descriptor);
                return defaultRequest;
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            case 2:
                return this.binder;
            default:
                return this.binder;
        }
    }

    public Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public Parcel transactForReply(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, so a
                // remote failure surfaces here as a local exception.
                reply.readException();
            } catch (RuntimeException e) {
                // A RuntimeException, including one rethrown by readException, recycles the reply
                // first, since the caller never receives it to recycle.
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable th) {
            // Any checked throwable, such as RemoteException from transact, leaves undeclared
            // through rethrowUnchecked, so callers need no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Same sequence as transactForReply, but RemoteException is declared and propagates as a
     * checked exception.
     */
    public Parcel transactForReplyChecked(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    public Parcel transactForReplyUnchecked(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void transactOneWay(Parcel parcel, int i) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, and no reply parcel
            // exists.
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            // The reply is recycled even on success, because the method returns nothing read from
            // it.
            reply.recycle();
        }
    }

    public void transactVoidUnchecked(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at callers, so the erased cast throws the original
        // object unchanged; writing throw before the call tells the compiler that path ends there.
        throw (T) thrown;
    }
}
