/*
 * Paged search request for goods within one group, with orderBy and classfyId left at 0 unless
 * set.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

@RequestBody
public class GroupGoodsReq {
    public int orderBy;  //排序条件 1综合(结束时间)　2价格升序　3价格降序  4热度 6出价数
    public int classfyId;
    public int pgNo;
    /**
     * The page size defaults to 20; the constructor sets only the search text, group id and page
     * number.
     */
    public int num = 20;
    public String searchValue;
    public String groupId;

    public GroupGoodsReq(String searchValue, String groupId, int pgNo) {
        this.searchValue = searchValue;
        this.groupId = groupId;
        this.pgNo = pgNo;
    }

}
