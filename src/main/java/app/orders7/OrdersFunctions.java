/*
 * Stateless RxJava function objects, shared as ten named singletons that differ only in kind. The
 * one-argument apply dispatches on kind: 1 turns any error into false, 3 wraps a credit response's
 * credit in CustomerCredit, 4 and 6 pass a ProfileResponse to f_2.f, and all other kinds cast to
 * StockOutResponse for e.t. The four- and two-argument apply methods build a Quadruple and a
 * ReasonItem. run does nothing, and test returns the Boolean it gets. None of these other methods
 * read kind.
 */
package app.orders7;

import app.optional.Option;
import app.orders3.CommunityLeaderOrder;
import app.profile.CustomerCredit;
import app.profile.Profile;
import app.util.tuples.Quadruple;
import com.jalridor.profile.domain.data.CustomerCreditResponse;
import com.jalridor.profile.entities.data.ProfileResponse;
import com.jalridor.stockout.domain.services.StockOutResponse;
import functions.Action;
import functions.Mapper;
import functions.ObjectBiFunction;
import functions.ObjectPredicate;
import functions.ObjectQuadFunction;
import kotlin.jvm.internal.Intrinsics;
import pairs.ReasonItem;

import java.util.List;

public final class OrdersFunctions implements ObjectQuadFunction, Mapper, Action, ObjectBiFunction, ObjectPredicate {
   public static final OrdersFunctions CUSTOMER_CREDIT_MAPPER;
   public static final OrdersFunctions DEFAULT_MAPPER;
   public static final OrdersFunctions ERROR_TO_FALSE;
   public static final OrdersFunctions ORDER_CANCEL_MAPPER;
   public static final OrdersFunctions ORDER_FLAG_MAPPER;
   public static final OrdersFunctions ORDER_PAIR_MAPPER;
   public static final OrdersFunctions ORDER_STOCK_MAPPER;
   public static final OrdersFunctions PROFILE_MAPPER;
   public static final OrdersFunctions PROFILE_RESPONSE_MAPPER;
   public static final OrdersFunctions STOCK_OUT_MAPPER;
   /**
    * Read only by the one-argument apply.
    */
   public final int kind;

   static {
      // Only kinds 1, 3, 4 and 6 have their own branch. The other six constants all reach the
      // default branch.
      DEFAULT_MAPPER = new OrdersFunctions(0);
      ERROR_TO_FALSE = new OrdersFunctions(1);
      STOCK_OUT_MAPPER = new OrdersFunctions(2);
      CUSTOMER_CREDIT_MAPPER = new OrdersFunctions(3);
      PROFILE_MAPPER = new OrdersFunctions(4);
      PROFILE_RESPONSE_MAPPER = new OrdersFunctions(5);
      ORDER_PAIR_MAPPER = new OrdersFunctions(6);
      ORDER_STOCK_MAPPER = new OrdersFunctions(7);
      ORDER_CANCEL_MAPPER = new OrdersFunctions(8);
      ORDER_FLAG_MAPPER = new OrdersFunctions(9);
   }

   public OrdersFunctions(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.kind) {
         case 1:
            {
               Throwable error = (Throwable) value;
               // The error itself is ignored, so every failure maps to the same false.
               return Boolean.FALSE;
            }
         case 3:
            {
               CustomerCreditResponse response = (CustomerCreditResponse) value;
               Intrinsics.checkNotNullExpressionValue(response, "it");
               // A null response throws before getCredit is called.
               return new CustomerCredit(response.getCredit());
            }
         case 4:
            {
               ProfileResponse response = (ProfileResponse) value;
               Intrinsics.checkNotNullExpressionValue(response, "it");
               return com.bumptech.glide.f_2.f(response);
            }
         case 6:
            {
               ProfileResponse response = (ProfileResponse) value;
               Intrinsics.checkNotNullExpressionValue(response, "profileResponse");
               // Does the same as kind 4, with a different name in the null check.
               return com.bumptech.glide.f_2.f(response);
            }
         default:
            {
               StockOutResponse response = (StockOutResponse) value;
               Intrinsics.checkNotNullExpressionValue(response, "it");
               // Reached by kinds 0, 2, 5, 7, 8 and 9. Input that is not a StockOutResponse fails
               // with ClassCastException.
               return com.bumptech.glide.e.t(response);
            }
      }
   }

   @Override
   public final Object apply(Object first, Object second, Object third, Object fourth) {
      Profile profile = (Profile) first;
      Option firstOption = (Option) second;
      Option secondOption = (Option) third;
      List list = (List) fourth;
      // The four values are packed in argument order without any null checks.
      return new Quadruple<>(profile, firstOption, secondOption, list);
   }

   @Override
   public final Object apply(Object first, Object second) {
      CommunityLeaderOrder order = (CommunityLeaderOrder) first;
      Boolean flag = (Boolean) second;
      // The order becomes the first element of the pair and the flag the second.
      return new ReasonItem<>(order, flag);
   }

   @Override
   public final void run() {}

   @Override
   public final boolean test(Object value) {
      Boolean flag = (Boolean) value;
      // A null Boolean throws here instead of counting as false, so only true values pass.
      Intrinsics.checkNotNullExpressionValue(flag, "it");
      return flag;
   }
}
