/*
 * Each setter stores one argument and returns the builder, so calls can be chained in any order;
 * createRatingShopDialog passes the stored values to the constructor in a fixed order.
 */
package com.cydenix.dialogs;

import android.content.Context;

/**
 * Builder form of RatingShopDialog: collects the dialog's four arguments and creates it.
 */
public class RatingShopDialogBuilder {

    public Context context;
    public boolean ratingIsAllowed;
    public boolean alreadyRated;
    public IDialogActionListener dialogActionListener;

    public RatingShopDialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RatingShopDialogBuilder setRatingIsAllowed(boolean ratingIsAllowed) {
        this.ratingIsAllowed = ratingIsAllowed;
        return this;
    }

    public RatingShopDialogBuilder setAlreadyRated(boolean alreadyRated) {
        this.alreadyRated = alreadyRated;
        return this;
    }

    public RatingShopDialogBuilder setDialogActionListener(IDialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
        return this;
    }

    /**
     * Fields never set keep their Java defaults: a null context and listener, and both flags
     * false. Each call builds a new dialog from the current field values.
     */
    public RatingShopDialog createRatingShopDialog() {
        return new RatingShopDialog(context, ratingIsAllowed, alreadyRated, dialogActionListener);
    }
}
