/*
 * Request body for a satisfaction response on a task, with a flag, chosen option ids and free
 * text.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

import java.util.List;

@RequestBody
public class AddSatisReq {
    public int taskId;
    public int isSatisfied;
    public List<Integer> optionList;
    public String context;
}
