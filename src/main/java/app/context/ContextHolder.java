/*
 * Keeps one Android Context in a public final field set at construction.
 */
package app.context;

import android.content.Context;

/**
 * Holds a context.
 */
public final class ContextHolder
{
    public final Context context;

    public ContextHolder(Context context)
    {
        this.context = context;
    }
}
