package com.cydenix.viewModels;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Patterns;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.model.Attachment;
import com.cydenix.model.FeedbackResponse;
import com.cydenix.model.SubmitFeedbackRequestBody;
import com.cydenix.model.SubmitFeedbackRequestWithAttachmentBody;
import com.cydenix.service.ErrorCodes;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ViewUtil;
import com.esafirm.imagepicker.model.Image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The values of a feedback form (topic, contact data, message, rating, screenshots), their
 * validation and the sending of the feedback.
 */
public class SubmitFeedbackViewModel extends ViewModel {

    public static final int FEEDBACK_TYPE_NONE = -1;

    /**
     * true = the field is valid, false = it shows an error.
     */
    public MutableLiveData<Boolean> nameInputValidationLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailInputValidationLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> feedbackTypeValidationLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> feedbackMessageValidationLiveData = new MutableLiveData<>();

    /**
     * One event per validateInput(), so one tap sends one feedback.
     */
    public SingleLiveEvent<Boolean> validateUserInputLiveData = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> feedbackSuccessLiveData = new MutableLiveData<>();
    /**
     * The screenshots to send; null or empty sends the feedback without attachments.
     */
    public MutableLiveData<List<Attachment>> attachmentMutableLiveData = new MutableLiveData<>();

    /**
     * Picked images by thumbnail slot; a deleted one leaves null, so the slots keep their
     * positions.
     */
    public final List<Image> screenshots = new ArrayList<>();

    public int feedbackType = FEEDBACK_TYPE_NONE;
    public String name = "";
    public String email = "";
    public String telephone = "";
    public String message = "";
    public int rating = 0;

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void clearScreenShots() {
        screenshots.clear();
    }

    public void addScreenshot(Image image) {
        screenshots.add(image);
    }

    public void removeScreenshotAtPosition(int position) {
        if (position >= 0 && position < screenshots.size()) {
            screenshots.set(position, null);
        }
        setAttachmentMutableLiveData(setScreenshots());
    }

    /**
     * Turns the picked images into attachments: each is scaled down and sent as a JPEG in base64,
     * like the service book's photos. An image that cannot be read is left out.
     */
    public List<Attachment> setScreenshots() {
        List<Attachment> attachments = new ArrayList<>();
        for (Image image : screenshots) {
            if (image == null) {
                continue;
            }
            Bitmap bitmap = ViewUtil.getScaledBitmap(image.getPath(), 1000, 0);
            if (bitmap == null) {
                Timber.d("Screenshot not readable: %s", image.getPath());
                continue;
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
            bitmap.recycle();
            String fileName = new File(image.getPath()).getName().replaceFirst("\\.[^.]*$", "") + ".jpg";
            attachments.add(new Attachment(fileName, "image/jpeg",
                    Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)));
        }
        return attachments;
    }

    public void setAttachmentMutableLiveData(@Nullable List<Attachment> attachments) {
        attachmentMutableLiveData.setValue(attachments);
    }

    /**
     * Checks topic, name, e-mail and message, shows the result on each field and then emits
     * whether all of them are valid. Telephone, rating and screenshots are optional.
     */
    public void validateInput() {
        boolean typeValid = feedbackType != FEEDBACK_TYPE_NONE;
        boolean nameValid = name != null && !name.trim().isEmpty();
        boolean emailValid = email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
        boolean messageValid = message != null && !message.trim().isEmpty();

        feedbackTypeValidationLiveData.setValue(typeValid);
        nameInputValidationLiveData.setValue(nameValid);
        emailInputValidationLiveData.setValue(emailValid);
        feedbackMessageValidationLiveData.setValue(messageValid);
        validateUserInputLiveData.setValue(typeValid && nameValid && emailValid && messageValid);
    }

    public LiveData<Boolean> validateUserInputLiveData() {
        return validateUserInputLiveData;
    }

    /**
     * Sends the feedback, with the screenshots when there are any. The token may be null (no
     * contract): the request then goes without one.
     */
    public LiveData<Resource<FeedbackResponse>> submitFeedback(String locale, @Nullable String token) {
        MutableLiveData<Resource<FeedbackResponse>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));

        List<Attachment> attachments = attachmentMutableLiveData.getValue();
        Call<FeedbackResponse> call;
        if (attachments != null && !attachments.isEmpty()) {
            call = CydeNixApplication.getService().sendFeedbackWithAttachments(locale, token,
                    new SubmitFeedbackRequestWithAttachmentBody(feedbackType, name.trim(), email.trim(), telephone, message, rating, attachments));
        } else {
            call = CydeNixApplication.getService().sendFeedback(locale, token,
                    new SubmitFeedbackRequestBody(feedbackType, name.trim(), email.trim(), telephone, message, rating));
        }

        call.enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                if (response.isSuccessful()) {
                    result.setValue(Resource.success(response.body()));
                } else {
                    result.setValue(Resource.error(new ErrorMessage(response.code(), defaultErrorMessage()), null));
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                Timber.e(t, "Sending feedback failed");
                result.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, defaultErrorMessage()), null));
            }
        });
        return result;
    }

    public void setFeedbackSuccess() {
        feedbackSuccessLiveData.setValue(true);
    }

    public LiveData<Boolean> isFeedbackSuccess() {
        return feedbackSuccessLiveData;
    }

    public String defaultErrorMessage() {
        return CydeNixApplication.getContext().getString(R.string.DefaultErrorMessage);
    }
}
