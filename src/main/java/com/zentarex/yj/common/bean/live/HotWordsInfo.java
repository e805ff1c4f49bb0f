/*
 * Wraps a list of hot-word phrases, each paired with its id.
 */
package com.zentarex.yj.common.bean.live;

import java.util.List;

public class HotWordsInfo {
    public List<HotWordsBean> list;

    public static class HotWordsBean {
        public int id;
        public String phrase;// (string): 热词 ,
    }
}
