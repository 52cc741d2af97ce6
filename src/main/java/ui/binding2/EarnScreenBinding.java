/*
 * Binds the earn screen layout. The constructor casts the entries of a 19-slot view array into the
 * base OrderDetailsBinding: five included sub-layouts are turned into small binding objects by the
 * private bind helpers, and three TextValueBinding rows come from an include group. State is
 * shared through dirtyFlags. D sets one bit per row when that row reports property 0, t() sets bit
 * 8 to request a full refresh, and l() takes the bits and fills each row's text and size. q()
 * reports whether this binding or any row still has work pending, and the constructor ends with
 * t(), so a refresh is pending from the start.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.g_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalridor.android.R;

import app.checkout3.SummaryItemBinding;
import helpcenter.HelpCenterBinding;

public final class EarnScreenBinding extends OrderDetailsBinding {

    /**
     * Describes the single include group at slot 2: three item_earn_button layouts placed in
     * binding slots 8, 9 and 10, which the constructor then casts to TextValueBinding.
     */
    public static final ViewDataBinding.e sIncludes;

    /**
     * Maps view ids to binding slots for the 19-entry array. Slots 3 to 7 hold included
     * sub-layouts that go to the bind helpers, and slots 11 to 18 hold plain views that are cast
     * directly.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. D sets 1, 2 and 4 when the first, second or third row reports property
     * 0. t() sets 8, which makes l() push the instruction strings and sizes into the rows. l()
     * clears all bits in one step.
     */
    public long dirtyFlags;

    static {
        // Nineteen matches the slot count passed to ViewDataBinding.z in the public constructor;
        // both must cover the highest slot used, which is 18.
        ViewDataBinding.e includes = new ViewDataBinding.e(19);
        sIncludes = includes;
        includes.a(2, new String[]{"item_earn_button", "item_earn_button", "item_earn_button"}, new int[]{8, 9, 10}, new int[]{R.layout.item_earn_button, R.layout.item_earn_button, R.layout.item_earn_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_order_stepper, 3);
        sparseIntArray.put(R.id.total_earnings_item, 4);
        sparseIntArray.put(R.id.daily_incentives_item, 5);
        sparseIntArray.put(R.id.weekly_incentives_item, 6);
        sparseIntArray.put(R.id.help_center_item, 7);
        sparseIntArray.put(R.id.swiperefresh, 11);
        sparseIntArray.put(R.id.greeting_title, 12);
        sparseIntArray.put(R.id.helpButton, 13);
        sparseIntArray.put(R.id.want_apply_for_bonus_on_sales_banner, 14);
        sparseIntArray.put(R.id.imageView_earn_right_arrow, 15);
        sparseIntArray.put(R.id.button_share_catalog, 16);
        sparseIntArray.put(R.id.rain_animation, 17);
        sparseIntArray.put(R.id.stockouts_banner, 18);
    }

    public EarnScreenBinding(androidx.databinding.f_2 component, View view) {
        // Hands the 19-slot array from ViewDataBinding.z, built with the include and id tables
        // above, to the private constructor, which casts each slot to the type it expects.
        this(component, view, ViewDataBinding.z(component, view, 19, sIncludes, sViewsWithIds));
    }

    private EarnScreenBinding(androidx.databinding.f_2 component, View view, Object[] bindings) {
        // Arguments are evaluated left to right, so the helpers run for slots 3, 5, 7, 4 and 6 in
        // that order, and the first one to throw decides which exception surfaces. A slot holding
        // a view of another type fails its cast with ClassCastException.
        super(component, view, (MaterialButton) bindings[16], bindPelvaTra(bindings[3]),
                bindDailyIncentives(bindings[5]), (TextView) bindings[12], (MaterialButton) bindings[13],
                bindHelpCenter(bindings[7]), (TextValueBinding) bindings[9], (TextValueBinding) bindings[10],
                (TextValueBinding) bindings[8], (LottieAnimationView) bindings[17], (FrameLayout) bindings[18],
                (SwipeRefreshLayout) bindings[11], bindTotalEarnings(bindings[4]), (MaterialCardView) bindings[14],
                bindWeeklyIncentives(bindings[6]));
        // All bits stay set only until t() below replaces the value with 8.
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[15];
        TextValueBinding firstRowBinding = this.firstRow;
        if (firstRowBinding != null) {
            firstRowBinding.L = this;
        }
        TextValueBinding secondRowBinding = this.secondRow;
        if (secondRowBinding != null) {
            secondRowBinding.L = this;
        }
        TextValueBinding thirdRowBinding = this.thirdRow;
        if (thirdRowBinding != null) {
            thirdRowBinding.L = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view, so getTag(R.id.dataBinding) on that view returns
        // it.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 8 and resets each row, so the first l() writes the instruction texts and sizes.
        t();
    }

    // Each of these binds an optional included layout: null when absent, an exception when a child is missing.
    private static OrderItemBinding bindPelvaTra(Object binding) {
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        // missingId always holds the id of the latest g_2.z call, so when a call returns null the
        // exception names that id. For example, if action_button is non-null but
        // minimumClOrderBanner is null, the message ends with minimumClOrderBanner's resource
        // name.
        int missingId = R.id.action_button;
        MaterialButton actionButton = (MaterialButton) g_2.z(view, R.id.action_button);
        if (actionButton != null) {
            // The include's root must itself be a MaterialCardView, or this cast throws
            // ClassCastException.
            MaterialCardView card = (MaterialCardView) view;
            missingId = R.id.minimumClOrderBanner;
            MaterialButton minimumOrderBanner = (MaterialButton) g_2.z(view, R.id.minimumClOrderBanner);
            if (minimumOrderBanner != null) {
                missingId = R.id.progressBar;
                LinearProgressIndicator progressBar = (LinearProgressIndicator) g_2.z(view, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.textView_delivery_date;
                    TextView deliveryDate = (TextView) g_2.z(view, R.id.textView_delivery_date);
                    if (deliveryDate != null) {
                        missingId = R.id.textView_order_number;
                        TextView orderNumber = (TextView) g_2.z(view, R.id.textView_order_number);
                        if (orderNumber != null) {
                            missingId = R.id.textView_state;
                            TextView state = (TextView) g_2.z(view, R.id.textView_state);
                            if (state != null) {
                                return new OrderItemBinding(card, actionButton, minimumOrderBanner, progressBar, deliveryDate, orderNumber, state);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private static DailyIncentivesBinding bindDailyIncentives(Object binding) {
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        // Nine children are required but only message, summary, timer and banner are kept. The
        // other five are checked for presence only, so removing any of them from the layout still
        // makes binding fail.
        int missingId = R.id.daily_incentives_message;
        TextView message = (TextView) g_2.z(view, R.id.daily_incentives_message);
        if (message != null) {
            missingId = R.id.daily_incentives_summary;
            MaterialCardView summary = (MaterialCardView) g_2.z(view, R.id.daily_incentives_summary);
            if (summary != null) {
                missingId = R.id.daily_incentives_timer;
                TextView timer = (TextView) g_2.z(view, R.id.daily_incentives_timer);
                if (timer != null) {
                    missingId = R.id.daily_incentives_title;
                    if ((TextView) g_2.z(view, R.id.daily_incentives_title) != null) {
                        missingId = R.id.ic_money_bag;
                        if ((ImageView) g_2.z(view, R.id.ic_money_bag) != null) {
                            missingId = R.id.imageView_right_arrow;
                            if ((ImageView) g_2.z(view, R.id.imageView_right_arrow) != null) {
                                missingId = R.id.no_daily_incentives_banner;
                                ConstraintLayout banner = (ConstraintLayout) g_2.z(view, R.id.no_daily_incentives_banner);
                                if (banner != null) {
                                    missingId = R.id.no_daily_incentives_message;
                                    if ((TextView) g_2.z(view, R.id.no_daily_incentives_message) != null) {
                                        missingId = R.id.searching_animation;
                                        if ((LottieAnimationView) g_2.z(view, R.id.searching_animation) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            return new DailyIncentivesBinding(message, summary, timer, banner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Requires four children under a ConstraintLayout root, and keeps the root and all four in the
     * HelpCenterBinding.
     */
    private static HelpCenterBinding bindHelpCenter(Object binding) {
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        int missingId = R.id.help_center_card;
        MaterialCardView card = (MaterialCardView) g_2.z(view, R.id.help_center_card);
        if (card != null) {
            missingId = R.id.help_center_message;
            TextView message = (TextView) g_2.z(view, R.id.help_center_message);
            if (message != null) {
                missingId = R.id.help_center_title;
                TextView title = (TextView) g_2.z(view, R.id.help_center_title);
                if (title != null) {
                    missingId = R.id.imageView_help_right_arrow;
                    ImageView rightArrow = (ImageView) g_2.z(view, R.id.imageView_help_right_arrow);
                    if (rightArrow != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new HelpCenterBinding(root, card, message, title, rightArrow);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Requires four children under a MaterialCardView root, and passes the card itself as the
     * first argument of SummaryItemBinding.
     */
    private static SummaryItemBinding bindTotalEarnings(Object binding) {
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        int missingId = R.id.ic_total_earning_money_bag;
        ImageView moneyBag = (ImageView) g_2.z(view, R.id.ic_total_earning_money_bag);
        if (moneyBag != null) {
            missingId = R.id.imageView_question_mark;
            ImageView questionMark = (ImageView) g_2.z(view, R.id.imageView_question_mark);
            if (questionMark != null) {
                missingId = R.id.weekly_earnings_message;
                TextView message = (TextView) g_2.z(view, R.id.weekly_earnings_message);
                if (message != null) {
                    missingId = R.id.weekly_earnings_total;
                    TextView total = (TextView) g_2.z(view, R.id.weekly_earnings_total);
                    if (total != null) {
                        MaterialCardView card = (MaterialCardView) view;
                        return new SummaryItemBinding(card, moneyBag, questionMark, message, total);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Builds the variant-0 IncentiveItemBinding, the constructor whose second and third parameters
     * are a ConstraintLayout and a RecyclerView.
     */
    private static IncentiveItemBinding bindWeeklyIncentives(Object binding) {
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        int missingId = R.id.no_weekly_incentives_banner;
        ConstraintLayout banner = (ConstraintLayout) g_2.z(view, R.id.no_weekly_incentives_banner);
        if (banner != null) {
            missingId = R.id.recyclerView_weekly_incentives;
            RecyclerView recycler = (RecyclerView) g_2.z(view, R.id.recyclerView_weekly_incentives);
            if (recycler != null) {
                // searching_animation is also required by bindDailyIncentives; here it is checked
                // under this include's own view.
                missingId = R.id.searching_animation;
                LottieAnimationView animation = (LottieAnimationView) g_2.z(view, R.id.searching_animation);
                if (animation != null) {
                    missingId = R.id.weekly_incentives_applicable_sales;
                    TextView applicableSales = (TextView) g_2.z(view, R.id.weekly_incentives_applicable_sales);
                    if (applicableSales != null) {
                        missingId = R.id.weekly_incentives_subtitle;
                        TextView subtitle = (TextView) g_2.z(view, R.id.weekly_incentives_subtitle);
                        if (subtitle != null) {
                            missingId = R.id.weekly_incentives_summary;
                            MaterialCardView summary = (MaterialCardView) g_2.z(view, R.id.weekly_incentives_summary);
                            if (summary != null) {
                                missingId = R.id.weekly_incentives_title;
                                TextView title = (TextView) g_2.z(view, R.id.weekly_incentives_title);
                                if (title != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    return new IncentiveItemBinding(root, banner, recycler, animation, applicableSales, subtitle, summary, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Turns a row's change into a dirty bit: field 0 sets bit 1, field 1 sets bit 2 and field 2
     * sets bit 4, but only for property 0. Any other field index or property returns false and
     * leaves the flags untouched; true means a bit was set.
     */
    @Override
    public final boolean D(int fieldIndex, Object object, int propertyId) {
        if (fieldIndex == 0) {
            TextValueBinding firstRowBinding = (TextValueBinding) object;
            if (propertyId == 0) {
                // The OR runs under the same lock that l() uses to read and clear, so a bit set
                // while l() is working survives for the next pass.
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (fieldIndex == 1) {
            TextValueBinding secondRowBinding = (TextValueBinding) object;
            if (propertyId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (fieldIndex != 2) {
            return false;
        } else {
            TextValueBinding thirdRowBinding = (TextValueBinding) object;
            if (propertyId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Reads and clears all flags under the lock, then acts on that snapshot. With bit 8 set, it
     * gives each row its instruction string and the text_size_subtitle_2 dimension in pixels.
     * Afterwards the rows are always passed to m(), in third, first, second order, whatever bits
     * were set.
     */
    @Override
    public final void l() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After t() the flags are 8, so 8 & 8 is nonzero and all six setters run. If D set only
        // bit 2, then 2 & 8 is 0 and the rows keep their current texts.
        if ((flags & 8) != 0) {
            this.firstRow.setText(this.F.getResources().getString(R.string.earn_instruction_client));
            this.firstRow.setTextSize(this.F.getResources().getDimension(R.dimen.text_size_subtitle_2));
            this.secondRow.setText(this.F.getResources().getString(R.string.earn_instruction_incentive));
            this.secondRow.setTextSize(this.F.getResources().getDimension(R.dimen.text_size_subtitle_2));
            this.thirdRow.setText(this.F.getResources().getString(R.string.earn_instruction_share));
            this.thirdRow.setTextSize(this.F.getResources().getDimension(R.dimen.text_size_subtitle_2));
        }
        this.thirdRow.m();
        this.firstRow.m();
        this.secondRow.m();
    }

    /**
     * True if this binding has any flag set. Otherwise it asks the rows in third, first, second
     * order and stops at the first one that answers true.
     */
    @Override
    public final boolean q() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.thirdRow.q() || this.firstRow.q() || this.secondRow.q()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 8, which drops any bits 1, 2 or 4 still pending. Each row is then
     * reset with its own t() before M() is called.
     */
    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.thirdRow.t();
        this.firstRow.t();
        this.secondRow.t();
        M();
    }
}
