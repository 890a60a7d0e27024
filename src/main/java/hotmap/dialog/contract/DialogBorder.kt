/*
 * Marker interface: a DialogSurface with no members of its own.
 */
package hotmap.dialog.contract

interface DialogBorder : DialogSurface
