/*
 * Small local stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer), which no
 * Maven registry serves: PDFView calls it when another page is shown (pages count from 0).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
