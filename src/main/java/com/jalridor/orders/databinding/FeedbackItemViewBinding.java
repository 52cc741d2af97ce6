package com.jalridor.orders.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import per.wsj.library.AndRatingBar;

/**
 * Views of one feedback item (order or delivery): the header with its label and stars, and the
 * body with the description, the reasons list and the details field. FeedbackItemView looks the
 * views up itself and hands them in.
 */
public final class FeedbackItemViewBinding implements r4.a_2 {
    public final ConstraintLayout root;
    public final LinearLayout itemBodyContainer;
    public final LinearLayout itemHeaderContainer;
    public final AndRatingBar itemRatingBar;
    public final RecyclerView itemReasonsRecyclerView;
    public final TextInputLayout textInputItemDetails;
    public final TextView textViewItemDescription;
    public final TextView textViewItemDetailsLabel;
    public final TextView textViewItemLabel;

    public FeedbackItemViewBinding(ConstraintLayout root, LinearLayout itemBodyContainer,
            LinearLayout itemHeaderContainer, AndRatingBar itemRatingBar, RecyclerView itemReasonsRecyclerView,
            TextInputLayout textInputItemDetails, TextView textViewItemDescription,
            TextView textViewItemDetailsLabel, TextView textViewItemLabel) {
        this.root = root;
        this.itemBodyContainer = itemBodyContainer;
        this.itemHeaderContainer = itemHeaderContainer;
        this.itemRatingBar = itemRatingBar;
        this.itemReasonsRecyclerView = itemReasonsRecyclerView;
        this.textInputItemDetails = textInputItemDetails;
        this.textViewItemDescription = textViewItemDescription;
        this.textViewItemDetailsLabel = textViewItemDetailsLabel;
        this.textViewItemLabel = textViewItemLabel;
    }
}
