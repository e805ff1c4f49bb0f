/*
 * Request body for an appeal on a task, made of chosen option ids plus free text.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

import java.util.List;

@RequestBody
public class AddAppealReq {
    public int taskId;
    public List<Integer> optionList;
    public String context;

}
