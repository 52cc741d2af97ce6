/*
 * Reads one product row and writes product rows in the products table through the s_2 database
 * held in __db. observeProduct binds the uuid into a u_2 statement, taken from the shared pool in
 * u_2.J or newly made, then wraps a Callable that queries, maps the first row into a ProductRoom
 * and throws when there is none. The statement goes back to the pool only from that Callable's
 * finalize. insertProducts hands the array to ProductInsertionAdapter inside a Callable given to
 * er.b_2.q. Both callables run __db.a() and i() before their work and j() in a finally block, and
 * record the work as a Sentry child span when a span is active.
 */
package app.catalog.ui;

import android.database.Cursor;

import app.database.s_2;
import app.database.u_2;

import er.q_2;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CatalogDao2 implements CatalogDao {
   /**
    * Shared by the query callable, the insert callable and the insertion adapter built in the
    * constructor, so every database call here goes to this one instance.
    */
   public final s_2 __db;
   /**
    * Built once per DAO around the same __db; insertProducts reuses it on every call.
    */
   public final ProductInsertionAdapter __insertionAdapterOfProductRoom;

   public CatalogDao2(s_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfProductRoom = new ProductInsertionAdapter(__db);
      new AtomicBoolean(false);
   }

   @Override
   public final q_2<ProductRoom> observeProduct(final String uuid) {
      // LIMIT 1 caps the result at one row, so when the LIKE comparison matches several rows only
      // the first row the cursor returns is mapped.
      final String _sql = "SELECT * FROM products WHERE uuid LIKE ? LIMIT 1 ";
      // u_2.J is reached through the class, so it is shared beyond this method; every read and
      // write of it here holds its monitor.
      final TreeMap<Integer, u_2> _pool = u_2.J;
      u_2 _pooled = null;
      // Reuse a pooled statement with room for at least one argument when there is one
      synchronized (_pool) {
         // ceilingEntry(1) picks the entry with the smallest key of at least 1: for keys {1, 4} it
         // takes 1, and for {4, 9} it takes 4. Removing it while the lock is still held keeps two
         // callers from getting the same statement.
         final Map.Entry<Integer, u_2> _entry = _pool.ceilingEntry(1);
         if (_entry != null) {
            _pool.remove(_entry.getKey());
            _pooled = _entry.getValue();
            _pooled.B = _sql;
            _pooled.I = 1;
         }
      }
      // An empty pool, or one with no key of at least 1, leaves _pooled null, so a fresh u_2 sized
      // for one argument is made with the same two settings.
      if (_pooled == null) {
         _pooled = new u_2(1);
         _pooled.B = _sql;
         _pooled.I = 1;
      }
      final u_2 _statement = _pooled;
      // A null uuid is bound through r0(1) rather than s(1, null); either way only position 1 is
      // bound, matching the single ? in the SQL.
      if (uuid == null) {
         _statement.r0(1);
      } else {
         _statement.s(1, uuid);
      }

      // The Callable captures _statement, so every call reruns the same bound query; the
      // SingleOnSubscribe below calls it once per invocation.
      final Callable<ProductRoom> _func = new Callable<ProductRoom>() {
         @Override
         public ProductRoom call() throws Exception {
            final ISpan _currentSpan = Sentry.getSpan();
            final ISpan _span;
            // With no active span, _span stays null and every span step below is skipped.
            if (_currentSpan != null) {
               _span = _currentSpan.startChild("db", "com.jalridor.catalog.data.CatalogDao");
            } else {
               _span = null;
            }

            // a() and i() run before the cursor is opened; j() in the outer finally runs after
            // them on every path, including the empty-result throw.
            CatalogDao2.this.__db.a();
            CatalogDao2.this.__db.i();

            try {
               final Cursor _cursor = CatalogDao2.this.__db.l(_statement);
               final ProductRoom _result;
               try {
                  // Each column index is resolved once by name before any row is read, and the
                  // getters below use only these indexes. The names here must therefore match the
                  // products columns, including the camel-case image columns.
                  final int _cursorIndexOfUuid = g4.b_2.a(_cursor, "uuid");
                  final int _cursorIndexOfName = g4.b_2.a(_cursor, "name");
                  final int _cursorIndexOfImage = g4.b_2.a(_cursor, "image");
                  final int _cursorIndexOfCategoryId = g4.b_2.a(_cursor, "category_uuid");
                  final int _cursorIndexOfShortDescription = g4.b_2.a(_cursor, "short_description");
                  final int _cursorIndexOfContentDescription = g4.b_2.a(_cursor, "content_description");
                  final int _cursorIndexOfPriceWithUnitOfMeasurement = g4.b_2.a(_cursor, "price_measurement");
                  final int _cursorIndexOfUnitOfMeasure = g4.b_2.a(_cursor, "unit_of_measure");
                  final int _cursorIndexOfClientPrice = g4.b_2.a(_cursor, "client_price");
                  final int _cursorIndexOfLeaderPrice = g4.b_2.a(_cursor, "leader_price");
                  final int _cursorIndexOfMarketPrice = g4.b_2.a(_cursor, "market_price");
                  final int _cursorIndexOfEarnings = g4.b_2.a(_cursor, "earnings");
                  final int _cursorIndexOfPurchaseType = g4.b_2.a(_cursor, "purchase_type");
                  final int _cursorIndexOfMinimum = g4.b_2.a(_cursor, "minimum");
                  final int _cursorIndexOfMaximum = g4.b_2.a(_cursor, "maximum");
                  final int _cursorIndexOfStep = g4.b_2.a(_cursor, "step");
                  final int _cursorIndexOfIsActive = g4.b_2.a(_cursor, "is_active");
                  final int _cursorIndexOfLowImage = g4.b_2.a(_cursor, "lowImage");
                  final int _cursorIndexOfMediumImage = g4.b_2.a(_cursor, "mediumImage");
                  final int _cursorIndexOfHighImage = g4.b_2.a(_cursor, "highImage");
                  final int _cursorIndexOfMainImage = g4.b_2.a(_cursor, "mainImage");
                  // moveToFirst fails on an empty cursor, which leaves _result null and leads to
                  // the throw below, so callers never receive a null product.
                  if (_cursor.moveToFirst()) {
                     String _tmpUuid;
                     if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                     } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                     }

                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     String _tmpImage;
                     if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                     } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                     }

                     String _tmpCategoryId;
                     if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                     } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                     }

                     String _tmpShortDescription;
                     if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                        _tmpShortDescription = null;
                     } else {
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                     }

                     String _tmpContentDescription;
                     if (_cursor.isNull(_cursorIndexOfContentDescription)) {
                        _tmpContentDescription = null;
                     } else {
                        _tmpContentDescription = _cursor.getString(_cursorIndexOfContentDescription);
                     }

                     String _tmpPriceWithUnitOfMeasurement;
                     if (_cursor.isNull(_cursorIndexOfPriceWithUnitOfMeasurement)) {
                        _tmpPriceWithUnitOfMeasurement = null;
                     } else {
                        _tmpPriceWithUnitOfMeasurement = _cursor.getString(_cursorIndexOfPriceWithUnitOfMeasurement);
                     }

                     String _tmpUnitOfMeasure;
                     if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
                        _tmpUnitOfMeasure = null;
                     } else {
                        _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
                     }

                     // Price, earnings and quantity columns are read as doubles with no null
                     // check, unlike the text columns around them.
                     double _tmpClientPrice = _cursor.getDouble(_cursorIndexOfClientPrice);
                     double _tmpLeaderPrice = _cursor.getDouble(_cursorIndexOfLeaderPrice);
                     double _tmpMarketPrice = _cursor.getDouble(_cursorIndexOfMarketPrice);
                     double _tmpEarnings = _cursor.getDouble(_cursorIndexOfEarnings);
                     String _tmpPurchaseType;
                     if (_cursor.isNull(_cursorIndexOfPurchaseType)) {
                        _tmpPurchaseType = null;
                     } else {
                        _tmpPurchaseType = _cursor.getString(_cursorIndexOfPurchaseType);
                     }

                     double _tmpMinimum = _cursor.getDouble(_cursorIndexOfMinimum);
                     double _tmpMaximum = _cursor.getDouble(_cursorIndexOfMaximum);
                     double _tmpStep = _cursor.getDouble(_cursorIndexOfStep);
                     boolean _tmpIsActive;
                     // is_active is stored as an integer. Any nonzero value, not only 1, reads as
                     // true, and 0 reads as false; the adapter writes it as 1 or 0.
                     if (_cursor.getInt(_cursorIndexOfIsActive) != 0) {
                        _tmpIsActive = true;
                     } else {
                        _tmpIsActive = false;
                     }

                     ImagesRoom _tmpImages;
                     // An ImagesRoom is built when at least one of the four image columns is
                     // non-null, with null for the others; when all four are null, images stays
                     // null. This mirrors the adapter, which writes four nulls for a product with
                     // no images, so such a product reads back with null images rather than an
                     // object of nulls.
                     if (!_cursor.isNull(_cursorIndexOfLowImage) || !_cursor.isNull(_cursorIndexOfMediumImage) || !_cursor.isNull(_cursorIndexOfHighImage) || !_cursor.isNull(_cursorIndexOfMainImage)) {
                        String _tmpLowImage;
                        if (_cursor.isNull(_cursorIndexOfLowImage)) {
                           _tmpLowImage = null;
                        } else {
                           _tmpLowImage = _cursor.getString(_cursorIndexOfLowImage);
                        }

                        String _tmpMediumImage;
                        if (_cursor.isNull(_cursorIndexOfMediumImage)) {
                           _tmpMediumImage = null;
                        } else {
                           _tmpMediumImage = _cursor.getString(_cursorIndexOfMediumImage);
                        }

                        String _tmpHighImage;
                        if (_cursor.isNull(_cursorIndexOfHighImage)) {
                           _tmpHighImage = null;
                        } else {
                           _tmpHighImage = _cursor.getString(_cursorIndexOfHighImage);
                        }

                        String _tmpMainImage;
                        if (_cursor.isNull(_cursorIndexOfMainImage)) {
                           _tmpMainImage = null;
                        } else {
                           _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
                        }

                        _tmpImages = new ImagesRoom(_tmpLowImage, _tmpMediumImage, _tmpHighImage, _tmpMainImage);
                     } else {
                        _tmpImages = null;
                     }

                     // The constructor order differs from the column order: images comes fourth,
                     // right after image, while its columns are the last four read.
                     _result = new ProductRoom(_tmpUuid, _tmpName, _tmpImage, _tmpImages, _tmpCategoryId, _tmpShortDescription, _tmpContentDescription, _tmpPriceWithUnitOfMeasurement, _tmpUnitOfMeasure, _tmpClientPrice, _tmpLeaderPrice, _tmpMarketPrice, _tmpEarnings, _tmpPurchaseType, _tmpMinimum, _tmpMaximum, _tmpStep, _tmpIsActive);
                  } else {
                     _result = null;
                  }

                  if (_result == null) {
                     // f4.a_2 is thrown inside the inner try, so the cursor is still closed, and
                     // the catch below still marks the span as failed before rethrowing.
                     throw new f4.a_2("Query returned empty result set: " + _statement.B);
                  }

                  // Reached only after a non-null result is built; a throw from the mapping or
                  // from the empty check skips this call and the OK status.
                  CatalogDao2.this.__db.c.Y().R();
                  if (_span != null) {
                     _span.setStatus(SpanStatus.OK);
                  }
               } finally {
                  // Closing here also covers the throw path, and it happens before the outer catch
                  // and finally run.
                  _cursor.close();
               }

               return _result;
            } catch (Exception _ex) {
               if (_span != null) {
                  _span.setStatus(SpanStatus.INTERNAL_ERROR);
                  _span.setThrowable(_ex);
               }

               throw _ex;
            } finally {
               // j() runs after success or failure. The span is finished last, so its recorded
               // time covers the whole database step.
               CatalogDao2.this.__db.j();
               if (_span != null) {
                  _span.finish();
               }
            }
         }

         // Hands the statement back to the shared pool and trims the pool when it grows too large
         @Override
         public final void finalize() {
            // finalize runs only when the garbage collector reclaims this Callable. The statement
            // therefore stays out of the pool from the query until then, however many times the
            // query ran.
            final TreeMap<Integer, u_2> _releasePool = u_2.J;
            synchronized (_releasePool) {
               // The key is the statement's H; put replaces any statement already stored under
               // that key, which then drops out of the pool.
               _releasePool.put(_statement.H, _statement);
               // Trimming starts above 15 entries and cuts back to 10: with 16 entries, 6 are
               // removed, leaving 10.
               if (_releasePool.size() > 15) {
                  int _toRemove = _releasePool.size() - 10;
                  // The descending iterator removes the largest keys first, so statements with
                  // smaller keys are the ones kept.
                  final Iterator<Integer> _iterator = _releasePool.descendingKeySet().iterator();
                  while (_toRemove-- > 0) {
                     _iterator.next();
                     _iterator.remove();
                  }
               }
            }
         }
      };
      // _func.call() runs inside the lambda, so the query runs each time the SingleOnSubscribe is
      // invoked, not when observeProduct returns; its result goes to onSuccess.
      final io.reactivex.rxjava3.core.SingleOnSubscribe<ProductRoom> _wrapped = emitter -> emitter.onSuccess(_func.call());
      return new rr.a_2<>(_wrapped);
   }

   @Override
   public final er.b_2 insertProducts(final ProductRoom... products) {
      // Nothing is written when insertProducts returns; the insert runs only when the Callable
      // passed to er.b_2.q is called.
      return er.b_2.q(new Callable<Object>() {
         @Override
         public Object call() throws Exception {
            ISpan _currentSpan = Sentry.getSpan();
            ISpan _span;
            if (_currentSpan != null) {
               _span = _currentSpan.startChild("db", "com.jalridor.catalog.data.CatalogDao");
            } else {
               _span = null;
            }

            CatalogDao2.this.__db.a();
            CatalogDao2.this.__db.i();

            try {
               // The whole varargs array goes to the adapter in a single c call, placed between
               // the a()/i() steps and j().
               CatalogDao2.this.__insertionAdapterOfProductRoom.c(products);
               CatalogDao2.this.__db.c.Y().R();
               if (_span != null) {
                  _span.setStatus(SpanStatus.OK);
               }
            } catch (Exception _ex) {
               if (_span != null) {
                  _span.setStatus(SpanStatus.INTERNAL_ERROR);
                  _span.setThrowable(_ex);
               }

               throw _ex;
            } finally {
               CatalogDao2.this.__db.j();
               if (_span != null) {
                  _span.finish();
               }

            }

            // The Callable has no value to give, so it returns null once the insert and the span
            // handling finish.
            return null;
         }
      });
   }
}
