// Stand-in for the MSA OAID SDK (not served; a vendor AAR): this device offers no OAID.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier idSupplier);
}
