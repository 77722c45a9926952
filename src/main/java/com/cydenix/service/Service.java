/*
 * Declares the HTTP API the app calls through Retrofit. Each method maps to one request: the verb
 * and path come from its annotation, fixed headers from @Headers, and per-call headers, path
 * pieces, query values and the body from its parameters. Calling a method only builds a Call.
 * Nothing is sent until execute() or enqueue() runs, and a Call runs only once, so a retry needs
 * clone(). Responses are decoded into the model type named in each Call, or left raw as
 * ResponseBody.
 */
package com.cydenix.service;

import androidx.annotation.Nullable;

import com.cydenix.model.AppConfig;
import com.cydenix.model.CustomerDataResponse;
import com.cydenix.model.DeviceSettingsRequest;
import com.cydenix.model.FeedbackResponse;
import com.cydenix.model.ImprintResponse;
import com.cydenix.model.MessageResponse;
import com.cydenix.model.PrivacyPolicy;
import com.cydenix.model.RepairRequest;
import com.cydenix.model.ServiceBookResponse;
import com.cydenix.model.SubmitFeedbackRequestBody;
import com.cydenix.model.SubmitFeedbackRequestWithAttachmentBody;
import com.cydenix.model.helpers.ContractRequest;
import com.cydenix.model.helpers.ContractResponse;
import com.cydenix.model.helpers.DeviceSettingsResponse;
import com.cydenix.model.helpers.FavoriteShopParams;
import com.cydenix.model.helpers.GalleryImageRequest;
import com.cydenix.model.helpers.ImageLikeParams;
import com.cydenix.model.helpers.LoginRequest;
import com.cydenix.model.helpers.LoginResponse;
import com.cydenix.model.helpers.PrivacyPolicyParams;
import com.cydenix.payment.api.CardPaymentType;
import com.cydenix.payment.api.UnzerDebitPaymentType;
import com.cydenix.payment.api.paymentType.PaymentTypeResponse;
import com.cydenix.payment.model.ActivateContractRequest;
import com.cydenix.payment.model.OfferRequest;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.payment.model.PaymentChargeRequest;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.payment.model.PaymentStatusResponse;
import com.cydenix.payment.model.PrintOfferRequest;
import com.cydenix.payment.model.PrintOfferResponse;
import com.cydenix.payment.model.SetupResponse;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.persistance.entities.Image;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.persistance.entities.Review;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.shopRating.RatingShopParams;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime from these annotations, so changing a signature
 * here changes the request sent. On a non-2xx status, body() is null and the content is in
 * errorBody().
 */
public interface Service {

  /**
   * One path shared by create, get, update and delete of device settings; only the HTTP verb tells
   * them apart, so changing this constant moves all four.
   */
  String METHOD_DEVICE_SETTINGS = "/mobile/devicesettings/v3";

  /**
   * Paths that start with a slash resolve from the host root and drop any path part of the base
   * URL. Paths without one, as in getNotifications, are appended to the base URL's path. Both
   * styles appear in this interface.
   */
  @Headers({"Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @POST("/mobile/authenticate/v4")
  Call<List<LoginResponse>> login(
      @Header("X-WMSMobileAPI-ScreenSize") String screenSize,
      @Body LoginRequest json
  );

  @Headers({"Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @POST("/mobile/contracts/getall/v2")
  Call<ContractResponse> fetchData(
      @Header("X-WMSMobileAPI-ScreenSize") String screenSize,
      @Header("X-WMSMobileAPI-Auth") String authToken,
      @Header("X-WMSMobileAPI-Locale") String locale,
      @Body @Nullable ContractRequest json
  );

  /**
   * Only the locale is a per-call header here; no auth token is attached.
   */
  @GET("/mobile/view_impressum")
  @Headers({"Content-Type: application/json", "X-MobileAPI-Dealer:101"})
  Call<ImprintResponse> getImprint(
      @Header("X-WMSMobileAPI-Locale") String locale
  );

  /**
   * encoded = true makes Retrofit insert imagePath exactly as given without percent-encoding it,
   * so the caller must pass a value that is already URL-encoded.
   */
  @GET("/mobile/productimage/")
  @Headers({"Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> getImageData(
      @Query(value = "path", encoded = true) String imagePath,
      @Header("X-WMSMobileAPI-ScreenSize") String screenSize,
      @Header("X-WMSMobileAPI-Auth") String authToken,
      @Header("X-WMSMobileAPI-Locale") String locale
  );

  @Streaming
  @GET
  Call<ResponseBody> downloadFileByUrl(@Header("X-WMSMobileAPI-Auth") String authToken, @Url String fileUrl);

  /**
   * Only the URL is passed, with no fixed or per-call headers, so none of the API headers the
   * other methods carry are sent.
   */
  @GET
  Call<MessageResponse> getMessages(@Url String fileUrl);

  /**
   * contractId is written into the path through its string form; for example, 42 gives
   * mobile/notifications/bycontract/42, resolved relative to the base URL's path.
   */
  @GET("mobile/notifications/bycontract/{path}")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<List<Notification>> getNotifications(@Path("path") long contractId);

  /**
   * A null paymentId or chargeId is left out of the query string rather than sent empty.
   */
  @GET("mobile/offers/status")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2", "Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android"})
  Call<PaymentStatusResponse> getPaymentStatus(@Query("paymentId") String paymentId, @Query("chargeId") String chargeId);

  /**
   * Parameter order does not matter to Retrofit; each annotation alone decides where its value
   * goes.
   */
  @Headers({"Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @POST("mobile/vehicle/addhistory")
  Call<ServiceBookResponse> addRepair(@Body RepairRequest json, @Header("X-WMSMobileAPI-Auth") String authToken);

  /**
   * Returns the raw ResponseBody, so the caller reads only the status and must close the body.
   */
  @Headers({"Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @POST("/mobile/vehicle/updatehistoryentry/{itemId}")
  Call<ResponseBody> updateRepairItem(@Body RepairRequest json, @Path("itemId") int itemId, @Header("X-WMSMobileAPI-Auth") String authToken);

  @DELETE("mobile/vehicle/delhistoryentry/{itemId}")
  @Headers({"Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> deleteRepairItem(@Path("itemId") int itemId, @Header("X-WMSMobileAPI-Auth") String authToken);

  //Device Settings
  @Headers({"Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @POST(METHOD_DEVICE_SETTINGS)
  Call<DeviceSettingsResponse> createDeviceSettings(
      @Header("X-WMSMobileAPI-ScreenSize") String screenSize,
      @Header("X-WMSMobileAPI-Auth") String authToken,
      @Body DeviceSettingsRequest json
  );

  /**
   * Same path as createDeviceSettings but sent as a GET, with the contract number and device id as
   * query values.
   */
  @Headers({"Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @GET(METHOD_DEVICE_SETTINGS)
  Call<DeviceSettings> getDeviceSettings(
      @Header("X-WMSMobileAPI-ScreenSize") String screenSize,
      @Header("X-WMSMobileAPI-Auth") String authToken,
      @Header("X-WMSMobileAPI-Locale") String locale,
      @Query("contractNumber") String contractNumber,
      @Query("id") String deviceId
  );

  /**
   * The device id is a long here and a String in getDeviceSettings; both are sent as their text
   * form in the id query value.
   */
  @Headers({"Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @PUT(METHOD_DEVICE_SETTINGS)
  Call<ResponseBody> updateDeviceSettings(
      @Header("X-WMSMobileAPI-ScreenSize") String screenSize,
      @Header("X-WMSMobileAPI-Auth") String authToken,
      @Body DeviceSettingsRequest json,
      @Query("id") long deviceId
  );

  @DELETE(METHOD_DEVICE_SETTINGS)
  @Headers({"Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> deleteDeviceSettings(
      @Header("X-WMSMobileAPI-ScreenSize") String screenSize,
      @Header("X-WMSMobileAPI-Auth") String authToken,
      @Query("id") long deviceId
  );

  /**
   * Shares its endpoint with sendFeedbackWithAttachments. The two differ only in the body type the
   * converter serializes, so the method chosen decides the shape of the JSON sent.
   */
  @Headers({"X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Version:v2", "Content-Type: application/json", "X-MobileAPI-Dealer:101"})
  @POST("/mobile/feedback/general/submit")
  Call<FeedbackResponse> sendFeedback(@Header("X-WMSMobileAPI-Locale") String locale, @Header("X-WMSMobileAPI-Auth") String authToken, @Body SubmitFeedbackRequestBody json);

  @Headers({"X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Version:v2", "Content-Type: application/json", "X-MobileAPI-Dealer:101"})
  @POST("/mobile/feedback/general/submit")
  Call<FeedbackResponse> sendFeedbackWithAttachments(@Header("X-WMSMobileAPI-Locale") String locale, @Header("X-WMSMobileAPI-Auth") String authToken, @Body SubmitFeedbackRequestWithAttachmentBody json);

  @GET("/mobile/dealers")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2", "Content-Type: application/json"})
  Call<List<CarDealer>> getCarDealers();

  /**
   * Path values are percent-encoded by default, including a slash, so a QR code containing one
   * stays inside a single path segment.
   */
  @PUT("/mobile/vaucher/v3/{vaucherId}/{qrCode}")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2", "Content-Type: application/json"})
  Call<ResponseBody> useVoucher(@Header("X-WMSMobileAPI-Auth") String authToken, @Path("vaucherId") String voucherId, @Path("qrCode") String qrCode);

  @GET("/mobile/vaucher/v2/{contractId}")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2", "Content-Type: application/json"})
  Call<List<Voucher>> getVouchers(@Path("contractId") int contractId, @Header("X-WMSMobileAPI-Auth") String authToken);

  /**
   * The shop id is sent as a query value; for example, 7 gives mobile/getshoprating?shop_id=7,
   * with no auth header.
   */
  @GET("mobile/getshoprating")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<List<Review>> getReviewsForShop(@Query("shop_id") int shopId);

  @POST("mobile/rateshop")
  @Headers({"X-MobileAPI-Dealer:101","Content-Type: application/json", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> setShopRating(@Body RatingShopParams ratingParams);

  @POST("mobile/gallery/image/like")
  @Headers({"Content-Type: application/json","X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> likeImage(@Header("X-WMSMobileAPI-Auth") String authToken, @Header("X-WMSMobileAPI-Locale") String locale, @Body ImageLikeParams imageParams);

  /**
   * With no fixed Content-Type, the body's media type is whatever the converter's RequestBody
   * declares.
   */
  @POST("mobile/setfavoriteshop")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> setFavoriteShop(@Body FavoriteShopParams favoriteShopParams);

   /**
    * The filter goes in the body and the page number in the query, so each page is a separate
    * call; this call sends API version v3 in its header.
    */
   @POST("mobile/gallery/images")
   @Headers({"Content-Type: application/json","X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v3"})
   Call<List<Image>> getGalleryImages(@Body GalleryImageRequest galleryImageRequest, @Query("pageNum") int pageNum);

  @POST("/mobile/offers/get")
  @Headers({"X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Version:v2", "X-MobileAPI-Dealer:101"})
  Call<List<OfferResponse>> getOffer(@Body @Nullable OfferRequest json);

  /**
   * encoded = true inserts id unescaped, so a slash in it would add path segments; the caller must
   * pass a value that is already encoded.
   */
  @POST("mobile/notifications/seen/{id}")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> postSeenStatus(@Path(value = "id", encoded = true) String id);

  @POST("/mobile/offers/activate")
  @Headers({"Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-WMSMobileAPI-DeviceType: Android"})
  Call<ResponseBody> activateContract(@Header("X-WMSMobileAPI-Locale") String locale,
                                      @Body @Nullable ActivateContractRequest json);

  /**
   * The contract number is an int path value here, while getDeviceSettings takes it as a String
   * query value.
   */
  @GET("/mobile/offers/customer/{contractNumber}/show")
  @Headers({"X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2", "Content-Type: application/json"})
  Call<CustomerDataResponse> getCustomerData(@Header("X-WMSMobileAPI-Locale") String locale, @Path("contractNumber") int contractNumber);

  @POST("/mobile/v2/offers/print")
  @Headers({"X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2", "Content-Type: application/json"})
  Call<PrintOfferResponse> getPrintedOffer(@Header("X-WMSMobileAPI-Locale") String locale, @Body @Nullable PrintOfferRequest printOfferRequest);

  /**
   * Streamed like downloadFileByUrl but without an auth header; the fixed headers still go to
   * whatever host fileUrl names.
   */
  @GET
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  @Streaming
  Call<ResponseBody>loadPage(@Url String fileUrl);

  @POST("mobile/v2/offers/charge")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2","Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android"})
  Call<PaymentChargeResponse> chargeUser(@Header("X-WMSMobileAPI-Locale") String locale, @Body PaymentChargeRequest paymentChargeRequest);

  /**
   * Returns a raw body, so interpreting the status content is left to the caller.
   */
  @GET("mobile/vaucher/v2/check/{contractId}")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> getContractPremiumStatus(@Path("contractId") int contractId);

  @GET
  @Headers({"Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile"})
  Call<SetupResponse> setupRequest(@Url String securityKey, @Header("Accept-Language") String locale, @Header("Authorization") String token);

  /**
   * Three overloads share this name. Java picks one at compile time from the arguments' types, and
   * Retrofit treats each overload as a separate request definition.
   */
  @POST
  @Headers({"Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile"})
  Call<PaymentTypeResponse> createPaymentMethod(@Url String securityKey,
                                                @Header("Accept-Language") String locale,
                                                @Header("Authorization") String token,
                                                @Body UnzerDebitPaymentType params);

  @POST
  @Headers({"Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile"})
  Call<PaymentTypeResponse> createPaymentMethod(@Url String securityKey,
                                                @Header("Accept-Language") String locale,
                                                @Header("Authorization") String token,
                                                @Body CardPaymentType params);

    /**
     * This overload has no body parameter, so the POST goes out with an empty body.
     */
    @POST
    @Headers({"Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile"})
    Call<PaymentTypeResponse> createPaymentMethod(@Url String securityKey,
                                                  @Header("Accept-Language") String locale,
                                                  @Header("Authorization") String token);

    /**
     * This is the only call that sends an app version in a fixed header, so the value sent changes
     * only when this annotation is edited.
     */
    @GET("mobile/configuration")
    @Headers({"Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2","X-WMSMobileAPI-DeviceType: Android", "X-MobileApp-Version:4.4.6"})
  Call<AppConfig> getAppConfiguration(@Header("X-WMSMobileAPI-Locale") String locale);

  /**
   * Unlike the other calls, the locale goes in the query string rather than in the
   * X-WMSMobileAPI-Locale header.
   */
  @GET("/mobile/privacypolicy/v2")
  @Headers({"Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v3"})
  Call<PrivacyPolicy> getPolicyLink(@Query("locale") String locale);

  @POST("mobile/privacy/activate")
  @Headers({"X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2"})
  Call<ResponseBody> setPolicyStatus(@Body PrivacyPolicyParams body, @Header("X-WMSMobileAPI-Auth") String authToken);

}
