/*
 * Builds the calendar text in memory and then writes it to the given file as UTF-8 in one pass.
 * Its inputs are the appointment times, the template's department, the location and the composer's
 * body. All inputs are fixed in the constructor, so calling write() again rewrites the same file;
 * only DTSTAMP changes. escape() prepares every free-text value for a single iCalendar line.
 */
package com.cydenix.model;

import android.content.res.Resources;

import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.EmailComposer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Writes one appointment (drive-in to pick-up) as an iCalendar (.ics) file that the e-mail to the
 * dealer carries; texts come from the given (localized) resources.
 */
public class ICSCalendar {

    public final EmailTemplate emailTemplate;
    public final EmailComposer emailComposer;
    public final String contractNumber;
    public final String location;
    public final File file;
    public final Date driveIn;
    public final Date pickup;
    public final Resources resources;

    public ICSCalendar(EmailTemplate emailTemplate, EmailComposer emailComposer, String contractNumber, String location,
                       File file, Date driveIn, Date pickup, Resources resources) {
        this.emailTemplate = emailTemplate;
        this.emailComposer = emailComposer;
        this.contractNumber = contractNumber;
        this.location = location;
        this.file = file;
        this.driveIn = driveIn;
        this.pickup = pickup;
        this.resources = resources;
    }

    /**
     * A write failure leaves no (or a partial) file; the e-mail is still sent.
     */
    public void write() {
        // Times are written in UTC with the Z suffix, so a receiving calendar converts them to its
        // own zone. Locale.US keeps the digits ASCII.
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        StringBuilder ics = new StringBuilder();
        // Every line ends in CRLF, as the iCalendar format requires.
        ics.append("BEGIN:VCALENDAR\r\n");
        ics.append("VERSION:2.0\r\n");
        ics.append("PRODID:-//clientapp//appointment//EN\r\n");
        ics.append("METHOD:REQUEST\r\n");
        ics.append("BEGIN:VEVENT\r\n");
        // The UID joins the contract number with the drive-in time in milliseconds, so the same
        // contract and start time always give the same UID. A null contract number appears as the
        // text null.
        ics.append("UID:").append(contractNumber).append('-').append(driveIn.getTime()).append("@clientapp\r\n");
        // DTSTAMP is the time of writing, so it differs on every call.
        ics.append("DTSTAMP:").append(utc.format(new Date())).append("\r\n");
        ics.append("DTSTART:").append(utc.format(driveIn)).append("\r\n");
        ics.append("DTEND:").append(utc.format(pickup)).append("\r\n");
        // Without a department the summary is the subject text alone. With one, " - " and the
        // department are appended, for example "Subject - Service".
        ics.append("SUMMARY:").append(escape(resources.getString(R.string.EmailSubjectText)
                + (emailTemplate.getDepartment() != null ? " - " + emailTemplate.getDepartment() : ""))).append("\r\n");
        ics.append("LOCATION:").append(escape(location)).append("\r\n");
        // The body is escaped so that its line breaks become literal \n sequences inside the
        // single DESCRIPTION line.
        ics.append("DESCRIPTION:").append(escape(emailComposer.getBody(false))).append("\r\n");
        ics.append("END:VEVENT\r\n");
        ics.append("END:VCALENDAR\r\n");

        // try-with-resources closes the writer even if writing fails. The IOException is only
        // logged, so the caller gets no signal of the failure.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(ics.toString());
        } catch (IOException e) {
            Timber.w(e, "Could not write calendar file %s", file);
        }
    }

    /**
     * Text values escape backslash, comma, semicolon and line breaks (RFC 5545).
     */
    public static String escape(String text) {
        // A null value becomes an empty string, so a line such as LOCATION: is still written, just
        // empty.
        if (text == null) {
            return "";
        }
        // Backslash is replaced first so that the backslashes added for the other characters are
        // not doubled again; for example, a;b becomes a\;b. CRLF is replaced before a lone LF, so
        // a Windows line break becomes one \n, not two.
        return text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,")
                .replace("\r\n", "\\n").replace("\n", "\\n");
    }
}
