/*
 * Paged list request filtered by company names, a date range, a price range and search text, with
 * a sort order and 20 items per page.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

import java.io.Serializable;

@RequestBody
public class PcnListReq implements Serializable {

    public String companyNames;
    public String startDate;
    public String endDate;
    public String orderType;
    public String searchValue;
    public int pgNo;
    public int num = 20;
    public Long minPrice;
    public Long maxPrice;

}
