/*
 * Guide page with an open button and two text links. The open button reports taps to a listener
 * the host sets with setListener. Each link shows an AlertDialog holding one of two string
 * resources, agree_protocol or private_protocol. Like the other guide pages, AutoSize scales it
 * against a 667 dp screen height.
 */
package com.raldania.remotecontrol.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldania.remotecontrol.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class Guide3Fragment extends BaseFragment implements CustomAdapt {
    private TextView openButton;
    private TextView agreeProtocolBtn;
    private TextView privateProtocolBtn;
    private CheckBox protocolCb;

    /**
     * Read on every tap, so a listener set at any time before the tap is used.
     */
    private OpenClickListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_3;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        openButton = mRootView.findViewById(R.id.open_button);
        agreeProtocolBtn = mRootView.findViewById(R.id.agree_protocol_btn);
        privateProtocolBtn = mRootView.findViewById(R.id.private_protocol_btn);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener set, the open button does nothing.
                if(mListener != null) {
                    mListener.onClick();
                }
            }
        });
        agreeProtocolBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(0);
            }
        });
        privateProtocolBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(1);
            }
        });
    }

    /**
     * An index of 0 picks the first title together with agree_protocol. Any other value, such as
     * the 1 passed by the private link, picks the second title with private_protocol. The single
     * positive button only dismisses the dialog.
     */
    private void showDialog(int index) {
        new AlertDialog.Builder(mActivity)
                .setTitle(index == 0 ? "用户许可服务协议" : "隐私政策")
                .setMessage(getResources().getString(index == 0 ? R.string.agree_protocol : R.string.private_protocol))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void setListener(OpenClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    public interface OpenClickListener {
        void onClick();
    }
}
