/*
 * Formats the stored price for the currency of the country held in a Some passed to apply, falling
 * back to the default currency when that country has none. Negative prices become zero. The amount
 * is formatted to the currency's precision, separators and symbol are added, and any other option
 * ends in an exception.
 */
package app.formatting;

import ac.v_2;

import app.optional.NoneOption;
import app.optional.Option;
import app.optional.Some;

import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.Currency;

import gs.s_2;

import gv.o;

import hr.g_2;

import java.util.Arrays;
import java.util.Locale;

import ss.j_2;

public final class PriceFormatter implements g_2 {
    public final CurrencyFormatUseCase formatter;
    public final double price;

    public PriceFormatter(CurrencyFormatUseCase currencyFormatUseCase, double price) {
        this.formatter = currencyFormatUseCase;
        this.price = price;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Option option = (Option) obj;
        if (option instanceof Some) {
            Currency currency = ((CountryInfo) ((Some) option).value).getCurrency();
            if (currency == null) {
                // Fallback for a country whose currency is null, so the currency getters below
                // never run on null.
                currency = CurrencyFormatUseCase.DEFAULT_CURRENCY;
            }
            // Negative prices are shown as zero
            double amount = this.price < 0.0 ? 0.0 : this.price;
            // Locale.US keeps the decimal mark a "." whatever the device locale, which the "."
            // check below relies on; the currency's own decimal separator is added back later.
            String formatted = String.format(Locale.US, android.support.v4.media.a_2.f("%.", currency.getDecimalPrecision(), "f"),
                    Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
            String decimalPart = null;
            // When this check fails, decimalPart stays null and formatted goes whole into the
            // thousands-separator step, with nothing appended after it.
            if (o.f3(formatted, ".", false)) {
                String integerPart = (String) s_2.r1(o.C3(formatted, new String[]{"."}));
                decimalPart = (String) s_2.A1(o.C3(formatted, new String[]{"."}));
                formatted = integerPart;
            }
            String result = CurrencyFormatUseCase.Companion.addThousandsSeparator(formatted, currency.getThousandsSeparator());
            if (decimalPart != null) {
                result = v_2.e(result, currency.getDecimalSeparator(), decimalPart);
            }
            return currency.getSymbolAsPrefix() ? androidx.fragment.app.a_2.l(currency.getSymbol(), result)
                    : androidx.fragment.app.a_2.l(result, currency.getSymbol());
        }
        // Reached only for an option that is not a Some.
        if (j_2.b(option, NoneOption.INSTANCE)) {
            throw new Exception("No country available");
        }
        throw new x5.a_2();
    }
}
