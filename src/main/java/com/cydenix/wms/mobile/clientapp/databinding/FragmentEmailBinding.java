/*
 * Binds the fragment_email layout by exposing its NestedScrollView root and fourteen named child
 * views as final fields: buttons, a CustomCheckBox, two SpinnerReselect dropdowns, nested layouts,
 * a RecyclerView and text views. The inflate overloads create the tree and hand it to bind. bind
 * looks each child up by id in a fixed order and builds the holder only when all of them are
 * present. After bind returns, callers work with the widgets through these fields, and getRoot
 * gives the top view to place in a container.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.CustomCheckBox;
import com.cydenix.view.SpinnerReselect;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentEmailBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts the view it was given to NestedScrollView, so this is the
     * same object that was passed to bind.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Button btnDateColumnAdd;

    @NonNull
    public final AppCompatButton btnEmailSend;

    @NonNull
    public final CustomCheckBox cbRentACar;

    @NonNull
    public final ConstraintLayout constraintEmail;

    @NonNull
    public final LinearLayout llAddDateLayout;

    @NonNull
    public final RelativeLayout llDateEmail;

    @NonNull
    public final RecyclerView rvDates;

    /**
     * Both spinners share the SpinnerReselect type and are told apart only by their ids,
     * spinnerDepartment and spinnerResponse.
     */
    @NonNull
    public final SpinnerReselect spinnerDepartment;

    @NonNull
    public final SpinnerReselect spinnerResponse;

    @NonNull
    public final AppCompatTextView txtDate;

    /**
     * bind reads R.id.txtDepartmantTitle, so the layout id must keep this spelling even though it
     * differs from txtDepartmentLabel.
     */
    @NonNull
    public final AppCompatTextView txtDepartmantTitle;

    @NonNull
    public final TextView txtDepartmentLabel;

    @NonNull
    public final AppCompatTextView txtResponse;

    @NonNull
    public final TextView txtResponseLabel;

    /**
     * Takes every view already resolved and checks nothing itself, so the non-null guarantee comes
     * from bind.
     */
    public FragmentEmailBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnDateColumnAdd, @NonNull AppCompatButton btnEmailSend,
            @NonNull CustomCheckBox cbRentACar, @NonNull ConstraintLayout constraintEmail,
            @NonNull LinearLayout llAddDateLayout, @NonNull RelativeLayout llDateEmail,
            @NonNull RecyclerView rvDates, @NonNull SpinnerReselect spinnerDepartment,
            @NonNull SpinnerReselect spinnerResponse, @NonNull AppCompatTextView txtDate,
            @NonNull AppCompatTextView txtDepartmantTitle, @NonNull TextView txtDepartmentLabel,
            @NonNull AppCompatTextView txtResponse, @NonNull TextView txtResponseLabel) {
        this.rootView = rootView;
        this.btnDateColumnAdd = btnDateColumnAdd;
        this.btnEmailSend = btnEmailSend;
        this.cbRentACar = cbRentACar;
        this.constraintEmail = constraintEmail;
        this.llAddDateLayout = llAddDateLayout;
        this.llDateEmail = llDateEmail;
        this.rvDates = rvDates;
        this.spinnerDepartment = spinnerDepartment;
        this.spinnerResponse = spinnerResponse;
        this.txtDate = txtDate;
        this.txtDepartmantTitle = txtDepartmantTitle;
        this.txtDepartmentLabel = txtDepartmentLabel;
        this.txtResponse = txtResponse;
        this.txtResponseLabel = txtResponseLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached with no parent. The caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, and the parent only supplies layout params. The
        // optional addView below attaches it, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is
        // reassigned before every lookup so that it names the view that was not found.
        missingId: {
            // Lookups run in field order and stop at the first miss. If btnDateColumnAdd and
            // btnEmailSend exist but cbRentACar does not, the exception names cbRentACar and the
            // remaining eleven ids are never checked.
            id = R.id.btnDateColumnAdd;
            Button btnDateColumnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnDateColumnAdd == null) {
                break missingId;
            }

            id = R.id.btnEmailSend;
            AppCompatButton btnEmailSend = ViewBindings.findChildViewById(rootView, id);
            if (btnEmailSend == null) {
                break missingId;
            }

            id = R.id.cbRentACar;
            CustomCheckBox cbRentACar = ViewBindings.findChildViewById(rootView, id);
            if (cbRentACar == null) {
                break missingId;
            }

            id = R.id.constraintEmail;
            ConstraintLayout constraintEmail = ViewBindings.findChildViewById(rootView, id);
            if (constraintEmail == null) {
                break missingId;
            }

            id = R.id.llAddDateLayout;
            LinearLayout llAddDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAddDateLayout == null) {
                break missingId;
            }

            id = R.id.llDateEmail;
            RelativeLayout llDateEmail = ViewBindings.findChildViewById(rootView, id);
            if (llDateEmail == null) {
                break missingId;
            }

            id = R.id.rvDates;
            RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
            if (rvDates == null) {
                break missingId;
            }

            id = R.id.spinnerDepartment;
            SpinnerReselect spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDepartment == null) {
                break missingId;
            }

            id = R.id.spinnerResponse;
            SpinnerReselect spinnerResponse = ViewBindings.findChildViewById(rootView, id);
            if (spinnerResponse == null) {
                break missingId;
            }

            id = R.id.txtDate;
            AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDepartmantTitle;
            AppCompatTextView txtDepartmantTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDepartmantTitle == null) {
                break missingId;
            }

            id = R.id.txtDepartmentLabel;
            TextView txtDepartmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtDepartmentLabel == null) {
                break missingId;
            }

            id = R.id.txtResponse;
            AppCompatTextView txtResponse = ViewBindings.findChildViewById(rootView, id);
            if (txtResponse == null) {
                break missingId;
            }

            id = R.id.txtResponseLabel;
            TextView txtResponseLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtResponseLabel == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root cast throws
            // ClassCastException if the layout's top view is not a NestedScrollView.
            return new FragmentEmailBinding((NestedScrollView) rootView, btnDateColumnAdd,
                    btnEmailSend, cbRentACar, constraintEmail, llAddDateLayout, llDateEmail, rvDates,
                    spinnerDepartment, spinnerResponse, txtDate, txtDepartmantTitle,
                    txtDepartmentLabel, txtResponse, txtResponseLabel);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable. A missing view surfaces as a NullPointerException rather than a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
