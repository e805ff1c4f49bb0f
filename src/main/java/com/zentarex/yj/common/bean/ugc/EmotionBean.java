/*
 * Holds one emoticon's id, name and text as plain fields.
 */
package com.zentarex.yj.common.bean.ugc;

public class EmotionBean {
    public int id;
    public String emoticonName;
    public String emoticonText;
}
