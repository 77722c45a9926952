package com.cydenix.onBoarding;

/**
 * Creates the topic for a topic type; a topic's visited flag starts false until it is read from
 * preferences.
 */
public class WalkThroughTopicFactory {

    public static WalkThroughTopic getTopic(@TopicType.Topic int topicType) {
        switch (topicType) {
            case TopicType.CONTRACT_LIST:
                return new WalkThroughTopic("walkthrough_topic_contract_list");
            case TopicType.CONTRACT_ADD_DIALOG:
            default:
                return new WalkThroughTopic("walkthrough_topic_contract_add_dialog");
        }
    }
}
