/*
 * Binder stub for the ICertData interface, which subclasses implement through getCertData and
 * getCertCode. asInterface returns the local object when the binder is in this process, and
 * otherwise wraps it in CertDataProxy for calls across processes.
 */
package common.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;

import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class CertDataStub extends zzb implements CertData {

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        return queryLocalInterface instanceof CertData ? (CertData) queryLocalInterface : new CertDataProxy(binder);
    }

    // Transaction 1 returns the certificate data, transaction 2 the certificate code.
    @Override
    protected final boolean zza(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        // Unknown transaction codes return false so the Binder base class can handle them. For
        // known codes writeNoException goes first, so the reader sees the success marker before
        // the result.
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            int certCode = this.getCertCode();
            parcel2.writeNoException();
            parcel2.writeInt(certCode);
            return true;
        }
        ObjectWrapper certData = this.getCertData();
        parcel2.writeNoException();
        zzc.zze(parcel2, certData);
        return true;
    }
}
