/*
 * A serializable title with a list of description lines; both fields are public and may be null.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;
import java.util.List;

public class NotesBean implements Serializable {
    public String title;
    public List<String> desc;
}
