/*
 * Shows a dialog built from the dialog_box layout. Its close button dismisses it, and its buy
 * button passes the tap to a listener the caller registers.
 */
package com.raldania.remotecontrol.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.raldania.remotecontrol.R;

public class BoxDialog extends Dialog {

    private OnBuyClickListener mListener;

    public BoxDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set first, because the findViewById calls below search this
        // layout.
        setContentView(R.layout.dialog_box);

        Button closeButton = findViewById(R.id.close_btn);
        Button buyButton = findViewById(R.id.buy_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a buy tap does nothing. This handler never dismisses the
                // dialog itself.
                if(mListener != null) {
                    mListener.onBuyClick();
                }
            }
        });
    }

    /**
     * The click handler reads the field when the tap happens, so a listener set before or after
     * show() is used.
     */
    public void setmListener(OnBuyClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnBuyClickListener {
        void onBuyClick();
    }
}
