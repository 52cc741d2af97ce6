/*
 * Injects the chart's CurrencyMarkerView with a currency formatter from the app-wide component;
 * ViewComponentBuilder.build creates one of these per call.
 */
package app.di;

import app.chart.bar.CurrencyMarkerView;

public final class HostFragmentInjector extends BaseActivityInjector {
    public final MuniAppComponent singletonComponent;

    public HostFragmentInjector(MuniAppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void injectHostFragment(CurrencyMarkerView currencyMarkerView) {
        // Sets only formatCurrency on the given CurrencyMarkerView, taken from
        // createCurrencyFormatUseCase.
        currencyMarkerView.formatCurrency = MuniAppComponent.createCurrencyFormatUseCase(this.singletonComponent);
    }
}
