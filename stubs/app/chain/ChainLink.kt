// Stand-in: a link of a library's handler chain (R8 merged the library's chain classes into the
// app's helper class app.ui.keys.ComposeUtils) under the name the code uses.
package app.chain

interface ChainLink
