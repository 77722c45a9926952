/*
 * Builds the body of a service request e-mail from an EmailTemplate and an optional Vehicle, with
 * every label taken from the dealer's locale. getBody writes its parts in a fixed order: topic and
 * reply type, the vehicle block, the replacement car answer, then one numbered block per proposed
 * appointment. Static helpers write each part as HTML or plain text, and appendLine drops empty
 * values.
 */
package com.cydenix.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.cydenix.model.DateAppointment;
import com.cydenix.model.EmailTemplate;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.stadel.clientapp.R;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Writes the service request e-mail to a dealer, in the dealer's language: the chosen topic and
 * way of reply, the vehicle, whether a replacement car is wanted and the proposed appointments
 * (drop-off and pick-up).
 */
public class EmailComposer {

    /**
     * Joins the display date and time patterns with a space, giving "dd.MM.yyyy HH:mm" for
     * appointment times.
     */
    public static final String APPOINTMENT_DATE_FORMAT = DateFormatter.DISPLAY_DATE_FORMAT + " " + DateFormatter.DISPLAY_TIME_FORMAT;

    public final Context mContext;
    public final EmailTemplate mEmailTemplate;
    public final Vehicle mVehicle;
    public final Locale mDealerLocale;

    public EmailComposer(Context context, EmailTemplate emailTemplate, Vehicle vehicle, Locale dealerLocale) {
        this.mContext = context;
        this.mEmailTemplate = emailTemplate;
        this.mVehicle = vehicle;
        // Without a dealer locale, the e-mail is written in the language the app is shown in.
        this.mDealerLocale = dealerLocale != null ? dealerLocale : getCurrentLocale();
    }

    /**
     * The body as HTML (lines joined with &lt;br&gt;, labels in bold) or as plain text.
     */
    public String getBody(boolean html) {
        // These resources are bound to the dealer locale, so every label below comes out in the
        // dealer's language even when the phone uses another one.
        Resources res = getLocalizedResources(mContext, mDealerLocale);
        StringBuilder body = new StringBuilder();

        appendLine(body, html, res.getString(R.string.EmailBody_DepartmentLabel), mEmailTemplate.getDepartment());
        appendLine(body, html, res.getString(R.string.EmailBody_ResponseLabel), mEmailTemplate.getResponseType());
        appendBreak(body, html);

        // Without a vehicle, the whole vehicle block and its trailing break are left out.
        if (mVehicle != null) {
            appendLine(body, html, res.getString(R.string.VehicleDataScreen_VehicleLabel),
                    LocationUtils.joinNonEmpty(mVehicle.getManufacturer(), mVehicle.getModel()));
            appendLine(body, html, res.getString(R.string.VehicleDataScreen_ChassisNumberLabel), mVehicle.getIdentificationNumber());
            appendLine(body, html, res.getString(R.string.VehicleDataScreen_OfficialLicensePlateLabel), mVehicle.getRegistrationNumber());
            // A mileage of 0 or less counts as unknown and is skipped; the unit string follows the
            // number after a space.
            if (mVehicle.getMileage() > 0) {
                appendLine(body, html, res.getString(R.string.VehicleDataScreen_MileageLabel),
                        mVehicle.getMileage() + " " + res.getString(R.string.General_MileageUnit));
            }
            appendBreak(body, html);
        }

        // The replacement car line is always written, as yes or no, because a boolean has no empty
        // state.
        appendLine(body, html, res.getString(R.string.EmailBody_RentACarLabel),
                res.getString(mEmailTemplate.isWantToRentACar() ? R.string.lay_yes : R.string.lay_no));

        List<DateAppointment> appointments = mEmailTemplate.getAvailableDates();
        if (appointments != null) {
            // Appointments are numbered from 1 in list order. Each gets a break, a bold heading
            // with its number, then drive-in and pick-up lines; either line is dropped when its
            // date is null.
            int number = 1;
            for (DateAppointment appointment : appointments) {
                appendBreak(body, html);
                appendHeading(body, html, res.getString(R.string.EmailBody_AppointmentLabel, number));
                appendLine(body, html, res.getString(R.string.EmailBody_DriveInLabel), formatAppointmentDate(appointment.getDriveInDate()));
                appendLine(body, html, res.getString(R.string.EmailBody_PickupLabel), formatAppointmentDate(appointment.getDrivePickupDate()));
                number++;
            }
        }
        return body.toString();
    }

    public Locale getmDealerLocale() {
        return mDealerLocale;
    }

    /**
     * The language the phone shows the app in.
     */
    public Locale getCurrentLocale() {
        return ConfigurationCompat.getLocales(mContext.getResources().getConfiguration()).get(0);
    }

    /**
     * The app's resources in the given language.
     */
    public Resources getLocalizedResources(Context context, Locale locale) {
        // A copy of the configuration is changed, so the passed context keeps its own locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources();
    }

    public static String formatAppointmentDate(Date date) {
        // Null stays null, so appendLine skips the line instead of printing an empty value.
        return date == null ? null : DateFormatter.format(APPOINTMENT_DATE_FORMAT, date.getTime());
    }

    /**
     * "label: value" on its own line; nothing when there is no value.
     */
    public static void appendLine(StringBuilder body, boolean html, String label, String value) {
        // Values that are blank or only whitespace produce nothing, not even the label.
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        if (html) {
            // Label and value are HTML-escaped, so characters such as < or & in vehicle or
            // template data cannot break the markup.
            body.append("<b>").append(TextUtils.htmlEncode(label)).append(":</b> ")
                    .append(TextUtils.htmlEncode(value)).append("<br>");
        } else {
            body.append(label).append(": ").append(value).append('\n');
        }
    }

    public static void appendHeading(StringBuilder body, boolean html, String heading) {
        if (html) {
            body.append("<b>").append(TextUtils.htmlEncode(heading)).append("</b><br>");
        } else {
            body.append(heading).append('\n');
        }
    }

    public static void appendBreak(StringBuilder body, boolean html) {
        body.append(html ? "<br>" : "\n");
    }
}
