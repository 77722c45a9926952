/*
 * Small local stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer), which no
 * Maven registry serves: PDFView calls it when the document cannot be read.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
