// Stand-in: the "new conversation" card of the Intercom messenger home screen (intercom-sdk internals,
// not in 10.6.0) under the name the code uses: b(holder, view) opens the message composer.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.sdk.Intercom;

public class NewConversationCardViewHolder extends RecyclerView.ViewHolder {

    public NewConversationCardViewHolder(View itemView) {
        super(itemView);
    }

    public static void b(NewConversationCardViewHolder holder, View view) {
        Intercom.client().displayMessageComposer();
    }
}
