package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.incentives.model.WeeklyIncentiveUi;
import com.jalridor.earn.DashboardActivity;
import com.jalridor.earn.DashboardFragment;
import com.jalridor.earn.WeeklyIncentivesDetailsActivity;
import com.jalridor.feed.AggregatedSalesActivity;
import com.jalridor.profile.AggregatedSalesHistoryActivity;
import earn.ui.EarnFragment;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * Earnings: the signed-in start's earn tab shows what the leader earned this week, and its total
 * opens the week's incentives; the dashboard shows the week's earnings and the sales screens the
 * week's sales. One app start per test class, as the SDKs keep process-wide state.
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
     * Stores a session, a country and a zone through the app's own stores, and gives the leader
     * this week an order of the day's bonus, paid, and sales past the weekly target.
     */
    private static void signInWithTheWeeksEarnings() {
        Launcher.signIn(PHONE);
        Launcher.backend().addEarning(PHONE, LocalDate.now(), "order-of-the-day", 2000, true);
        Launcher.backend().addSale(PHONE, LocalDate.now(), 150_000);
        Launcher.backend().addEarning(PHONE, LocalDate.now(), "weekly-sales", 10_000, false);
    }

    @Test
    public void earnScreensShowTheWeeksEarningsAndSales() throws Exception {
        signInWithTheWeeksEarnings();
        Activity home = Launcher.run(3);
        EarnFragment earn = (EarnFragment) ((androidx.fragment.app.FragmentActivity) home)
                .getSupportFragmentManager().findFragmentById(R.id.layout_container);
        TextView total = earn.getBinding().totalEarningsItem.textViewTotalEarnings;
        assertEquals("$12,000.00", total.getText().toString());

        earn.getBinding().totalEarningsItem.getRoot().performClick();
        Intent next = Launcher.settle(home);
        assertEquals(WeeklyIncentivesDetailsActivity.class.getName(), next.getComponent().getClassName());
        WeeklyIncentivesDetailsActivity details = (WeeklyIncentivesDetailsActivity) Launcher.open(next);
        Launcher.settle(details);
        List<String> names = new ArrayList<>();
        for (WeeklyIncentiveUi incentive : details.adapter.getValue().getCurrentList()) {
            names.add(incentive.getName());
        }
        assertTrue(names.toString(), names.contains("Ventas de la semana"));

        // The week day by day on the dashboard.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Launcher.settle(dashboard);
        DashboardFragment week = (DashboardFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_dashboard);
        assertEquals("$12,000.00", week.getBinding().weekTotalTextView.getText().toString());

        // The weeks' sales.
        Activity history = Robolectric.buildActivity(AggregatedSalesHistoryActivity.class).setup().get();
        Launcher.settle(history);
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(history.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("$150,000.00"));

        // The latest week's sales on their own screen.
        AggregatedSalesActivity latest = Robolectric.buildActivity(AggregatedSalesActivity.class).setup().get();
        Launcher.settle(latest);
        assertEquals("Ventas: $150,000.00", latest.getBinding().getTextViewTotal().getText().toString());
    }
}
