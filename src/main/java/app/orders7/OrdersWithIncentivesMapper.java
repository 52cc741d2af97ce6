/*
 * Attaches a captured incentive flag to each value in a stream. Kind 0 pairs an order list with
 * the flag in a ReasonItem. Any other kind copies a Quadruple's four elements into a Quintuple
 * with the flag fifth.
 */
package app.orders7;

import app.util.tuples.Quadruple;
import app.util.tuples.Quintuple;
import functions.Mapper;
import pairs.ReasonItem;

import java.util.List;

public final class OrdersWithIncentivesMapper implements Mapper {
   public final int kind;
   /**
    * Fixed when the mapper is built, so every mapped value gets the same flag. It is not checked
    * for null.
    */
   public final Boolean appliesForIncentives;

   public OrdersWithIncentivesMapper(Boolean appliesForIncentives, int kind) {
      this.kind = kind;
      this.appliesForIncentives = appliesForIncentives;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.kind) {
         case 0:
            {
               Boolean flag = this.appliesForIncentives;
               List orders = (List) value;
               return new ReasonItem<>(orders, flag);
            }
         default:
            {
               Boolean flag = this.appliesForIncentives;
               Quadruple quadruple = (Quadruple) value;
               // A Quadruple (a, b, c, d) with the flag true becomes the Quintuple (a, b, c, d,
               // true).
               return new Quintuple<>(quadruple.getFirst(), quadruple.getSecond(), quadruple.getThird(), quadruple.getFourth(), flag);
            }
      }
   }
}
