/*
 * Adds a list of attachments to the feedback body; the six shared fields are set through the
 * parent constructor, so both bodies carry them alike.
 */
package com.cydenix.model;

import java.util.List;

/**
 * A feedback that carries screenshots.
 */
public class SubmitFeedbackRequestWithAttachmentBody extends SubmitFeedbackRequestBody {

    public List<Attachment> attachments;

    public SubmitFeedbackRequestWithAttachmentBody(int feedbackType, String name, String email, String telephone, String message, int rating, List<Attachment> attachments) {
        super(feedbackType, name, email, telephone, message, rating);
        this.attachments = attachments;
    }
}
