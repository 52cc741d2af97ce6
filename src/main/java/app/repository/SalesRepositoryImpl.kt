/*
 * Sales repository built on AggregateSalesService. getState fetches the aggregate sales and
 * completes, getAll exposes the held state through subject, getItem requests one week's figures
 * for a date and time zone, and clear resets the subject.
 */
package app.repository

import app.data.cache.DataCache
import app.feed3.AggregateSalesService
import app.mapping.MappingFunctions
import app.optional.NoneOption
import app.optional.Option
import app.productdetail.handlers.TaskDispatcher
import app.sales.AggregatedSale
import app.sales.AggregatedSaleByWeek
import com.bumptech.glide.h_2
import com.jalridor.feed.domain.services.model.AggregatedSalesByDateBody
import completables.CompletableFromSingle
import qr.v_2 as ObservableWrapper
import reactive.Completable
import reactive.Observable2
import reactive.Observable3
import bs.a_2 as StateSubject

class SalesRepositoryImpl(
    val service: AggregateSalesService,
) : DataCache {
    val subject = StateSubject.create<Option<List<AggregatedSale>>>()

    /**
     * Wrapping the single in CompletableFromSingle tells callers only whether the fetch succeeded,
     * not the mapped value.
     */
    override fun getState(): Completable = CompletableFromSingle(
        service.fetchAggregateSales().map(TaskDispatcher(this, 5))
    )

    override fun getAll(): Observable2<List<AggregatedSale>> = er.l_2.from(h_2.G(ObservableWrapper(subject)))

    /**
     * The date and timeZone go into a single AggregatedSalesByDateBody that is sent to the
     * service, and the reply is mapped by MappingFunctions.salesMapper.
     */
    override fun getItem(date: Long, timeZone: String): Observable3<AggregatedSaleByWeek> = service.calculateSalesByDate(
        AggregatedSalesByDateBody(
            date,
            timeZone
        )
    ).n(MappingFunctions.salesMapper)

    override fun clear() {
        // Emitting NoneOption instead of an empty list keeps a cleared state apart from a fetch
        // that returned no sales.
        subject.onNext(NoneOption)
    }
}
