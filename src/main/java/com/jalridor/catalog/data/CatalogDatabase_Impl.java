package com.jalridor.catalog.data;

import android.content.Context;
import android.database.Cursor;

import app.catalog.ui.CatalogDao;
import app.catalog.ui.CatalogDao2;

import app.database.g_2;
import app.database.m_2;
import app.database.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CatalogDatabase_Impl extends CatalogDatabase {
  /**
   * Starts null. The shown code assigns it only in catalogDao, at most once, under the lock on
   * this.
   */
  public volatile CatalogDao2 _productDao;

  @Override
  public final i4.b_2 d(g_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.a_2(2) {
      // The products table as the expected shape below describes it.
      @Override
      public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // This must stay in step with the expected column map in a. Every name, type and NOT NULL
        // flag here has a matching entry there, so editing one without the other makes validation
        // fail. unit_of_measure is the only nullable column, and uuid is the only key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `category_uuid` TEXT NOT NULL, `short_description` TEXT NOT NULL, `content_description` TEXT NOT NULL, `price_measurement` TEXT NOT NULL, `unit_of_measure` TEXT, `client_price` REAL NOT NULL, `leader_price` REAL NOT NULL, `market_price` REAL NOT NULL, `earnings` REAL NOT NULL, `purchase_type` TEXT NOT NULL, `minimum` REAL NOT NULL, `maximum` REAL NOT NULL, `step` REAL NOT NULL, `is_active` INTEGER NOT NULL, `lowImage` TEXT NOT NULL, `mediumImage` TEXT NOT NULL, `highImage` TEXT NOT NULL, `mainImage` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
      }

      @Override
      public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes only products, and because of IF EXISTS it does nothing when the table is
        // absent.
        _db.execSQL("DROP TABLE IF EXISTS `products`");
      }

      @Override
      public final t_2.b_2 a(i4.a_2 _db) {
        final HashMap<String, g4.d_2.a_2> _columnsProducts = new HashMap<String, g4.d_2.a_2>(21);
        _columnsProducts.put("uuid", new g4.d_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsProducts.put("name", new g4.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsProducts.put("image", new g4.d_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsProducts.put("category_uuid", new g4.d_2.a_2("category_uuid", "TEXT", true, 0, null, 1));
        _columnsProducts.put("short_description", new g4.d_2.a_2("short_description", "TEXT", true, 0, null, 1));
        _columnsProducts.put("content_description", new g4.d_2.a_2("content_description", "TEXT", true, 0, null, 1));
        _columnsProducts.put("price_measurement", new g4.d_2.a_2("price_measurement", "TEXT", true, 0, null, 1));
        _columnsProducts.put("unit_of_measure", new g4.d_2.a_2("unit_of_measure", "TEXT", false, 0, null, 1));
        _columnsProducts.put("client_price", new g4.d_2.a_2("client_price", "REAL", true, 0, null, 1));
        _columnsProducts.put("leader_price", new g4.d_2.a_2("leader_price", "REAL", true, 0, null, 1));
        _columnsProducts.put("market_price", new g4.d_2.a_2("market_price", "REAL", true, 0, null, 1));
        _columnsProducts.put("earnings", new g4.d_2.a_2("earnings", "REAL", true, 0, null, 1));
        _columnsProducts.put("purchase_type", new g4.d_2.a_2("purchase_type", "TEXT", true, 0, null, 1));
        _columnsProducts.put("minimum", new g4.d_2.a_2("minimum", "REAL", true, 0, null, 1));
        _columnsProducts.put("maximum", new g4.d_2.a_2("maximum", "REAL", true, 0, null, 1));
        _columnsProducts.put("step", new g4.d_2.a_2("step", "REAL", true, 0, null, 1));
        _columnsProducts.put("is_active", new g4.d_2.a_2("is_active", "INTEGER", true, 0, null, 1));
        _columnsProducts.put("lowImage", new g4.d_2.a_2("lowImage", "TEXT", true, 0, null, 1));
        _columnsProducts.put("mediumImage", new g4.d_2.a_2("mediumImage", "TEXT", true, 0, null, 1));
        _columnsProducts.put("highImage", new g4.d_2.a_2("highImage", "TEXT", true, 0, null, 1));
        _columnsProducts.put("mainImage", new g4.d_2.a_2("mainImage", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are expected, so both sets are empty.
        final HashSet<g4.d_2.b_2> _foreignKeysProducts = new HashSet<g4.d_2.b_2>(0);
        final HashSet<g4.d_2.d_3> _indicesProducts = new HashSet<g4.d_2.d_3>(0);
        final g4.d_2 _infoProducts = new g4.d_2("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final j4.a_2 _database = (j4.a_2) _db;

        // Read the schema the products table currently has on disk
        final HashMap<String, g4.d_2.a_2> _existingColumns = new HashMap<String, g4.d_2.a_2>();
        final Cursor _columnsCursor = _database.Z("PRAGMA table_info(`products`)");
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _columnName = _columnsCursor.getString(_nameIndex);
              final String _columnType = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              // SQLite reports pk as 0 for columns outside the primary key and as the 1-based
              // position inside it, the same scale the expected entries use.
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_columnName, new g4.d_2.a_2(_columnName, _columnType, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        final HashSet<g4.d_2.b_2> _existingForeignKeys = new HashSet<g4.d_2.b_2>();
        final Cursor _foreignKeysCursor = _database.Z("PRAGMA foreign_key_list(`products`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          final List<g4.d_2.c_2> _mappings = g4.d_2.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (g4.d_2.c_2 _mapping : _mappings) {
                if (_mapping.B == _id) {
                  _fromColumns.add(_mapping.D);
                  _toColumns.add(_mapping.E);
                }
              }
              _existingForeignKeys.add(new g4.d_2.b_2(_foreignKeysCursor.getString(_tableIndex),
                      _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                      _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        HashSet<g4.d_2.d_3> _existingIndices = null;
        final Cursor _indicesCursor = _database.Z("PRAGMA index_list(`products`)");
        try {
          final int _indexNameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          // getColumnIndex returns -1 for a missing column. If any of the three is missing,
          // _existingIndices stays null instead of becoming an empty set.
          if (_indexNameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<g4.d_2.d_3>();
            while (_indicesCursor.moveToNext()) {
              // only indices created with CREATE INDEX are compared
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final g4.d_2.d_3 _index = g4.d_2.b(_database, _indicesCursor.getString(_indexNameIndex),
                      _indicesCursor.getInt(_uniqueIndex) == 1);
              // A single null result from g4.d_2.b discards the indices gathered so far, leaving
              // the set null, and stops reading further rows.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }

        // Built from what was read, in the same shape as _infoProducts, so the equals call
        // compares the expected shape with the found one.
        final g4.d_2 _existingProducts = new g4.d_2("products", _existingColumns, _existingForeignKeys, _existingIndices);
        if (!_infoProducts.equals(_existingProducts)) {
          // A mismatch returns false with a message naming products and the entity class, followed
          // by the expected and found shapes as text. A match returns true with no message.
          return new t_2.b_2(false, "products(com.jalridor.catalog.data.ProductRoom).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        return new t_2.b_2(true, null);
      }
    });
    final Context context = config.b;
    String _name = config.c;
    // Only the context is checked here: a null context throws IllegalArgumentException before the
    // helper is built, while _name is passed on unchecked.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new j4.b_2(context, _name, _openCallback, false);
  }

  @Override
  public final m_2 c() {
    // Both maps are empty, and "products" is the only table name passed.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new m_2(this, _shadowTablesMap, _viewTables, "products");
  }

  @Override
  public final List e() {
    // The array is empty, so the returned list is empty and fixed-size.
    return Arrays.asList(new e4.b_2[0]);
  }

  @Override
  public final Set<Class<? extends e4.a_2>> f() {
    final HashSet<Class<? extends e4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends e4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CatalogDao is the only key, and it maps to an immutable empty list.
    _typeConvertersMap.put(CatalogDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final CatalogDao catalogDao() {
    // Double-checked creation. _productDao is volatile, so the unlocked read sees either null or a
    // fully built instance, and the lock means this method creates at most one CatalogDao2 per
    // database object.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new CatalogDao2(this);
        }
        return _productDao;
      }
    }
  }
}
