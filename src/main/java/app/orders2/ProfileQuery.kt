/*
 * Reads a summary, stats or profile from whichever repository it was built with. The public
 * constructors pair the repository type with kind, and map narrows fetch's result to l_2<Profile>.
 */
package app.orders2

import app.contract.Mapper
import app.orders.OrdersRepository
import app.credit.ProfileDataSource as ProfileRepository
import er.l_2
import app.profile.Profile
import kotlin.Unit as p_2

// kinds 0 and 1 read from the orders repository, kind 2 from the profile repository
class ProfileQuery private constructor(private val repository:Any, private val kind: Int):Mapper<p_2, Profile>(){

    /**
     * A profile repository is always paired with kind 2, which reaches the else branch.
     */
    constructor(profileRepository: ProfileRepository) : this(profileRepository, 2)

    /**
     * Only kinds 0 and 1 suit an orders repository; any other kind reaches the else branch, whose
     * cast needs a ProfileRepository.
     */
    constructor(ordersRepository: OrdersRepository, kind: Int) : this(ordersRepository as Any, kind)

    /**
     * The input is Unit, imported as p_2, and is never read.
     */
    fun fetch(it: p_2): l_2<*> = when(kind){
        0-> (repository as OrdersRepository).getOrderSummary()
        1-> (repository as OrdersRepository).getOrderStats()
        else-> (repository as ProfileRepository).getProfile()
    }

    /**
     * Because of erasure, this cast does not verify the element type at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(it: p_2): l_2<Profile> = fetch(it) as l_2<Profile>
}
