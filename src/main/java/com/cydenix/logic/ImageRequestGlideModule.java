/*
 * Lets Glide load images described by ImageRequest. registerComponents prepends a factory whose
 * loader accepts every ImageRequest and builds a fetcher for each one. The fetcher calls the
 * backend image endpoint with the encoded address, the screen density, the request's auth token
 * and the locale. It hands Glide the response body's stream and reports HTTP failures as
 * HttpException. It closes the body in cleanup and cancels the Retrofit call in cancel.
 */
package com.cydenix.logic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.signature.ObjectKey;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lets Glide load an ImageRequest (see ImageService): the image comes from the backend's image
 * endpoint, sent with the request's contract token. Declared in the manifest as a GlideModule,
 * which is how Glide finds it without a generated app module.
 */
public class ImageRequestGlideModule implements GlideModule {

    /**
     * No global Glide options are changed.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Prepended, so this loader is tried before any other loader registered for the same model
        // and data types.
        registry.prepend(ImageRequest.class, InputStream.class, new ImageRequestLoaderFactory());
    }

    public static class ImageRequestLoaderFactory implements ModelLoaderFactory<ImageRequest, InputStream> {

        @NonNull
        @Override
        public ModelLoader<ImageRequest, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ImageRequestLoader();
        }

        @Override
        public void teardown() {
        }
    }

    public static class ImageRequestLoader implements ModelLoader<ImageRequest, InputStream> {

        /**
         * Equal requests (same address and token) share one cache entry.
         */
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull ImageRequest imageRequest, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(imageRequest), new ImageRequestFetcher(imageRequest));
        }

        @Override
        public boolean handles(@NonNull ImageRequest imageRequest) {
            // Every ImageRequest is accepted; a missing address is rejected later, in loadData.
            return true;
        }
    }

    /**
     * Runs on Glide's loader thread, so the call is made synchronously.
     */
    public static class ImageRequestFetcher implements DataFetcher<InputStream> {

        public final ImageRequest imageRequest;
        /**
         * Kept so that cancel can abort the call in flight.
         */
        public Call<ResponseBody> call;
        /**
         * Kept open until cleanup, because Glide reads the stream after loadData returns.
         */
        public ResponseBody responseBody;

        public ImageRequestFetcher(ImageRequest imageRequest) {
            this.imageRequest = imageRequest;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // A null address fails at once, without any request being sent.
            if (imageRequest.getUrl() == null) {
                callback.onLoadFailed(new IOException("No image address"));
                return;
            }
            try {
                // The path goes out unencoded by Retrofit, so it is percent-encoded here.
                call = CydeNixApplication.getService().getImageData(URLEncoder.encode(imageRequest.getUrl(), "UTF-8"),
                        CydeNixApplication.getScreenDensity(), imageRequest.getAuthToken(), CydeNixApplication.getLocale());
                // Blocks the loader thread until the response arrives; an IOException, including
                // one from a cancelled call, ends in onLoadFailed.
                Response<ResponseBody> response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    responseBody = response.body();
                    callback.onDataReady(responseBody.byteStream());
                } else {
                    // A non-successful response, or one without a body, is reported with its
                    // status code and message.
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                }
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (responseBody != null) {
                responseBody.close();
            }
        }

        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Tells Glide the bytes came from the network, which Glide uses in its disk-caching
            // decisions.
            return DataSource.REMOTE;
        }
    }
}
