/*
 * Bottom overlay marker, adding nothing beyond DialogOverlay.
 */
package hotmap.dialog.contract

interface DialogBottomOverlay : DialogOverlay
