/*
 * Surface marker over DialogBase, extended here by DialogBorder, adds nothing.
 */
package hotmap.dialog.contract

interface DialogSurface : DialogBase
