package app.contract

/**
 * Gives screens the app's remote configuration. The orders tab holds one; implementations decide
 * where the values come from.
 */
interface ConfigProvider
