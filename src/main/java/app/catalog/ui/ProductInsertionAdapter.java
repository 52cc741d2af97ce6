/*
 * Turns a ProductRoom into the 21 bound values of an INSERT OR REPLACE into products: createQuery
 * gives the SQL, and b binds each field at its position. Text fields go through s, or through r0
 * when null. Doubles go through z, isActive goes through P as 1 or 0, and the four image paths
 * come from the nested images object.
 */
package app.catalog.ui;

import app.database.s_2;

import i4.e;

public final class ProductInsertionAdapter extends d4.i_2 {
   public ProductInsertionAdapter(s_2 __db) {
      super(__db);
   }

   // The column list positions 1 to 21 below bind to. A product already stored under the same uuid
   // is replaced.
   @Override
   protected final String createQuery() {
      return "INSERT OR REPLACE INTO `products` (`uuid`,`name`,`image`,`category_uuid`,`short_description`,`content_description`,`price_measurement`,`unit_of_measure`,`client_price`,`leader_price`,`market_price`,`earnings`,`purchase_type`,`minimum`,`maximum`,`step`,`is_active`,`lowImage`,`mediumImage`,`highImage`,`mainImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void b(e statement, Object o) {
      ProductRoom value = (ProductRoom) o;
      if (value.uuid == null) {
         statement.r0(1);
      } else {
         statement.s(1, value.uuid);
      }

      if (value.name == null) {
         statement.r0(2);
      } else {
         statement.s(2, value.name);
      }

      if (value.image == null) {
         statement.r0(3);
      } else {
         statement.s(3, value.image);
      }

      if (value.categoryId == null) {
         statement.r0(4);
      } else {
         statement.s(4, value.categoryId);
      }

      if (value.shortDescription == null) {
         statement.r0(5);
      } else {
         statement.s(5, value.shortDescription);
      }

      if (value.contentDescription == null) {
         statement.r0(6);
      } else {
         statement.s(6, value.contentDescription);
      }

      if (value.priceWithUnitOfMeasurement == null) {
         statement.r0(7);
      } else {
         statement.s(7, value.priceWithUnitOfMeasurement);
      }

      if (value.unitOfMeasure == null) {
         statement.r0(8);
      } else {
         statement.s(8, value.unitOfMeasure);
      }

      // Positions 9 to 12 and 14 to 16 are bound with z and have no null branch, unlike the text
      // positions.
      statement.z(9, value.clientPrice);
      statement.z(10, value.leaderPrice);
      statement.z(11, value.marketPrice);
      statement.z(12, value.earnings);
      if (value.purchaseType == null) {
         statement.r0(13);
      } else {
         statement.s(13, value.purchaseType);
      }

      statement.z(14, value.minimum);
      statement.z(15, value.maximum);
      statement.z(16, value.step);
      // isActive becomes a long: true binds 1 and false binds 0. observeProduct reads any nonzero
      // value back as true.
      statement.P(17, (long)(value.isActive ? 1 : 0));
      // With images null, positions 18 to 21 are all bound null. With images present, each path is
      // bound on its own, so one null path does not clear the others.
      if (value.images != null) {
         if (value.images.lowImage == null) {
            statement.r0(18);
         } else {
            statement.s(18, value.images.lowImage);
         }

         if (value.images.mediumImage == null) {
            statement.r0(19);
         } else {
            statement.s(19, value.images.mediumImage);
         }

         if (value.images.highImage == null) {
            statement.r0(20);
         } else {
            statement.s(20, value.images.highImage);
         }

         if (value.images.mainImage == null) {
            statement.r0(21);
         } else {
            statement.s(21, value.images.mainImage);
         }
      } else {
         statement.r0(18);
         statement.r0(19);
         statement.r0(20);
         statement.r0(21);
      }

   }
}
