package ch

/**
 * One period of aggregated sales as the sales use cases return it: the same record as [app.sales.AggregatedSale]
 * (totals, percent, dates, exceeded products).
 */
typealias AggregatedSales = app.sales.AggregatedSale
