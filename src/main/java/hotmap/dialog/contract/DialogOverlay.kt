/*
 * Overlay marker under DialogLayer, extended by top and bottom overlays.
 */
package hotmap.dialog.contract

interface DialogOverlay : DialogLayer
