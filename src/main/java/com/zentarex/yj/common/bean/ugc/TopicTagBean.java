/*
 * Holds a topic id and name and gives the name with and without a leading "#". topicName must not
 * be null, since both getters call startsWith on it.
 */
package com.zentarex.yj.common.bean.ugc;

import java.io.Serializable;

public class TopicTagBean  implements Serializable {
    /*
            "topicId": "话题ID",
            "topicName": "话题名称"
     */
    public int topicId;
    private String topicName = "";

    public TopicTagBean() {
    }

    public TopicTagBean(int topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    /**
     * "x" becomes "#x", and "#x" stays as it is; getTopicTitle instead strips one leading "#".
     */
    public String getSharpTopicName() {
        return topicName.startsWith("#")? topicName: "#"+topicName;
    }

    public String getTopicTitle() {
        return topicName.startsWith("#")? topicName.substring(1): topicName;
    }
}
