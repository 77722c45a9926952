/*
 * Shows a contract's PDF inside a PDFView, keeps a copy of it in the app's internal storage, and
 * offers download, print and share actions from the options menu. newInstance puts the Contract in
 * the arguments, and onCreate reads it back. onActivityCreated then asks displayDocument for the
 * file. displayDocument either reuses the stored copy or fetches it on the disk-IO executor
 * through an authenticated Retrofit call, then hands it back on the main thread through
 * FileDownloadListener, which loads it into the viewer. Page changes update pageSelected and the
 * arrows, and arrow clicks jump one page from it. Print and share use the FileProvider URI of the
 * stored copy, so they depend on displayDocument having written it.
 */
package com.cydenix.fragments;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.print.PrintHelper;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.android.material.snackbar.Snackbar;
import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.logic.ApplicationController;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.URLConstants;
import com.yc.utils.common.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The fragment responsible for the processing of PDF.
 */
public class ContractPDFFragment extends BasicFragment implements OnPageChangeListener, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    public PDFView pdfView;
    public ImageView ivArrowRight;
    public ImageView ivArrowLeft;
    /**
     * Zero-based index of the page last reported by onPageChanged; onClick steps one page forward
     * or back from it.
     */
    public int pageSelected;
    /**
     * Set when the viewer finishes loading; onPageChanged compares the current page against this
     * field rather than against its own pageCount argument.
     */
    public int pagesCount;

    public Contract contract;

    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static int PERMISSION_STORAGE_CODE = 9002;
    /**
     * Set only when a download had to wait for the storage permission, so a later grant starts the
     * download only if the menu item was pressed.
     */
    public boolean hasPressedDownload;

    public ContractPDFFragment() {
        // Required empty public constructor
    }

    /**
     * Create a new instance of {@link ContractPDFFragment}.
     *
     * @return A new instance of fragment ContractPDFFragment.
     */
    public static ContractPDFFragment newInstance(@NonNull Contract contract) {
        ContractPDFFragment fragment = new ContractPDFFragment();
        Bundle args = new Bundle();
        // The contract travels as a Parcelable in the arguments bundle, so it is restored with the
        // fragment; onCreate reads it back under the same "contract" key.
        args.putParcelable("contract", contract);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments were set as in newInstance; getPDFUrl, getLocalFile and
        // downloadFile all read contract.
        contract = getArguments().getParcelable("contract");
        setHasOptionsMenu(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked because STORAGE_PERMISSIONS holds a single permission;
        // a denial or an interrupted request with empty results does nothing.
        if (requestCode == PERMISSION_STORAGE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && hasPressedDownload) {
            downloadDocument(getContext(), getPDFUrl());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contract_pdf, container, false);
        pdfView = view.findViewById(R.id.pdfView);
        ivArrowRight = view.findViewById(R.id.ivArrowR);
        ivArrowLeft = view.findViewById(R.id.ivArrowL);
        ivArrowLeft.setOnClickListener(this);
        ivArrowRight.setOnClickListener(this);
        // Both arrows are slightly translucent; whether they show is decided later by
        // onPageChanged.
        ivArrowRight.setAlpha(0.8f);
        ivArrowLeft.setAlpha(0.8f);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pdf, menu);

        // On devices without print support the print item is removed, so printPDF cannot be
        // reached there.
        if (!PrintHelper.systemSupportsPrint()) {
            menu.removeItem(R.id.action_print);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_download:
                // Before Android 10 the public Downloads folder needs the storage permission;
                // onRequestPermissionsResult downloads once it is granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    hasPressedDownload = true;
                    requestPermissions(STORAGE_PERMISSIONS, PERMISSION_STORAGE_CODE);
                } else {
                    downloadDocument(getContext(), getPDFUrl());
                }
                return true;
            case R.id.action_print:
                printPDF();
                return true;
            case R.id.action_email:
                sendEmail();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void downloadDocument(Context context, String pdfUrl) {

        // Set up URL
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));

        // The name is the URL's last path segment plus ".pdf": ".../docs/abc" gives "abc.pdf",
        // while a URL ending in "/" gives just ".pdf".
        String fileName = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1) + ".pdf";
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName);
        request.setMimeType("application/pdf");
        request.setAllowedOverRoaming(true);
        request.setAllowedOverMetered(true);
        // DownloadManager fetches pdfUrl itself into the public Downloads folder and shows a
        // notification on completion; the internally stored copy is not used here.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = ContextCompat.getSystemService(context, DownloadManager.class);
        // If the service cannot be obtained, the request is dropped without any message.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public final void copyToDownloadsAndOpenPDF() {
        // Copies the stored PDF into the public Downloads folder, has the media scanner index it,
        // and then offers to open the file.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File source = getLocalFile();
        File destination = new File(dir, source.getName());

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(destination);
            FileInputStream fileInputStream = new FileInputStream(source);
            // The whole file is read into one buffer sized by available(), so memory use grows
            // with the size of the PDF.
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);

            fileOutputStream.write(buffer);
            fileInputStream.close();
            fileOutputStream.close();

            // The no-argument Handler binds to the calling thread's looper; the scan-completed
            // callback is not guaranteed to run on that thread, so the toast and the chooser are
            // posted back through it.
            Handler handler = new Handler();
            MediaScannerConnection.scanFile(getContext(), new String[]{destination.toString()}, null, (path, uri) -> {
                handler.post(() -> {
                    Toast.makeText(getContext(), "Downloaded!", Toast.LENGTH_SHORT).show();
                    Timber.d("%s downloaded to path %s", Util.descName(), destination.getAbsolutePath());

                    // Open file
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The viewer gets the FileProvider URI of the internal stored file, not the
                    // copy in Downloads; the read-grant flag lets the chosen app open it.
                    intent.setDataAndType(getLocalFileUri(), "application/pdf");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(Intent.createChooser(intent, "Open with..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
                    }
                });
            });
        } catch (IOException e) {
            Timber.e(e, "Error downloading file");
            Snackbar.make(pdfView, R.string.ContractPdfScreen_ErrorWritingToFile, Snackbar.LENGTH_SHORT).show();
        }
    }

    public final void printPDF() {
        PrintHelper printHelper = new PrintHelper(getActivity());
        try {
            // The URI points at the file from getLocalFile, so printing needs displayDocument to
            // have stored it first; a FileNotFoundException is only logged.
            printHelper.printBitmap("testJob", getLocalFileUri(), () -> Timber.d("Finished printing!"));

        } catch (FileNotFoundException e) {
            Timber.e(e, "Error printing file");
        }
    }

    public final void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        // The content URI together with the read grant lets the receiving app read the app-private
        // stored file, which must already exist.
        intent.putExtra(Intent.EXTRA_STREAM, getLocalFileUri());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share via..."));

    }

    public final Uri getLocalFileUri() {
        // The authority must match the FileProvider this package declares, otherwise getUriForFile
        // fails.
        return FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", getLocalFile());
    }

    public final String getPDFUrl() {
        return URLConstants.generateStaticLink("mobile", contract.getDocumentUrl());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener runs on the main thread. It hides the blocking progress and, when it is
        // given a file, loads that file into the viewer starting at page 0.
        displayDocument(new FileDownloadListener() {
            @Override
            public void onFileLoaded(File file) {
                // getActivity() is null once the fragment is detached, so the progress is only
                // hidden while an activity is attached.
                if (getActivity() != null) {
                    ((BasicActivity) getActivity()).hideProgressBlocking();
                }
                if (file != null) {
                    try {
                        // onLoad copies the viewer's page count into pagesCount, and this fragment
                        // is registered for page changes so that it can drive the arrows.
                        pdfView.fromFile(file)
                                .onLoad(nbPages -> pagesCount = pdfView.getPageCount())
                                .onPageChange(ContractPDFFragment.this)
                                .defaultPage(0)
                                .load();

                    } catch (Exception e) {
                        Timber.w(e, "Could not load file: %s", file.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (getActivity() != null) {
                    ((BasicActivity) getActivity()).hideProgressBlocking();
                }
            }
        });

        // Display loader
        ((BasicActivity) getActivity()).showProgressBlocking();
    }

    public final void displayDocument(FileDownloadListener fileDownloadListener) {
        final AppExecutors appExecutors = CydeNixApplication.getAppExecutors();
        // The file checks and the network call run on the disk-IO executor, and each listener
        // callback is posted to the main thread.
        appExecutors.diskIO().execute(() -> {
            File localFile = getLocalFile();
            // A non-empty stored file is reused with no network call, so once a contract's PDF is
            // stored this method does not fetch it again.
            if (localFile != null && localFile.length() > 0) {
                appExecutors.mainThread().execute(() -> {
                    if (fileDownloadListener != null) {
                        fileDownloadListener.onFileLoaded(localFile);
                    }
                });

            } else {
                String url = getPDFUrl();
                Timber.d("Fetch PDF from URL: %s", url);
                try {
                    File downloadedFile = getDownloadFile();
                    // downloadFile writes to the same path that getLocalFile returns and reports
                    // errors only by logging, so success is judged afterwards by a non-empty file.
                    downloadFile(url, downloadedFile);
                    if (fileDownloadListener != null) {
                        appExecutors.mainThread().execute(() -> {
                            if (downloadedFile != null && downloadedFile.length() > 0) {
                                // localFile and downloadedFile name the same path, so passing
                                // localFile hands over the newly written file.
                                fileDownloadListener.onFileLoaded(localFile);
                            } else {
                                fileDownloadListener.onFailure();
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception escaping getDownloadFile or downloadFile ends here and is
                    // reported as onFailure.
                    Timber.e(e, "Error downloading file");
                    appExecutors.mainThread().execute(() -> {
                        if (fileDownloadListener != null) {
                            fileDownloadListener.onFailure();
                        }
                    });
                }
            }
        });
    }

    public final File getLocalFile() {
        // Files live under the app's internal files directory in "contract", which is created on
        // first use; for example, contract number 42 maps to "Contract-42.pdf".
        File contractsDir = new File(getActivity().getFilesDir(), "contract");
        if (!contractsDir.exists()) {
            contractsDir.mkdirs();
        }
        return new File(contractsDir, String.format("Contract-%d.pdf", contract.getContractNumber()));
    }

    /**
     * Returns destination whether or not the download succeeded; HTTP errors and IOExceptions are
     * only logged, and after an IOException the destination is deleted.
     */
    @WorkerThread
    public final File downloadFile(String url, File destination) {
        // The call carries the token of the holder of this contract and runs synchronously, which
        // is why this method must stay off the main thread.
        Call<ResponseBody> call = CydeNixApplication.getService()
                .downloadFileByUrl(ApplicationController.getInstance().getContractHolder(contract).getToken(), url);

        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                // try-with-resources closes the sink, which flushes the buffered bytes to the file
                // before the success log line.
                try (BufferedSink sink = Okio.buffer(Okio.sink(destination))) {
                    sink.writeAll(responseBody.source());
                }
                Timber.d("File %s downloaded to path: %s", url, destination.getAbsolutePath());
            } else {
                Timber.e("Error fetching PDF");
            }

        } catch (IOException e) {
            Timber.e(e, "Error fetching PDF");
            // A download cut short leaves no partial file that would later pass for the PDF.
            destination.delete();
        }
        return destination;
    }

    public final File getDownloadFile() {
        // Returns the same path as getLocalFile, which displayDocument later checks for content.
        File pdfFile = getLocalFile();

        if (pdfFile.exists()) {
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                Timber.e(e, "Error creating local file");
            }
        }

        return pdfFile;
    }

    @Override
    public String getTitle() {
        return getString(R.string.WarrantyPDFScreen_Title);
    }

    /**
     * Called when the displayed page changes; updates the visibility of the page arrows.
     *
     * @param page      Current page displayed (0-based).
     * @param pageCount Total number of pages.
     */
    @Override
    public void onPageChanged(final int page, final int pageCount) {
        // With 5 pages, page 0 shows only the right arrow, page 4 shows only the left arrow, and
        // pages 1 to 3 show both.
        pageSelected = page;

        // An empty document hides both arrows, so no jump can be requested.
        if (pageCount == 0) {
            ivArrowRight.setVisibility(View.GONE);
            ivArrowLeft.setVisibility(View.GONE);

        } else {
            if (pagesCount - 1 == page) {
                ivArrowRight.setVisibility(View.GONE);
                ivArrowLeft.setVisibility(View.VISIBLE);
            }

            if (page < 1) {
                ivArrowRight.setVisibility(View.VISIBLE);
                ivArrowLeft.setVisibility(View.GONE);
            }

            if (page >= 1 && page < pagesCount - 1) {
                ivArrowRight.setVisibility(View.VISIBLE);
                ivArrowLeft.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

            case R.id.ivArrowL: {
                // These relative jumps rely on onPageChanged hiding the left arrow on page 0 and
                // the right arrow on the last page.
                pdfView.jumpTo(pageSelected - 1);
                break;
            }

            case R.id.ivArrowR: {
                pdfView.jumpTo(pageSelected + 1);
                break;
            }
        }
    }

    /**
     * Callback for displayDocument, delivered on the main thread. onFileLoaded receives the stored
     * PDF, and onFailure reports that fetching threw an exception or left an empty file.
     */
    public interface FileDownloadListener {
        void onFileLoaded(File file);

        void onFailure();
    }
}
