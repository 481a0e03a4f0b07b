package com.daltetia.waimai.dialog;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.daltetia.waimai.F;

public class StoreError implements ErrorPrompt {
    private ErrorMsg errorMsg;
    private Context context;

    public StoreError(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg pLoadMsg) {
        this.errorMsg = pLoadMsg;
    }

    @Override
    public void show() {
        // setMsg() must run first, or errorMsg is null here. The takeout order screen closes after
        // the toast.
        Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
        F.closeFragement("FrgTakeoutOrder");
    }

    @Override
    public void dismiss() {

    }
}
