/*
 * Dialog for entering a nickname. Pressing tv_sure trims the text and rejects an empty result with
 * a toast; otherwise it passes the text to OnChangeNickNameListener and closes the dialog.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnovo.R;
import com.jalnovo.utils.Util;

/**
 * 修改昵称弹框
 */

public class ExchangeNichNameDialog extends Dialog {
    Context context;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View view;

    private OnChangeNickNameListener mListener;

    public ExchangeNichNameDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        view = View.inflate(context, R.layout.dialog_exchange_nickname, null);
        setContentView(view);
        // bind(this) looks views up in the window, so setContentView must come first. The click on
        // tv_sure is wired by the generated binding.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

    }

    public void setListener(OnChangeNickNameListener mListener) {
        this.mListener = mListener;
    }

    @OnClick(R.id.tv_sure)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Example: "  Tom " is sent as "Tom". Input of only spaces trims to empty, shows
                // the toast and returns before dismiss, which keeps the dialog open for another
                // try.
                String nickname = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    Util.showToast(context, "请输入您的昵称");
                    return;
                }
                // With no listener, a valid name still closes the dialog without being reported.
                if (mListener != null) {
                    mListener.onChangeNickName(nickname);
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    public interface OnChangeNickNameListener {
        void onChangeNickName(String nikename);
    }
}
