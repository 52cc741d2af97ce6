/*
 * Sets up a weekly earnings bar chart and a Compose area, both driven by DashboardViewModel state.
 * State and event observers are bound to the view lifecycle. The chart is assigned to the lateinit
 * field first, and its renderers, marker, axes and selection listener are then built from it. A
 * pull to refresh loads the country and then asks the view model for that country's week.
 * createLimitLine builds the dashed reference lines the chart can show.
 */
package com.jalridor.earn

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks4.ViewStateObserver
import app.chart.bar.BarHighlighter
import app.chart.bar.CurrencyMarkerView
import app.chart.bar.HighlightLabelRenderer
import app.chart.bar.LimitLineRenderer
import app.chart.bar.StackedBarRenderer
import com.bumptech.glide.f_2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.jalridor.android.R
import com.jalridor.earn.databinding.FragmentDashboardBinding
import earn.ui.CarouselEventAction
import earn.ui.ChartSelectionListener
import earn.ui.DashboardFragmentBase
import app.livedata.EventObserver
import app.incentives.model.WeekUiModel
import theme.AppTheme

class DashboardFragment : DashboardFragmentBase(R.layout.fragment_dashboard) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner stop when the view is destroyed, even if the
        // fragment lives on, so no update reaches a binding that is gone.
        with(viewModel) {
            // The refresh spinner follows the view model's isLoading flag, so it stops only when
            // the load clears that flag, not when the refresh listener returns; the week fills the
            // total, the chart and the host's calendar label.
            state.observe(viewLifecycleOwner, ViewStateObserver(this@DashboardFragment, 2))
            // Events arrive wrapped in SingleEvent and are handed to CarouselEventAction.
            events.observe(viewLifecycleOwner, EventObserver(CarouselEventAction(this@DashboardFragment)))
        }
        // chart must be set here, before the blocks below read it; reading the lateinit field
        // earlier throws. Pinch, scale and drag are all off, so the chart stays fixed in place.
        chart = binding.earningsChart.apply {
            setDrawBarShadow(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setBackgroundColor(Color.WHITE)
            setNoDataText(null)
            isDragEnabled = false
            setExtraBottomOffset(20f)
            description.isEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false
        }

        // The label renderer is kept in a local because the same instance draws the x-axis labels
        // and is given to the selection listener below.
        val labelRenderer = HighlightLabelRenderer(
            chart,
            ContextCompat.getColor(requireContext(), R.color.blue_navy),
            Color.parseColor("#4D012C3D")
        )
        chart.apply {
            setHighlighter(BarHighlighter(chart))
            // The custom renderers take the chart's own animator and viewPortHandler, so they draw
            // in the chart's viewport.
            renderer = StackedBarRenderer(chart, animator, viewPortHandler)
            setXAxisRenderer(labelRenderer)
            setRendererLeftYAxis(LimitLineRenderer(chart))
        }
        val marker = CurrencyMarkerView(requireContext()).also {
            // The marker needs chartView to place itself within the chart's bounds.
            it.chartView = chart
        }
        chart.marker = marker
        chart.xAxis.apply {
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            labelCount = 7
            valueFormatter = com.bumptech.glide.e()
            // With granularity enabled at 1, labels fall only on whole x values; labelCount asks
            // for up to seven of them.
            granularity = 1.0f
            isGranularityEnabled = true
            yOffset = 7f
            a()
            textColor = ContextCompat.getColor(requireContext(), R.color.blue_navy)
            typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.grey_pale_dark)
        }
        chart.axisLeft.apply {
            setDrawGridLines(false)
            t = false
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            spaceTop = 15f
            // A zero minimum keeps the bars on the baseline, and spaceTop adds 15% of the range
            // above the tallest bar; a top value of 200 puts the axis end near 230.
            axisMinimum = 0f
            a()
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.grey_pale_dark)
            textColor = ContextCompat.getColor(requireContext(), R.color.blue_navy)
            typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        }

        // A selected bar reaches both the label renderer and this fragment.
        chart.setOnChartValueSelectedListener(ChartSelectionListener(labelRenderer, this@DashboardFragment))

        binding.refreshLayout.setOnRefreshListener {
            // The search runs only after the country loads; a failed country load is only logged,
            // and searchCountries is then never called.
            viewModel.loadCountry { country -> viewModel.searchCountries(country.countryCode) }
        }

        binding.composeView.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // observeAsState recomposes the content whenever the view model publishes a new
                // DashboardUiModel.
                val state = viewModel.state.observeAsState()
                AppTheme {
                    dashboardContent(this@DashboardFragment, state)()
                }
            }
        }
    }

    /**
     * viewModel is scoped to this fragment, while hostViewModel is shared with the host activity
     * and outlives this fragment.
     */
    val viewModel by viewModels<DashboardViewModel>()
    val hostViewModel by activityViewModels<HostDashboardViewModel>()
    val binding by f_2.V(this, FragmentDashboardBinding::bind)
    lateinit var chart: BarChart
    var dataSource: WeekUiModel? = null

    /**
     * The dashed pattern draws 10 units on and 10 off from phase 0.
     */
    fun createLimitLine(springValue: Float, label: String) = LimitLine(springValue).apply {
        lineColor = ContextCompat.getColor(requireContext(), R.color.bluish_grey_lighter)
        setLabel(label)
        enableDashedLine(10f, 10f, 0f)
    }
}
