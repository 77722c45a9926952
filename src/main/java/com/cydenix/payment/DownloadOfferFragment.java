/*
 * Loads the offer PDF from the shared PaymentViewModel as a Base64 string, decodes it off the main
 * thread and shows it in a PDFView. The user can then save it to the public Downloads directory,
 * which posts a notification that opens the file. Both buttons start disabled: Download turns on
 * when the document arrives, Continue when the viewer has loaded it. The decoded bytes in
 * pdfByteArray feed the viewer, the reload in onResume and the file write. The view model's
 * downloaded flag, copied into hasUserDownloadedOffer, turns Download into a next-page button and
 * stops refetching on resume.
 */
package com.cydenix.payment;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

import timber.log.Timber;

/**
 * In offer download section user is able to download the offer pdf.
 */
public class DownloadOfferFragment extends BasicFragment {

    public PaymentViewModel paymentViewModel;

    public Button btnContinue;
    public Button btnDownload;
    public ImageView imgDownloaded;
    public ProgressBar progressBar;
    public PDFView pdfViewOffer;
    /**
     * Written on the disk executor and read on the main thread and in downloadDocument; null until
     * the first decode finishes.
     */
    public byte[] pdfByteArray;
    public View rootView;

    /**
     * A fixed id, so a second download's notification replaces the first instead of stacking.
     */
    public int NOTIFICATION_ID = 1004;
    /**
     * Assigned only on Android O and later; below that it stays null, which the compat builder
     * accepts.
     */
    public String CHANNEL_ID;

    public ActivityResultLauncher<String> requestPermissionLauncher;

    /**
     * Local copy of the view model's downloaded flag, kept so the click and resume logic can read
     * it synchronously.
     */
    public boolean hasUserDownloadedOffer = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_offer_download, container, false);

        btnContinue = rootView.findViewById(R.id.btnContinue);
        btnDownload = rootView.findViewById(R.id.btnDownload);
        pdfViewOffer = rootView.findViewById(R.id.pdfViewOffer);
        progressBar = rootView.findViewById(R.id.progressDownloadPdf);
        imgDownloaded = rootView.findViewById(R.id.imgOfferDownloaded);

        // Buttons stay off until the document has been fetched and rendered.
        btnContinue.setEnabled(false);
        btnDownload.setEnabled(false);

        // Must be assigned before setData, which observes and calls into the view model.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        setData();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission launcher has to be registered in onCreate, before the fragment is
        // created, or registerForActivityResult throws. A denial shows the explanation dialog
        // again.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                downloadDocument();
            } else {
                showPermissionDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The PDFView is reloaded from the cached bytes when the page comes back into view.
        if (pdfByteArray != null) {
            pdfViewOffer.fromBytes(pdfByteArray).load();
        }

        // Until the user has saved the file, every resume requests the document again, so a failed
        // fetch is retried when the user returns.
        if (!hasUserDownloadedOffer) {
            getOfferDocument();
        }
    }

    public final void setData() {
        getOfferDocument();

        paymentViewModel.userDownloadedOffer().observe(getViewLifecycleOwner(), isDownloaded -> {
            this.hasUserDownloadedOffer = isDownloaded;

            // A true flag hides the spinner, shows the tick image and relabels Continue.
            if (isDownloaded) {
                progressBar.setVisibility(View.GONE);
                imgDownloaded.setVisibility(View.VISIBLE);
                btnContinue.setText(getString(R.string.ManualLoginScreen_ContinueButton_Title));
            }
        });

        btnContinue.setOnClickListener(view -> paymentViewModel.nextPage());
        // After a download, this button just advances. Otherwise it writes directly when storage
        // permission is held or the OS is below M (granted at install), explains first if the
        // system asks for a rationale, and otherwise asks for the permission.
        btnDownload.setOnClickListener(view -> {
            if (hasUserDownloadedOffer) {
                paymentViewModel.nextPage();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadDocument();
                    } else {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionDialog();
                        } else {
                            requestPermission();
                        }
                    }
                } else {
                    downloadDocument();
                }
            }
        });
    }

    public final void getOfferDocument() {
        paymentViewModel.getOfferPdfDocument(getContext()).observe(getViewLifecycleOwner(), resource -> {
            // LOADING only shows the spinner. SUCCESS enables Download and hands the Base64 data
            // to displayPdf. ERROR hides the spinner, keeps Download off and shows the server
            // message.
            switch (resource.status) {
                case SUCCESS:
                    btnDownload.setEnabled(true);
                    displayPdf(resource.data);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    btnDownload.setEnabled(false);
                    Snackbar.make(rootView, resource.message.getErrorMessage(), Snackbar.LENGTH_LONG).show();
                    break;
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    /**
     * Decoding runs on the disk executor. The viewer call is posted back to the UI thread, and
     * only while an activity is attached. A successful render enables Continue; a render error
     * keeps it disabled.
     */
    public final void displayPdf(String stringResource) {
        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            pdfByteArray = Base64.decode(stringResource, Base64.DEFAULT);

            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> pdfViewOffer.fromBytes(pdfByteArray).onLoad(page -> {
                    btnContinue.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                }).onError(throwable -> {
                    progressBar.setVisibility(View.GONE);
                    btnContinue.setEnabled(false);
                }).load());
            }
        });

    }

    public final void requestPermission() {
        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The spinner is shown on the main thread before the write starts on the disk executor.
     */
    public final void downloadDocument() {
        progressBar.setVisibility(View.VISIBLE);

        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            File downloadsFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // With a contract number of 12345 the file becomes Downloads/ContractOffer-12345.pdf;
            // an existing file of that name is overwritten.
            File downloadedFile = new File(downloadsFile, String.format("ContractOffer-%s.pdf", paymentViewModel.getOfferContractNumber()));

            try {
                // try-with-resources closes the sink, flushing the buffered bytes, before the
                // notification points at the file.
                try (BufferedSink sink = Okio.buffer(Okio.sink(downloadedFile))) {
                    sink.write(pdfByteArray);
                }

                Timber.d("File downloaded to path: %s", downloadedFile.getAbsolutePath());
                showNotification(downloadedFile);
            } catch (IOException e) {
                Timber.e(e, "Error downloading file");

                // View work after a failure is posted to the main thread because this block runs
                // on the disk executor.
                CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                    progressBar.setVisibility(View.GONE);
                    Snackbar.make(rootView, R.string.ContractPdfScreen_ErrorWritingToFile, Snackbar.LENGTH_SHORT).show();
                });
            }

            // Runs after the write attempt and is posted to the main thread; the observer in
            // setData then updates the buttons and icons.
            CydeNixApplication.getAppExecutors().mainThread().execute(() -> paymentViewModel.setUserDownloadedOffer(true));
        });
    }

    public final void showPermissionDialog() {
        // Shown when the system wants an explanation; OK re-asks for the permission, Cancel just
        // closes.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.offerStorageMessage)
                .setTitle(R.string.StoragePermissionDialogTitle)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    requestPermission();
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * Called from the disk executor. It returns silently if the fragment is detached or no content
     * URI could be made.
     */
    public final void showNotification(File downloadedFile) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CHANNEL_ID = CydeNixApplication.getNotificationHelper().getDefaultNotificationChanel();
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority "<package>.fileprovider" must match a FileProvider declared in the
        // manifest, or getUriForFile throws.
        Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", downloadedFile);

        if (pdfUri == null) {
            return;
        }

        intent.setDataAndType(pdfUri, "application/pdf");
        // Lets the PDF viewer that opens the intent read the content URI without storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PendingIntent pendingIntent;

        // FLAG_IMMUTABLE exists only from API 23. FLAG_ONE_SHOT means the notification's tap works
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // CHANNEL_ID is the default channel on O and later, where notifications need a channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setColor(context.getResources().getColor(R.color.primary_light))
                .setSound(soundUri)
                .setContentTitle(context.getString(R.string.real_garant_label_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.downloadingOfferNotificationTitle)))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentText(context.getString(R.string.downloadingOfferNotificationMessage))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public String getTitle() {
        return null;
    }
}
