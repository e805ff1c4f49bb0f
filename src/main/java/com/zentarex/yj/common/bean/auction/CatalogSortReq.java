/*
 * Request carrying a list, empty at first, of live catalog ids paired with catalog numbers.
 */
package com.zentarex.yj.common.bean.auction;

import java.util.ArrayList;
import java.util.List;

public class CatalogSortReq {
    public List<Bean> liveCatalogIdList = new ArrayList<>();

    public static class Bean {
        public long liveCatalogId;
        public String catalogNo;

        /**
         * The constructor takes catalogNo first and liveCatalogId second, the reverse of the field
         * order.
         */
        public Bean(String catalogNo, long liveCatalogId) {
            this.catalogNo = catalogNo;
            this.liveCatalogId = liveCatalogId;
        }
    }
}
