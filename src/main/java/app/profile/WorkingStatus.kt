package app.profile

import com.jalridor.android.R

/**
 * value is the string form of each option, as the business card's work step sends it. all lists
 * every case in a fixed order.
 */
sealed class WorkingStatus(val stringResId: Int, val value: String) {
    object Employee : WorkingStatus(R.string.working_status_employee, "employee")
    object Freelance : WorkingStatus(R.string.working_status_freelance, "freelance")
    object Student : WorkingStatus(R.string.working_status_student, "student")
    object Unemployed : WorkingStatus(R.string.working_status_unemployed, "unemployed")
    object Retired : WorkingStatus(R.string.working_status_retired, "retired")

    companion object {
        val all: List<WorkingStatus> by lazy { listOf(Employee, Freelance, Student, Unemployed, Retired) }
    }
}
