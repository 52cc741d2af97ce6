/*
 * Forwards a view click, together with a stored target and argument, to a static a method on
 * ImageViewHolder or ArticleViewHolder, chosen by kind, with the clicked view as the last
 * argument.
 */
package app.listeners;

import android.view.View;

import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * target and argument must have the types their kind casts to, such as OnImageClickListener
     * and ImageViewHolder for 0, or onClick throws ClassCastException.
     */
    public ViewHolderClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 handles gallery images, any other kind handles help center articles
        switch(kind) {
            case 0:
                ImageViewHolder.a((OnImageClickListener) target, (ImageViewHolder) argument, view);
                break;
            default:
                ArticleViewHolder.a((ArticleViewHolder) target, (ArticleSectionRow.ArticleRow) argument, view);
                break;
        }
    }
}
