/*
 * Top overlay marker, a member-less subtype of DialogOverlay.
 */
package hotmap.dialog.contract

interface DialogTopOverlay : DialogOverlay
