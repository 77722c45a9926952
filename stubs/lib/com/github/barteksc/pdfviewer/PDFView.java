/*
 * Small local stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer), which no
 * Maven registry serves. Only the members the app calls are here. The document is opened with
 * Apache PDFBox (served on Maven Central), so the real page count is reported and a bad document
 * reaches onError. One page is shown at a time: PDFBox renders it where java.awt is present (as on
 * the JVM host); elsewhere a blank page of the right proportions with its number stands in.
 * Opening and rendering run on a background thread, and the listeners are called on the main
 * thread, as in the library.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    /** Render size used while the view has no width yet: 1.5 x 72 dpi. */
    private static final float DEFAULT_RENDER_SCALE = 1.5f;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PDFView-worker");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Counts loads and page changes, so a result that arrives late for an older one is dropped. */
    private int generation;
    private PDDocument document;
    private int pageCount;
    private int currentPage;
    private float pageWidth;
    private float pageHeight;
    private Bitmap pageBitmap;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setColor(Color.WHITE);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(() -> Loader.loadPDF(bytes));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> {
            try (InputStream input = stream) {
                return Loader.loadPDF(new RandomAccessReadBuffer(input));
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> Loader.loadPDF(file));
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Shows the given page (counted from 0); a page outside the document is brought to its first or
     * last page.
     */
    public void jumpTo(int page) {
        if (document == null || pageCount == 0) {
            return;
        }
        int target = Math.max(0, Math.min(page, pageCount - 1));
        final PDDocument doc = document;
        final int requested = ++generation;
        final int width = getWidth();
        WORKER.execute(() -> {
            PageImage image = renderPage(doc, target, width);
            mainHandler.post(() -> {
                if (requested != generation) {
                    return;
                }
                showPage(target, image);
            });
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /**
     * Closes the document and forgets what was shown.
     */
    private void recycle() {
        generation++;
        final PDDocument previous = document;
        // Closed on the worker, after any page it is still rendering from that document.
        WORKER.execute(() -> closeQuietly(previous));
        document = null;
        pageCount = 0;
        currentPage = 0;
        pageBitmap = null;
        invalidate();
    }

    private void showPage(int page, PageImage image) {
        currentPage = page;
        pageWidth = image.width;
        pageHeight = image.height;
        pageBitmap = image.bitmap;
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0 || pageWidth <= 0 || pageHeight <= 0) {
            return;
        }
        // The page is fitted into the view and centred.
        float scale = Math.min(getWidth() / pageWidth, getHeight() / pageHeight);
        float width = pageWidth * scale;
        float height = pageHeight * scale;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        RectF pageRect = new RectF(left, top, left + width, top + height);

        canvas.drawRect(pageRect, pagePaint);
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, null, pageRect, null);
        } else {
            canvas.drawRect(pageRect, borderPaint);
            canvas.drawText((currentPage + 1) + " / " + pageCount, pageRect.centerX(), pageRect.centerY(), textPaint);
        }
    }

    private static PageImage renderPage(PDDocument doc, int page, int viewWidth) {
        PDRectangle box;
        try {
            box = doc.getPage(page).getCropBox();
        } catch (RuntimeException e) {
            Log.w(TAG, "Page " + page + " not readable", e);
            return new PageImage(0, 0);
        }
        PageImage image = new PageImage(box.getWidth(), box.getHeight());
        try {
            float scale = viewWidth > 0 ? viewWidth / box.getWidth() : DEFAULT_RENDER_SCALE;
            java.awt.image.BufferedImage rendered = new PDFRenderer(doc).renderImage(page, scale);
            int w = rendered.getWidth();
            int h = rendered.getHeight();
            int[] pixels = rendered.getRGB(0, 0, w, h, null, 0, w);
            image.bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (IOException | RuntimeException | LinkageError e) {
            // No renderer here (java.awt is missing on a device) or the page cannot be drawn: the
            // blank page stands in for it.
            Log.w(TAG, "Page " + page + " not rendered", e);
        }
        return image;
    }

    private static void closeQuietly(PDDocument doc) {
        if (doc == null) {
            return;
        }
        try {
            doc.close();
        } catch (IOException e) {
            Log.w(TAG, "Closing the document failed", e);
        }
    }

    private interface DocumentSource {
        PDDocument open() throws IOException;
    }

    private static final class PageImage {
        final float width;
        final float height;
        Bitmap bitmap;

        PageImage(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Collects the listeners and the first page, then opens the document with load().
     */
    public class Configurator {

        private final DocumentSource source;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageChangeListener pageChangeListener;
        private int defaultPage = 0;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageChangeListener = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public void load() {
            recycle();
            onPageChangeListener = pageChangeListener;
            final int requested = generation;
            final int width = getWidth();
            WORKER.execute(() -> {
                PDDocument doc = null;
                try {
                    doc = source.open();
                    int pages = doc.getNumberOfPages();
                    int first = Math.max(0, Math.min(defaultPage, pages - 1));
                    final PDDocument opened = doc;
                    // Loaded once the document is open; its first page is drawn after that.
                    mainHandler.post(() -> {
                        if (requested != generation) {
                            // Closed on the worker, after the first page it is still rendering.
                            WORKER.execute(() -> closeQuietly(opened));
                            return;
                        }
                        document = opened;
                        pageCount = pages;
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.loadComplete(pages);
                        }
                    });
                    if (pages > 0) {
                        PageImage image = renderPage(doc, first, width);
                        mainHandler.post(() -> {
                            if (requested == generation) {
                                showPage(first, image);
                            }
                        });
                    }
                } catch (IOException | RuntimeException e) {
                    closeQuietly(doc);
                    mainHandler.post(() -> {
                        if (requested != generation) {
                            return;
                        }
                        if (onErrorListener != null) {
                            onErrorListener.onError(e);
                        } else {
                            Log.e(TAG, "Cannot load the document", e);
                        }
                    });
                }
            });
        }
    }
}
