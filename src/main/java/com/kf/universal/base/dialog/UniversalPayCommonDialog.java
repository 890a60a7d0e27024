/*
 * Shows a bottom-anchored, full-width dialog with an optional title, a detail message, a close
 * control and one confirm button. Callers set the texts and the button callback through the
 * setters before the dialog's view is built. onCreateView styles the window and inflates the
 * layout. onViewCreated binds the views and copies the stored strings into them once. onStart
 * sizes and positions the window, and both the close control and the confirm button dismiss the
 * dialog.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class UniversalPayCommonDialog extends BaseDialogFragment {
    public TextView detailView;
    public TextView titleView;
    public TextView confirmButton;
    public View closeButton;

    public String detailText;
    public String titleText;
    public String buttonText;
    public View.OnClickListener buttonListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window settings are applied here, before the inflated view is attached to the dialog:
        // touches outside do not cancel it, the title bar is removed, and the transparent
        // background leaves only the inflated layout drawing a background.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.windowAnimations = R.style.universal_pay_common_dialog_anim_style;
        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and gravity are set on each start, when the window exists. The width is the full
        // display width in pixels and the height wraps the content, so on a 1080-pixel-wide screen
        // the dialog spans 1080 pixels along the bottom edge.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // The fields are read only once, so calling setButton, setDetailText or setTitle later
        // does not change a view already shown.
        populateViews();
    }

    private void bindViews(View view) {
        closeButton = view.findViewById(R.id.universal_common_dialog_close);
        titleView = view.findViewById(R.id.universal_common_dialog_title);
        detailView = view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = view.findViewById(R.id.universal_common_dialog_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void populateViews() {
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's callback runs first and the dialog is dismissed afterwards either
                // way, so a null listener just closes it.
                if (buttonListener != null) {
                    buttonListener.onClick(v);
                }
                dismiss();
            }
        });
        detailView.setText(detailText);
        // A null or empty title hides the title view entirely instead of leaving a blank row.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setButton(String buttonText, View.OnClickListener callback) {
        this.buttonText = buttonText;
        this.buttonListener = callback;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setTitle(String title) {
        this.titleText = title;
    }

    public interface OnBtnClickListener {
        /**
         * 按钮被点击时回调
         *
         * @param dialog 对话框
         * @param index  按钮索引
         */
        void onButtonClick(DialogFragment dialog, int index);
    }

}
