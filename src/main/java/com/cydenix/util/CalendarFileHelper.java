/*
 * Builds .ics calendar files for each available appointment date of an email template, reports the
 * file list through a callback, and can empty the shared output folder. The first constructor
 * takes the dates from the template and creates an EmailComposer, which supplies the dealer
 * locale, the current locale and localized resources. createFiles walks the dates and calls
 * createIcsFile once per needed locale, and createIcsFile passes the data to ICSCalendar to write
 * the file. The no-argument constructor leaves every field null or 0, so createFiles and
 * createIcsFile need the other constructor or fields set by hand.
 */
package com.cydenix.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import com.cydenix.callbacks.OnFillesReadyCallback;
import com.cydenix.model.DateAppointment;
import com.cydenix.model.EmailTemplate;
import com.cydenix.model.ICSCalendar;
import com.cydenix.persistance.entities.Address;
import com.cydenix.persistance.entities.Vehicle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class CalendarFileHelper {
    public List<DateAppointment> dateAppointmentList;
    public OnFillesReadyCallback filesReadyCallback;
    public EmailComposer emailComposer;
    public EmailTemplate emailTemplate;
    public int mContractNumber;
    public Context mContext;
    public Address mAddress;
    /**
     * Folder under the external storage root where files are written and from which deleteFiles
     * removes entries.
     */
    public static final String FILE_PATH = "/pritlead/temp";

    public CalendarFileHelper(Context context, int mContractNumber, Address mAddress, Vehicle vehicle, EmailTemplate emailTemplate, Locale dealerLocale, OnFillesReadyCallback filesReady) {
        dateAppointmentList = emailTemplate.getAvailableDates();
        emailComposer = new EmailComposer(context, emailTemplate, vehicle, dealerLocale);
        this.emailTemplate = emailTemplate;
        this.filesReadyCallback = filesReady;
        this.mContractNumber = mContractNumber;
        this.mAddress = mAddress;
        this.mContext = context;
    }

    public CalendarFileHelper(){
        //empty constructor;
    }

    /**
     * Works only when external storage is mounted; otherwise onError is called. An empty date list
     * still reports an empty file list to filesReady.
     */
    public void createFiles() {
        String state = Environment.getExternalStorageState();
        List<File> files = new ArrayList<>();
        int index = 1;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File root = Environment.getExternalStorageDirectory();
            File dir = new File(root.getAbsolutePath() + FILE_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // index numbers the dates from 1 and is shared by both files of one date. For example,
            // contract 42, second date, with dealer language en and phone language de, gives
            // 42_2-en.ics and 42_2-de.ics.
            for (DateAppointment dateAppointment : dateAppointmentList) {
                File dealerTimeZoneFile = createIcsFile(dateAppointment, dir, index, emailComposer, emailComposer.getmDealerLocale());
                files.add(dealerTimeZoneFile);
                // Only language codes are compared, so en_US and en_GB count as the same and
                // produce one file.
                if (!emailComposer.getmDealerLocale().getLanguage().equals(emailComposer.getCurrentLocale().getLanguage())) {
                    File phoneTimeZoneFile = createIcsFile(dateAppointment, dir, index, emailComposer, emailComposer.getCurrentLocale());
                    files.add(phoneTimeZoneFile);
                }
                index++;
            }
            if (filesReadyCallback != null) {
                filesReadyCallback.filesReady(files);
            }
        } else {
            if (filesReadyCallback != null) {
                filesReadyCallback.onError();
            }
        }
    }

    /**
     * The locale sets both the file name's language suffix and the resources used for the text.
     * The location is the address's city and street joined by a space, so mAddress must be
     * non-null.
     */
    public final File createIcsFile(DateAppointment dateAppointment, File dir, int index, EmailComposer emailComposer, Locale currentLocale) {
        File file = new File(dir, mContractNumber + "_" + index + "-" + currentLocale.getLanguage() + ".ics");
        Resources resources = emailComposer.getLocalizedResources(mContext, currentLocale);
        ICSCalendar icsCalendar = new ICSCalendar(emailTemplate,emailComposer,String.valueOf(mContractNumber),mAddress.getCity() + " " + mAddress.getStreet(),file,dateAppointment.getDriveInDate(),dateAppointment.getDrivePickupDate(),resources);
        icsCalendar.write();
        return file;
    }

    /**
     * Deletes each entry directly inside the folder. The first entry that cannot be deleted stops
     * the loop with an IOException and leaves the remaining entries in place. Nothing happens if
     * storage is not mounted or the folder is absent.
     */
    public static void deleteFiles() throws IOException {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File root = Environment.getExternalStorageDirectory();
            File dir = new File(root.getAbsolutePath() + FILE_PATH);
            if (dir.isDirectory()) {
                String[] children = dir.list();
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        File child = new File(dir, children[i]);
                        Timber.d("Deleting file..." + child.getAbsolutePath());
                        if (!child.delete()) {
                            Timber.d("DELETED STATUS:" + "Can't delete file");
                            throw new IOException("Could not delete file" + child);
                        }
                    }
                }
            }
        }
    }
}
