package com.cydenix.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydenix.stadel.clientapp.R;

/**
 * Spinner adapter that shows a hint in the closed spinner until the user has opened the list and
 * chosen an entry. Until then isFirstTime() is true, so the spinner's own first selection can be
 * told apart from the user's.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public String hintText;
    public boolean firstTime = true;

    public CustomSpinnerAdapter(@NonNull Context context, int layoutRes, @NonNull String[] items, String hintText) {
        super(context, layoutRes, R.id.spinner_text, items);
        this.hintText = hintText;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (firstTime) {
            ((TextView) view.findViewById(R.id.spinner_text)).setText(hintText);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The list is open, so the next selection is the user's.
        firstTime = false;
        return super.getDropDownView(position, convertView, parent);
    }
}
