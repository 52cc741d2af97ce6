// Stand-in: the library interface of the factory that joins handler-chain links, under the name the
// code uses; ComposeUtils.chain builds the joined link.
package app.chain

interface ChainFactory
