package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.incentives.model.WeeklyIncentiveUi;
import com.github.mikephil.charting.components.LimitLine;
import com.jalridor.earn.DashboardActivity;
import com.jalridor.earn.DashboardFragment;
import com.jalridor.earn.WeeklyIncentivesDetailsActivity;
import com.jalridor.earn.databinding.FragmentEarnBinding;
import com.jalridor.feed.AggregatedSalesActivity;
import earn.ui.EarnFragment;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * Earnings: the signed-in start's earn tab shows what the leader earned this week and the daily
 * incentive's countdown; its entries open the week's incentives, the dashboard, WhatsApp support,
 * the catalog's share, the country's Intercom carousel and the received order's feedback. One app
 * start per test class, as the SDKs keep process-wide state.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class EarnTest {

    private static final String PHONE = "3001234567";

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    /**
     * Gives the country its Intercom carousels, stores a session, a country and a zone through the
     * app's own stores, and gives the leader this week an order of the day's bonus, paid, sales
     * past the weekly target and a dispatched order.
     */
    private static void signInWithTheWeeksEarnings() {
        Launcher.backend().countries.get(0).put("intercom", Map.of("learnHowToWinCarouselId", "learn-how-to-win"));
        Launcher.signIn(PHONE);
        Launcher.backend().addEarning(PHONE, LocalDate.now(), "order-of-the-day", 2000, true);
        Launcher.backend().addSale(PHONE, LocalDate.now(), 150_000);
        Launcher.backend().addEarning(PHONE, LocalDate.now(), "weekly-sales", 10_000, false);
        Launcher.backend().addLeaderOrder(PHONE, "L-3001", "DISPATCHED", true);
    }

    private static FragmentEarnBinding earnTab(Activity home) {
        EarnFragment earn = (EarnFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.layout_container);
        return earn.getBinding();
    }

    /** The intent a chooser the app started offers. */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void earnTabShowsTheWeekAndOpensItsEntries() throws Exception {
        signInWithTheWeeksEarnings();
        Activity home = Launcher.run(3);
        FragmentEarnBinding earn = earnTab(home);
        assertEquals("$12,000.00", earn.totalEarningsItem.textViewTotalEarnings.getText().toString());
        assertTrue(earn.dailyIncentivesItem.countdownText.getText().toString(),
                earn.dailyIncentivesItem.countdownText.getText().toString().matches("Termina en \\d\\d:\\d\\d:\\d\\d"));

        earn.totalEarningsItem.getRoot().performClick();
        Intent next = Launcher.settle(home);
        assertEquals(WeeklyIncentivesDetailsActivity.class.getName(), next.getComponent().getClassName());
        WeeklyIncentivesDetailsActivity details = (WeeklyIncentivesDetailsActivity) Launcher.open(next);
        Launcher.settle(details);
        List<String> names = new ArrayList<>();
        for (WeeklyIncentiveUi incentive : details.adapter.getValue().getCurrentList()) {
            names.add(incentive.getName());
        }
        assertTrue(names.toString(), names.contains("Ventas de la semana"));
        assertEquals(names.size(), details.getBinding().recyclerView.getChildCount());

        // Help: WhatsApp with the country's support phone; the catalog's link shared.
        earn.helpButton.performClick();
        assertEquals("https://wa.me/5500000000", chosen(Launcher.settle(home)).getDataString());
        earn.buttonShareCatalog.performClick();
        String shared = chosen(Launcher.settle(home)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Mira mi catálogo de productos: https://"));

        // A leader not on the sales bonus is offered the country's carousel about it.
        earn.wantApplyForBonusOnSalesBanner.performClick();
        assertEquals("learn-how-to-win", Launcher.settle(home).getStringExtra("parcel_carousel_id"));

        // The dispatched order confirmed received goes on to its feedback.
        earn.pelvaTra.actionButton.performClick();
        Intent feedback = Launcher.settle(home);
        assertEquals("muni.production://feedback", feedback.getDataString());
        assertEquals("L-3001", feedback.getStringExtra("orderNumber"));
        assertEquals("DELIVERED", Launcher.backend().orders.get(PHONE).get(0).get("status"));

        // Opened again for a leader on the sales bonus, the tab shows the week's applicable sales,
        // which open the week's dashboard.
        Launcher.backend().profile(PHONE).put("appliesForBonusOnSales", true);
        home = Launcher.run(3);
        TextView sales = earnTab(home).weeklyIncentivesItem.textViewWeeklyIncentives;
        assertTrue(sales.isShown());
        RecyclerView weekly = earnTab(home).weeklyIncentivesItem.recyclerViewWeeklyIncentives;
        assertTrue(weekly.getAdapter().getItemCount() > 0);
        assertEquals(weekly.getAdapter().getItemCount(), weekly.getChildCount());
        sales.performClick();
        DashboardActivity dashboard = (DashboardActivity) Launcher.open(Launcher.settle(home));
        Launcher.settle(dashboard);
        DashboardFragment week = (DashboardFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_dashboard);
        assertEquals("$12,000.00", week.getBinding().weekTotalTextView.getText().toString());
        // Today's bar shows its paid bonus in the incentive's colour.
        Bitmap chart = Bitmap.createBitmap(week.getChart().getWidth(), week.getChart().getHeight(), Bitmap.Config.ARGB_8888);
        week.getChart().draw(new Canvas(chart));
        int[] pixels = new int[chart.getWidth() * chart.getHeight()];
        chart.getPixels(pixels, 0, chart.getWidth(), 0, 0, chart.getWidth(), chart.getHeight());
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel == Color.parseColor("#2E7D32")));
        // The chart's limit lines carry the amounts the price formatter gives, bare of the symbol.
        List<String> limits = new ArrayList<>();
        for (Object line : week.getChart().getAxisLeft().getLimitLines()) {
            limits.add(((LimitLine) line).getLabel());
        }
        assertEquals(2, limits.size());
        assertTrue(limits.toString(), limits.get(0).matches("[\\d,]+\\.\\d\\d") && limits.get(1).matches("[\\d,]+\\.\\d\\d"));

        // No code of the app starts the latest week's sales screen (see the README's "Screens
        // nothing starts"), so it is built by its class.
        AggregatedSalesActivity latest = Robolectric.buildActivity(AggregatedSalesActivity.class).setup().get();
        Launcher.settle(latest);
        assertEquals("Ventas: $150,000.00", latest.getBinding().getTextViewTotal().getText().toString());
    }
}
