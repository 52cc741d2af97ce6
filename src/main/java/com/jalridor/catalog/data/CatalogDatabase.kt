/*
 * Abstract database that requires subclasses to provide the catalog DAO.
 */
package com.jalridor.catalog.data

import app.catalog.ui.CatalogDao
import database.BaseDatabase

abstract class CatalogDatabase : BaseDatabase() {
    abstract fun catalogDao(): CatalogDao
}
