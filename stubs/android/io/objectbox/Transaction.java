// Stand-in for ObjectBox's Transaction: the in-memory store needs no transaction state.
package io.objectbox;

/**
 * Has no commit, abort or close, which ObjectBox's Transaction offers.
 */
public class Transaction {
}
