/*
 * Applies one string key in a way chosen by mode: mode 0 runs the key as an SQL statement, mode 1
 * finds the basket product whose UUID equals the key, and any other mode joins the key onto a
 * web-shop address built from a country and an optional service zone. Checked exceptions leave
 * apply through sneakyThrow without being declared.
 */
package app.database;

import androidx.appcompat.widget.u0_2;

import app.errors.SentinelException;
import app.optional.Option;
import app.optional.Some;
import arch.ValueFunction;
import cart.BasketProduct;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.ServiceZone;
import reactive.Mapper;
import sqlite.SqlDatabase;
import text.MessageFormatter;
import tuples.ReasonItem;

import java.util.List;

public final class ParamFunction implements ValueFunction, Mapper {
    public final int mode;
    public final String key;

    public ParamFunction(final String key, final int mode) {
        this.mode = mode;
        this.key = key;
    }

    /**
     * A null result in mode 0 means the statement ran; the other modes return the value they found
     * or built.
     */
    @Override
    public final Object apply(final Object o) {
        try {
            Object o2 = null;
            switch (mode) {
                case 0: {
                    final String sql = this.key;
                    ((SqlDatabase) o).execSQL(sql);
                    return null;
                }
                case 1: {
                    final String key = this.key;
                    final Iterable products = (List) o;
                    ss.j_2.g(key, "$uuid");
                    ss.j_2.f(products, "it");
                    // Takes the first product whose UUID matches; later duplicates with the same
                    // UUID are never returned.
                    for (final Object next : products) {
                        if (ss.j_2.b(((BasketProduct) next).getUuid(), key)) {
                            o2 = next;
                            break;
                        }
                    }
                    final BasketProduct product = (BasketProduct) o2;
                    // An empty list or no match ends in a checked Exception naming the UUID.
                    if (product == null) {
                        throw new Exception(androidx.fragment.app.a_2.l("No product for UUID: ", key));
                    }
                    return product;
                }
                default: {
                    final String key2 = this.key;
                    final ReasonItem reasonItem = (ReasonItem) o;
                    ss.j_2.g(key2, "$input");
                    final Option option = (Option) reasonItem.first;
                    final Option option2 = (Option) reasonItem.second;
                    // Without a country there is no address to build, so the call fails with the
                    // shared SentinelException.
                    if (!(option instanceof Some)) {
                        throw SentinelException.INSTANCE;
                    }
                    // With a service zone the pieces are webShop, "/", slug, "/", key; without one
                    // the slug and its separator are left out.
                    return option2 instanceof Some
                            ? u0_2.u(((CountryInfo) ((Some) option).value).getWebShop(), "/",
                            ((ServiceZone) ((Some) option2).value).getSlug(), "/", key2)
                            : MessageFormatter.format(((CountryInfo) ((Some) option).value).getWebShop(), "/", key2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
