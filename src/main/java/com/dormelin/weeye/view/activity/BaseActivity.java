package com.dormelin.weeye.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dormelin.weeye.R;

/**
 * Base of every screen: binds the shared toolbar when the layout is set, shows the title in it,
 * and offers toasts and a loading dialog.
 */
public class BaseActivity extends Activity {

    @BindView(R.id.tool_bar)
    protected View toolbarLayout;
    @BindView(R.id.tv_title)
    protected TextView title;

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    /**
     * Binds the screen's views after the layout is set; the toolbar's back button closes the
     * screen.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Views are bound only here. toolbarLayout and title stay null until a subclass sets its
        // layout, so calling setTitle before that throws a NullPointerException.
        unbinder = ButterKnife.bind(this);
        // Every layout must contain iv_back, or findViewById returns null and this line throws.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        title.setText(text);
    }

    public void initData() {
    }

    public void initView() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // The dialog is created once and reused; later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.com_loading));
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so it is not left attached to a window that is being
        // destroyed.
        dismissLoading();
        // unbinder is null when setContentView(int) was never called.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
