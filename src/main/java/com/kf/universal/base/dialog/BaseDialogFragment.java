package com.kf.universal.base.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The pay module's dialogs.
 */
public class BaseDialogFragment extends DialogFragment {
}
