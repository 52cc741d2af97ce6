package app.repository

import er.q_2

/** The orders summary the summary use case loads. */
interface SummaryRepository {

    fun loadSummary(): q_2<*>
}
