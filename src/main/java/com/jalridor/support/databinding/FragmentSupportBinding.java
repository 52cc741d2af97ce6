package com.jalridor.support.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalridor.components.views.CustomToolbar;
import com.jalridor.components.views.LoadingView;
import com.jalridor.support.viewmodels.SupportViewModel;

/**
 * Data binding of fragment_support: the toolbar, the web view with the support pages and the
 * loading view over it, bound to the support view model.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final LoadingView progressBar;
    @NonNull
    public final WebView webView;

    protected SupportViewModel mViewModel;

    protected FragmentSupportBinding(Object bindingComponent, View root, int localFieldCount,
            CustomToolbar customToolbar, LoadingView progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.customToolbar = customToolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable SupportViewModel viewModel);

    @Nullable
    public SupportViewModel getViewModel() {
        return mViewModel;
    }

    /** Binds an inflated fragment_support; the layout's tag picks the implementation. */
    @NonNull
    public static FragmentSupportBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
