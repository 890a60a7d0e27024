/*
 * Marker interface that adds nothing to Runnable except its own type name.
 */
package executor2

interface RunnableTask :Runnable
