// Stand-in: the io scheduler holder (schedulers.SchedulerProvider) under the second name the code uses.
package reactive.schedulers

typealias SchedulerProvider = schedulers.SchedulerProvider
