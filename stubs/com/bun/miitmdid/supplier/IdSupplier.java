// Stand-in for the MSA OAID SDK (not served; a vendor AAR): this device offers no OAID.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
