/*
 * Declares a view contract that loads campaign lists through l_2 and can clear them.
 */
package app.contract

import app.campaign.model.Campaign
import er.l_2

interface ClientListView {
    fun loadClients(): l_2<List<Campaign>>
    fun clear()
}
