/*
 * Receives the identifier SDK's support callback, records the support flag through App.setEnabled,
 * reads the OAID, shuts the supplier down and hands the OAID to the optional updater;
 * attachContext does nothing.
 */
package com.zentarex.yj.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;
import com.zentarex.yj.App;

public class MiitHelper implements IIdentifierListener {

    public final AppIdsUpdater updater;

    public MiitHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier idSupplier) {
        // A null supplier returns before anything else, so App's enabled flag is left unchanged
        // and the updater is not called.
        if (idSupplier == null) {
            return;
        }
        App.setEnabled(supported);
        String oaid = idSupplier.getOAID();
        idSupplier.shutDown();
        if (updater != null) updater.OnIdsAvalid(oaid);
    }

    public void attachContext(Context context) {
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
    }
}
