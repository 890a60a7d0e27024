/*
 * Layer marker extending DialogBase; DialogOverlay builds on it here.
 */
package hotmap.dialog.contract

interface DialogLayer : DialogBase
