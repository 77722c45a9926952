package com.cydenix.model;

/**
 * Body of a feedback: type (0 bug report, 1 feedback, 2 change of contract data), contact data,
 * message and star rating (0 when not given).
 */
public class SubmitFeedbackRequestBody {

    public int feedbackType;
    public String name;
    public String email;
    public String telephone;
    public String message;
    public int rating;

    public SubmitFeedbackRequestBody(int feedbackType, String name, String email, String telephone, String message, int rating) {
        this.feedbackType = feedbackType;
        this.name = name;
        this.email = email;
        this.telephone = telephone;
        this.message = message;
        this.rating = rating;
    }
}
