/*
 * Turns the error body of a failed Retrofit response into a typed error object. Each method looks
 * up the response-body converter registered on the app-wide Retrofit instance and converts
 * response.errorBody() with it. If conversion fails, it returns an empty, default-constructed
 * error object instead of null.
 */
package com.cydenix.helpers;

import com.google.gson.JsonSyntaxException;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.payment.model.OfferApiError;
import com.cydenix.payment.model.PaymentApiError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorUtils {

    public static OfferApiError parseOfferError(Response<?> response) {
        Retrofit retrofit = CydeNixApplication.getRetrofit();
        Converter<ResponseBody, OfferApiError> converter =
                retrofit.responseBodyConverter(OfferApiError.class, new Annotation[0]);
        OfferApiError error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // Only IOException is caught here, so an unchecked exception thrown by the converter
            // reaches the caller. On a read failure the caller gets an empty OfferApiError rather
            // than null.
            return new OfferApiError();
        }

        return error;
    }

    public static PaymentApiError parsePrintOfferError(Response<?> response) {
        Retrofit retrofit = CydeNixApplication.getRetrofit();
        Converter<ResponseBody, PaymentApiError> converter =
                retrofit.responseBodyConverter(PaymentApiError.class, new Annotation[0]);
        PaymentApiError error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new PaymentApiError();
        } catch (JsonSyntaxException e) {
            return new PaymentApiError();
        }

        return error;
    }

}
