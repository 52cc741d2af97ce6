/*
 * Rebuilds the products table so that the old new_release column is kept under the name is_active.
 * The steps run in order: create products_new with the new schema, copy every row across, drop
 * products, then rename products_new to products. The insert must run before the drop, or the rows
 * are lost. The rename must come last, because the name products only becomes free once the old
 * table is gone.
 */
package app.migration

import e4.b_2

/**
 * The two arguments 1 and 2 are passed to the b_2 constructor unchanged.
 */
class ProductsMigration : b_2(1, 2) {
    override fun a(database: i4.a_2) {
        // This cast throws ClassCastException if database is not a j4.a_2. When it succeeds, it
        // lets r be called on database for each SQL statement below.
        database as j4.a_2
        // Declares 21 columns, all NOT NULL except unit_of_measure. A copied row holding a NULL in
        // any other column makes the insert fail.
        database.r(
            "CREATE TABLE IF NOT EXISTS products_new " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`image` TEXT NOT NULL, " +
                    "`category_uuid` TEXT NOT NULL, " +
                    "`is_active` INTEGER NOT NULL, " + // Renamed column
                    "`short_description` TEXT NOT NULL, " +
                    "`content_description` TEXT NOT NULL, " +
                    "`price_measurement` TEXT NOT NULL, " +
                    "`unit_of_measure` TEXT, " +
                    "`client_price` REAL NOT NULL, " +
                    "`leader_price` REAL NOT NULL, " +
                    "`market_price` REAL NOT NULL, " +
                    "`earnings` REAL NOT NULL, " +
                    "`purchase_type` TEXT NOT NULL, " +
                    "`minimum` REAL NOT NULL, " +
                    "`maximum` REAL NOT NULL, " +
                    "`step` REAL NOT NULL, " +
                    "`lowImage` TEXT NOT NULL, " +
                    "`mediumImage` TEXT NOT NULL, " +
                    "`highImage` TEXT NOT NULL, " +
                    "`mainImage` TEXT NOT NULL, " +
                    "PRIMARY KEY(`uuid`))"
        )
        // Columns are matched by position, not by name, so new_release in the SELECT fills
        // is_active. Both lists must stay in the same order and hold the same 21 entries.
        database.r(
            "INSERT INTO products_new (`uuid`, `name`, `image`, `category_uuid`, `is_active`, `short_description`, `content_description`, `price_measurement`, `unit_of_measure`, " +
                    "`client_price`, `leader_price`, `market_price`, `earnings`, `purchase_type`, " +
                    "`minimum`, `maximum`, `step` , `lowImage`, `mediumImage`, `highImage`, `mainImage`) " +
                    "SELECT `uuid`, `name`, `image`, `category_uuid`, `new_release`, `short_description`, `content_description`, `price_measurement`, `unit_of_measure`, " +
                    "`client_price`, `leader_price`, `market_price`, `earnings`, `purchase_type`, " +
                    "`minimum`, `maximum`, `step` , `lowImage`, `mediumImage`, `highImage`, `mainImage` " +
                    "FROM products"
        )
        // The drop happens only after the copy has finished.
        database.r("DROP TABLE products")
        // The renamed table takes over the products name for all later queries.
        database.r("ALTER TABLE products_new RENAME TO products")
    }
}
