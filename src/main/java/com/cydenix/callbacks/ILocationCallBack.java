/*
 * Reports the outcome of a device location fetch: coordinates, or why none came.
 */
package com.cydenix.callbacks;

public interface ILocationCallBack {
    void onLocationFetched(double latitude, double longitude);

    void noPermissionError();

    void onFailure();

    void onLocationDisabled();
}
