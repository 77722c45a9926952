package com.cydenix.callbacks;

import java.io.File;
import java.util.List;

/**
 * Receives the calendar files written for an e-mail, or onError when none could be written.
 */
public interface OnFillesReadyCallback {
    void filesReady(List<File> files);

    void onError();
}
