/*
 * Holds one string and one mode and serves three callback roles. The mode picks what apply does.
 * With mode 2 it checks the string as a phone number against the given country's pattern. With any
 * other mode it turns a restock-reasons response into sorted RestockProblem objects for the
 * string's operation group. configure uses the string as the Sentry environment, and test uses it
 * as a trigger name to match against an item.
 */
package app.filters;

import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.MobileNumberValidator;
import com.jalridor.orders.domain.services.ProductsRestockReasons;
import com.jalridor.orders.domain.services.ReasonsResponse;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import items.TriggeredItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import logging.Logger;
import network.ValueMapper;
import app.optional.NoneOption;
import app.optional.Option;
import app.optional.Some;
import app.orders3.RestockProblem;
import app.orders.repository.RestockReasonComparator;
import triggers.Trigger;
import app.usecases.PhoneNumberValidator;

public final class EventFilter implements
        nq.d_2,
        Sentry.OptionsConfiguration,
        hr.g_2 {
    /**
     * Only apply reads this. The value 2 selects phone validation, and every other value selects
     * restock-reason filtering.
     */
    public final int mode;
    /**
     * Its meaning depends on the caller: the phone input in apply mode 2, the operation group in
     * other modes, the environment name in configure, and the trigger name in test.
     */
    public final String text;

    public EventFilter(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.mode) {
            case 2:
                String input = this.text;
                Option countryOption = (Option) obj;
                Regex phonePattern = PhoneNumberValidator.Companion.getPHONE_PATTERN();
                Intrinsics.checkNotNullParameter(input, "$input");
                // The pattern is compiled on every call, and matches() requires the whole input to
                // fit. For example, a country pattern of \d{9} accepts "123456789" but rejects
                // "+123456789".
                if (countryOption instanceof Some) {
                    MobileNumberValidator mobileNumberValidator = ((CountryInfo) ((Some) countryOption).value).getMobileNumberValidator();
                    String pattern;
                    boolean matches;
                    // The country's own number pattern wins over the default one
                    if (mobileNumberValidator != null && (pattern = mobileNumberValidator.getPattern()) != null) {
                        Pattern patternCompile = Pattern.compile(pattern);
                        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern)");
                        matches = patternCompile.matcher(input).matches();
                    } else {
                        matches = PhoneNumberValidator.Companion.getPHONE_PATTERN().matches(input);
                    }
                    return Boolean.valueOf(matches);
                }
                // An empty Option ends in an exception rather than false. Any other Option subtype
                // ends in NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(countryOption, NoneOption.INSTANCE)) {
                    throw new Exception("No country found");
                }
                throw new NoWhenBranchMatchedException();
            default:
                String operationGroup = this.text;
                ReasonsResponse restockReasons = (ReasonsResponse) obj;
                Intrinsics.checkNotNullParameter(operationGroup, "$operationGroup");
                Iterator it = restockReasons.productsRestockReasons.iterator();
                ArrayList arrayList = new ArrayList();
                // The loop first filters every reason into arrayList, and only once the iterator
                // is exhausted does it sort and convert them. An empty response therefore returns
                // an empty list.
                while (true) {
                    boolean included = true;
                    if (!it.hasNext()) {
                        // The sort happens before mapping, so the comparator sees
                        // ProductsRestockReasons, and each result keeps only key, label and the
                        // photo flag.
                        Iterable sortedReasons = CollectionsKt.sortedWith(arrayList, new RestockReasonComparator());
                        ArrayList problems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedReasons, 10));
                        Iterator it2 = sortedReasons.iterator();
                        while (it2.hasNext()) {
                            ProductsRestockReasons reason = (ProductsRestockReasons) it2.next();
                            problems.add(new RestockProblem(reason.key, reason.label, reason.isPhotoRequired));
                        }
                        return problems;
                    }
                    Object next = it.next();
                    ProductsRestockReasons item = (ProductsRestockReasons) next;
                    // Keep mobile reasons of this operation group, plus the generic "OTHER" ones
                    if (!Intrinsics.areEqual(item.isAllowedForMobile, Boolean.TRUE) || (!Intrinsics.areEqual(item.type, operationGroup) && !Intrinsics.areEqual(item.type, "OTHER"))) {
                        included = false;
                    }
                    if (included) {
                        arrayList.add(next);
                    }
                }
        }
    }

    public void configure(SentryOptions sentryOptions) {
        String str = this.text;
        // The cast throws ClassCastException if Sentry passes options that are not
        // SentryAndroidOptions.
        SentryAndroidOptions options = (SentryAndroidOptions) sentryOptions;
        Intrinsics.checkNotNullParameter(options, "options");
        options.setEnvironment(str);
        // Every event Sentry is about to send passes through ValueMapper.KIND_1 first.
        options.setBeforeSend(ValueMapper.KIND_1);
    }

    @Override
    public final boolean test(final Object obj) {
        String triggerInd = this.text;
        TriggeredItem event = (TriggeredItem) obj;
        // "ON_FOREGROUND" returns early only when the item shows on foreground. Otherwise the name
        // is still compared with the triggers below.
        if (triggerInd.equals("ON_FOREGROUND") && event.showsOnForeground()) {
            return true;
        }
        for (Trigger v : event.getTriggers()) {
            // A trigger matches by its type's string form or by its event's name. For example,
            // text "PURCHASE" matches a trigger whose event is named "PURCHASE", and only the
            // first match is logged.
            if (v.getType().toString().equals(triggerInd) || v.getEvent().getName().equals(triggerInd)) {
                Logger.debug(String.format("The event %s is contained in the list of triggers", triggerInd));
                return true;
            }
        }

        // This is reached when no trigger matches, including when the item has no triggers.
        return false;
    }
}
