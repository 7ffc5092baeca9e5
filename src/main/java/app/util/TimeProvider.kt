/*
 * Declares one no-argument method returning a Long, for implementers to supply.
 */
package app.util

interface TimeProvider {
    fun d(): Long
}
